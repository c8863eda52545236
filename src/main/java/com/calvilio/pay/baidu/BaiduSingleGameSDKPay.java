/*
 * Stub IPay for the Baidu single-game payment channel: onOrderCreate does nothing, and
 * processOrder only shows a long "not supported" toast without calling the callback, so a caller
 * waiting on ResultCallback gets neither success nor failure.
 */
package com.calvilio.pay.baidu;

import android.app.Activity;
import android.widget.Toast;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;

public class BaiduSingleGameSDKPay implements IPay {
	private static final String PAY = "BaiduSingleGameSDKPay";
	/**
	 * Error codes are negative; the strings below are Chinese user-facing messages for init
	 * failure, success, failure, cancel and similar outcomes.
	 */
	private static final int PAY_ERR_CREATE_CALVILIO_ORDER = -1;
	private static final int PAY_ERR_UNKNOW = -2;
	private static final String INIT_FIAL = "支付SDK初始化失败";
	private static final String PAY_SUCCESS = "购买成功!";
	private static final String PAY_FAIL = "购买失败";
	private static final String PAY_UNKNOW = "未知情况";
	private static final String PAY_CANCLE = "玩家取消支付";
	private static final String PAY_EXCEPTION = "购买出现异常";
	private static final String PAY_COLSE_PAY_CENTER = "玩家关闭支付中心";
	private static final String PAY_ILLAGE_USER_DATA = "用户透传数据不合法";
	
	@Override
	public void onOrderCreate(Activity activity, Order order,
			ResultCallback<ChargeResult> callback) {
		
	}

    @Override
    public void processOrder(Activity activity, Order order, ResultCallback<ChargeResult> callback) {
        Toast.makeText(activity, "暂不支持", Toast.LENGTH_LONG).show();
    }

    /**
     * Private helper showing the same toast as processOrder; it is not called within this class.
     */
    private void initSDK(Activity activity, Order order, ResultCallback<ChargeResult> callback) {
        Toast.makeText(activity, "暂不支持", Toast.LENGTH_LONG).show();
    }

}
