/*
 * Starts a WeChat in-app payment for an Order the server has already created. The JSON in
 * order.payInfo is parsed into a PayReq, the app ID taken from that JSON is registered, and the
 * request is sent through the WeChat OpenSDK IWXAPI. onOrderCreate first hands the order to
 * WXPayEntryActivity and then delegates to processOrder. Failures before the hand-off are reported
 * as onFail(-1, ...), and processOrder itself never calls onSuccess.
 */
package com.calvilio.pay.weixin;

import android.app.Activity;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;
import com.calvilio.pay.ui.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinPay implements IPay {

	public final static String TAG = "WeiXinPay";

	@Override
	public void onOrderCreate(Activity activity, Order order, final ResultCallback<ChargeResult> callback) {
		// The order is stored in WXPayEntryActivity before the request is sent, so it is already
		// in place when that activity is used.
		WXPayEntryActivity.setOrder(order);
		processOrder(activity, order, callback);
	}

	@Override
	public void processOrder(final Activity activity, Order order, final ResultCallback<ChargeResult> callback) {
		PayReq request = genPayReq(order);
		// genPayReq returns null only when payInfo cannot be parsed as a JSON object.
		if (request == null) {
			callback.onFail(-1, "无法创建微信支付");
			return;
		}
		
		IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplication(), null);
		if(request!=null)
		api.registerApp(request.appId);
		
		// sendReq returning false means WeChat did not accept the hand-off. A true result only
		// means the request was dispatched, not that the payment succeeded.
		if (!api.sendReq(request)) {
			callback.onFail(-1, "充值失败");
		}
	}

	private PayReq genPayReq(Order payOrder) {
		PayReq request = null;
		try {
			JSONObject result = new JSONObject(payOrder.payInfo);
			request = new PayReq();
			// optString returns an empty string for a missing key, so missing fields still produce
			// a PayReq instead of failing here.
			request.appId = result.optString("appid"); // 应用APPid
			request.partnerId = result.optString("partnerid");// 商户号
			request.prepayId = result.optString("prepayid"); // 预支付交易会话ID
			// This package value is a fixed constant and is not read from the server JSON.
			request.packageValue = "Sign=WXPay";
			request.nonceStr = result.optString("noncestr");
			request.sign = result.optString("sign"); // 签名
			request.timeStamp = result.optString("timestamp"); // 时间戳
		} catch (JSONException e) {
			e.printStackTrace();
			request = null;
		}
		return request;
	}

}
