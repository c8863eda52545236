/*
 * Hands an order to a separate QR-code screen, reached by intent action, which shows the order's
 * pay URL for scanning; onOrderCreate forwards straight to processOrder, and the result comes back
 * through the activity's onActivityResult.
 */
package com.calvilio.pay.ali;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;

/**
 * 
 * 支付宝扫码支付
 *
 */
public class AliQRPay implements IPay {

	@Override
	public void processOrder(Activity activity, Order order, ResultCallback<ChargeResult> callback) {
		if (order == null) {
			callback.onFail(-1, "订单信息为空，无法创建支付宝扫码支付");
			return;
		}
		Intent intent;
		try {
			intent = new Intent();
			// Copies the extras of the intent that started this activity, then adds the QR fields
			// on top of them.
			intent.putExtras(activity.getIntent());
			if (order != null) {
				intent.putExtra("QRtext", order.payURL);
				intent.putExtra("QRid", order.orderID);
			}
			intent.putExtra("QRtype", 1);
			intent.setAction("com.calvilio.pay.action.tvqr");
			// 998 is the request code that comes back with the result.
			activity.startActivityForResult(intent, 998);
		} catch (ActivityNotFoundException e) {
			if (order != null) {
				callback.onFail(-1, "支付服务未安装");
			}
		}
	}

	@Override
	public void onOrderCreate(Activity activity, Order order, ResultCallback<ChargeResult> callback) {
		processOrder(activity, order, callback);
	}

}
