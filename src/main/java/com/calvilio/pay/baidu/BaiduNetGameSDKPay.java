/*
 * Pays an order through the Baidu game SDK, which must be initialised and logged in before it can
 * pay. onOrderCreate checks a process-wide flag in PayConfig. If the flag is set, it logs in when
 * needed and then calls processOrder. If not, it initialises the SDK from the order's app ID, key
 * and screen orientation, sets the flag on success, logs in and then pays. processOrder turns the
 * order into a PayOrderInfo and maps the SDK's pay result codes onto the ResultCallback.
 */
package com.calvilio.pay.baidu;

import android.app.Activity;
import android.content.res.Configuration;

import com.baidu.bdgame.sdk.obf.e;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.BDGameSDKSetting.Domain;
import com.baidu.gamesdk.BDGameSDKSetting.Orientation;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;
import com.calvilio.pay.PayConfig;

public class BaiduNetGameSDKPay implements IPay {

	private final static String BAIDU_INIT_FAIL = "启动失败";
	private final static String BAIDU_LOGIN_SUCCESS = "登录成功";
	private final static String BAIDU_LOGIN_CANCEL = "取消登录";
	private final static String BAIDU_LOGIN_FAIL = "登录失败";

	/**
	 * Builds the SDK order from the order's getters: the amount goes in as a total in cents with a
	 * ratio of 1, and the callback info goes in as extInfo.
	 */
	public static PayOrderInfo buildOrderInfo(Order order) {
		String orderSerial = order.getOrderID();
		String productName = order.getExtInfo_1();
		int totalPriceCent = order.getAmount();
		String extInfo = order.getCallbackInfo();

		PayOrderInfo orderInfo = new PayOrderInfo();
		orderInfo.setCooperatorOrderSerial(orderSerial);
		orderInfo.setProductName(productName);
		orderInfo.setTotalPriceCent(totalPriceCent);
		orderInfo.setRatio(1);
		orderInfo.setExtInfo(extInfo);
		return orderInfo;
	}

	@Override
	public void onOrderCreate(final Activity activity, final Order order,
			final ResultCallback<ChargeResult> callback) {
		// The flag is set only after a successful init, so once init has succeeded, later orders
		// go straight to the login check.
		if (PayConfig.getBaiduSDKInited()) {
			if (BDGameSDK.isLogined()) {
				processOrder(activity, order, callback);
			} else {
				BDGameSDK.login(new IResponse<Void>() {

					@Override
					public void onResponse(int resultCode, String resultDesc, Void extraData) {
						switch (resultCode) {
						// Login results: -20 is reported as a cancel, 0 continues to payment, and
						// any other code is also reported with -20, as a login failure.
						case -20:
							callback.onFail(-20, "取消登录");
							break;
						case 0:
							processOrder(activity, order, callback);
							break;
						default:
							callback.onFail(-20, "登录失败");
							break;
						}

					}
				});
			}
		} else {
			e.a(activity.getApplication());
			BDGameSDKSetting bdGameSDKSetting = new BDGameSDKSetting();
			bdGameSDKSetting.setAppID(Integer.parseInt(order.payInfo));
			bdGameSDKSetting.setAppKey(order.payURL);
			bdGameSDKSetting.setDomain(Domain.RELEASE);
			Configuration config = activity.getResources().getConfiguration();
			// Orientation follows the current configuration; any value other than landscape or
			// portrait leaves the setting untouched.
			if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				bdGameSDKSetting.setOrientation(Orientation.LANDSCAPE);

			} else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
				bdGameSDKSetting.setOrientation(Orientation.PORTRAIT);
			}
			BDGameSDK.init(activity, bdGameSDKSetting, new IResponse<Void>() {
				@Override
				public void onResponse(int resultCode, String resultDesc, Void extraData) {
					switch (resultCode) {
					case 0:
						PayConfig.setBaiduSDKInited(true);
						BDGameSDK.login(new IResponse<Void>() {

							@Override
							public void onResponse(int resultCode, String resultDesc, Void extraData) {
								switch (resultCode) {
								case -20:
									callback.onFail(-20, "取消登录");
									break;
								case 0:
									processOrder(activity, order, callback);
									break;
								default:
									callback.onFail(-20, "登录失败");
									break;
								}

							}
						});
						break;
					default:
						// Any init code other than 0 fails the order with -10 and leaves the flag
						// unset, so the next order tries init again.
						callback.onFail(-10, "启动失败");
						break;
					}
				}
			});
		}
	}

	@Override
	public void processOrder(Activity activity, Order order,
			final ResultCallback<ChargeResult> callback) {
		PayOrderInfo orderInfo = buildOrderInfo(order);
		BDGameSDK.pay(orderInfo, null, new IResponse<PayOrderInfo>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, PayOrderInfo response) {
				switch (resultCode) {
				case -32:
					String desc1 = "支付异常 (" + resultDesc + ")";
					callback.onFail(-32, desc1);
					break;
				case -31:
					callback.onFail(-31, resultDesc);
					break;
				case -30:
					String desc2 = "支付取消 (" + resultDesc + ")";
					callback.onFail(-30, desc2);
					break;
				case 0:
					callback.onSuccess(resultDesc, new ChargeResult());
					break;
				// Codes other than 0, -30, -31 and -32 produce no callback at all.
				default:
					break;
				}
			}
		});
	}

}
