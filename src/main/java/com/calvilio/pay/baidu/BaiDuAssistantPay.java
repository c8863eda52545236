/*
 * Runs a payment through the Baidu mobile assistant pay SDK: onOrderCreate first queries the user
 * with the app ID and key taken from the order, and goes on to processOrder only on a success
 * code; processOrder then builds the pay order and starts the payment. Both steps map SDK result
 * codes onto the shared ResultCallback, and both stop early when the order's payInfo is not an
 * integer. If the SDK classes are missing at run time, a toast is shown and the activity is closed
 * instead.
 */
package com.calvilio.pay.baidu;

import android.app.Activity;
import android.widget.Toast;

import com.baidu.platformsdk.pay.BDApp;
import com.baidu.platformsdk.pay.BDPayCallBack;
import com.baidu.platformsdk.pay.BDPaySDK;
import com.baidu.platformsdk.pay.BDSDKResultCode;
import com.baidu.platformsdk.pay.PayOrderInfo;
import com.baidu.platformsdk.pay.QueryUserInfo;
import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;

import java.math.BigDecimal;

import org.android.util.common.LOG;

public class BaiDuAssistantPay implements IPay {

	@Override
	public void processOrder(Activity activity, Order order, final ResultCallback<ChargeResult> callback) {
		BDApp app_info = new BDApp();
		try {
			// payInfo holds the numeric app ID and payURL holds the app key; a non-numeric payInfo
			// fails the order before any SDK call.
			app_info.setAppID(Integer.parseInt(order.payInfo));
			app_info.setAppKey(order.payURL);
		} catch (NumberFormatException e) {
			callback.onFail(-1, "订单创建失败");
			return;
		}
		PayOrderInfo orderInfo = new PayOrderInfo();
		// Converts the amount to yuan with two decimals: realAmount 1999 gives the text "19.99",
		// which stays 19.99 after HALF_UP rounding at scale 2.
		String amountText = String.valueOf(order.realAmount / 100.0F);
		double money = new BigDecimal(Double.parseDouble(amountText))
				.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		orderInfo.setAmount(money);// 充值金额，单位元
		orderInfo.setProductName(order.extInfo_1);// 商品名称
		orderInfo.setExtInfo(order.callbackInfo);// 透传参数
		orderInfo.setCooperatorOrderSerial(order.orderID);

		try {
			// Only RESULT_CODE_PAY_SUCCESS reports success, with an empty ChargeResult; every
			// other code, including a redirect to web pay, goes to onFail with the SDK code.
			BDPaySDK.pay(activity, app_info, orderInfo, null, new BDPayCallBack<PayOrderInfo>() {

				@Override
				public void onResponse(int resultCode, String resultDesc, PayOrderInfo data) {
					switch (resultCode) {
					case BDSDKResultCode.RESULT_CODE_PAY_SUCCESS:
						callback.onSuccess(resultDesc, new ChargeResult());
						break;
					case BDSDKResultCode.RESULT_CODE_PAY_CANCEL:
						callback.onFail(resultCode, resultDesc);
						break;
					case BDSDKResultCode.RESULT_CODE_PAY_FAIL:
						callback.onFail(resultCode, resultDesc);
						break;
					case BDSDKResultCode.RESULT_CODE_PAY_TO_WEB:
						callback.onFail(resultCode, "暂不支持web支付");
						break;
					default:
						callback.onFail(resultCode, resultDesc);
					}
				}
			});

		} catch (NoClassDefFoundError err) {
			// The callback is not called on this path, so the caller only sees the activity
			// finish.
			Toast.makeText(activity.getApplicationContext(), "百度手机助手支付暂不支持非插件化应用", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}

	@Override
	public void onOrderCreate(final Activity activity, final Order order, final ResultCallback<ChargeResult> callback) {
		BDApp app_info = new BDApp();
		try {
			LOG.d("Baidu info : " + order.payInfo + " " + order.payURL);
			app_info.setAppID(Integer.parseInt(order.payInfo));
			app_info.setAppKey(order.payURL);
		} catch (NumberFormatException e) {
			callback.onFail(-1, "订单创建失败");
			return;
		}
		try {
			BDPaySDK.queryUser(activity, app_info, new BDPayCallBack<QueryUserInfo>() {

				@Override
				public void onResponse(int resultCode, String resultDesc, QueryUserInfo data) {
					switch (resultCode) {
					case BDSDKResultCode.RESULT_CODE_PAY_SUCCESS:
						// A successful user query moves on to payment, which parses the app info
						// again from the same order.
						processOrder(activity, order, callback);
						break;
					case BDSDKResultCode.RESULT_CODE_PAY_CANCEL:
						callback.onFail(resultCode, resultDesc);
						break;
					case BDSDKResultCode.RESULT_CODE_PAY_FAIL:
						callback.onFail(resultCode, resultDesc);
						break;
					case BDSDKResultCode.RESULT_CODE_PAY_TO_WEB:
						callback.onFail(resultCode, "暂不支持web支付");
						break;
					case BDSDKResultCode.RESULT_CODE_BIND_FAIL:
						callback.onFail(resultCode, "绑定卖家失败");
						break;
					case BDSDKResultCode.RESULT_CODE_ORDER_FAIL:
						callback.onFail(resultCode, "下单失败");
						break;
					case BDSDKResultCode.RESULT_CODE_UNINSTALL:
						callback.onFail(resultCode, "用户未安装百度手机助手");
						break;
					case BDSDKResultCode.RESULT_CODE_OLD_VERSION:
						callback.onFail(resultCode, "检测到用户安装的是旧版本百度手机助手");
						break;
					default:
						callback.onFail(resultCode, resultDesc);
					}
				}
			});

		} catch (NoClassDefFoundError err) {
			Toast.makeText(activity.getApplicationContext(), "百度手机助手支付暂不支持非插件化应用", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}

}
