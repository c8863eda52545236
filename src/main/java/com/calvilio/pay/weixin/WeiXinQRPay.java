/*
 * Hands a QR-code payment to another activity through the implicit action
 * com.calvilio.pay.action.tvqr, passing the order's payURL and orderID as extras. The outcome
 * comes back to the calling activity's onActivityResult with request code 998, not through the
 * callback. The callback is used only for failures: a null order, or no activity that handles the
 * action.
 */
package com.calvilio.pay.weixin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;

public class WeiXinQRPay implements IPay {
	
	public final static String TAG = "WeiXinPay";

	@Override
	public void onOrderCreate(Activity activity, Order order, final ResultCallback<ChargeResult> callback) {
		processOrder(activity, order, callback);
	}

	@Override
	public void processOrder(final Activity activity, Order order, final ResultCallback<ChargeResult> callback) {
		if (order == null) {
			callback.onFail(-1, "订单信息为空，无法创建微信扫码支付");
			return;
		}
		try {
            Intent qrIntent = new Intent();
            // The launching activity's intent extras are copied over first, so the QR screen also
            // receives them.
            qrIntent.putExtras(activity.getIntent());
            if(order!=null){
                qrIntent.putExtra("QRtext",order.payURL);
                qrIntent.putExtra("QRid",order.orderID);//把订单id 传输
            }
            qrIntent.putExtra("QRtype", 0);
            // The calling activity must handle request code 998 in onActivityResult to learn how
            // the payment ended.
            activity.startActivityForResult(qrIntent.setAction("com.calvilio.pay.action.tvqr"), 998);
	} catch (ActivityNotFoundException e) {
            if(order!=null)
		callback.onFail(-1, "支付服务未安装");
	}
}
}
