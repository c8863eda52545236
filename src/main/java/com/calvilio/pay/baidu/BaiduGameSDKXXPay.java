/*
 * Payment stub that turns down every order: both entry points report failure with code -1 and
 * never reach a Baidu SDK.
 */
package com.calvilio.pay.baidu;

import android.app.Activity;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;

public class BaiduGameSDKXXPay implements IPay {

	private final static String BAIDU_INIT_FAIL = "启动失败";
	private final static String BAIDU_LOGIN_SUCCESS = "登录成功";
	private final static String BAIDU_LOGIN_CANCEL = "取消登录";
	private final static String BAIDU_LOGIN_FAIL = "登录失败";

	@Override
	public void processOrder(Activity activity, Order order,
							 ResultCallback<ChargeResult> callback) {
		// processOrder and onOrderCreate answer the same way, so callers get onFail at once.
		callback.onFail(-1, "暂不支持");
	}

	@Override
	public void onOrderCreate(final Activity activity, Order order,
			final ResultCallback<ChargeResult> callback) {
		callback.onFail(-1, "暂不支持");

	}

}
