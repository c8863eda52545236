/*
 * Sends two requests to the payment backend and passes their outcomes to a ResultCallback. Each
 * method fills an ApiRequest with named fields and posts it through HttpPoster, which parses the
 * reply into the given class. An anonymous ResponseHandler then maps the three outcomes onto the
 * callback: success goes to onSuccess with the raw JSON, a server-reported failure goes to onFail
 * with its code and message, and a request error goes to onError. The methods share no state, and
 * calls may come in any order.
 */
package com.calvilio.pay.util;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.util.DeviceBasicUtils;

import com.calvilio.net.ApiRequest;
import com.calvilio.net.HttpPoster;
import com.calvilio.net.ResponseHandler;
import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.Bag;
import com.calvilio.currency.sdk.bean.ChargeOrder;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.misc.AppInfo;

public class CalviLio_API {
	
	static private final Logger LOG = Logger.getLogger(CalviLio_API.class);
	
	
	/**
	 * Reads the user's wallet through getMyPacket.do and reports only the balance. The gameID
	 * field is always sent as 0 here.
	 */
	final public static  void getMyDiamondCent(Context context,final int userID, final String token,final ResultCallback<Integer> callback){
		ApiRequest request = new ApiRequest(3, 4, "getMyPacket.do");
		request.put("userID", userID);
		request.put("token", token);
		request.put("gameID", 0);
		new HttpPoster<Bag>().doPostRequest(context, request, Bag.class, new ResponseHandler<Bag>() {
			
			@Override
			public void onResponseSucceed(Response<Bag> response) {
				  // The callback gets the raw JSON and only the balance field of the parsed Bag,
				  // not the whole Bag.
				  callback.onSuccess(response.rawJson, response.data.balance);
			}
			
			@Override
			public void onResponseFailure(Response<Bag> response) {
				callback.onFail(response.code, response.message);
			}
			
			@Override
			public void onRequestError(int errorCode, String errorMessage) {
				callback.onError(errorCode, errorMessage);
			}
		});
	}

	/**
	 * Creates a payment order on the server. The caller's ChargeOrder fields are merged with
	 * device identifiers and app version details before posting, and the parsed Order comes back
	 * through the callback.
	 */
	public static final void submitOrder(Context context, ChargeOrder sourceOrder, final ResultCallback<Order> callback) {
		
		ApiRequest request = new ApiRequest(3, 3, "submitOrder.do");
		request.put("userID", sourceOrder.userID);
		request.put("token", sourceOrder.token);
		request.put("gameID", sourceOrder.gameID);
		request.put("payType", sourceOrder.payType);
		request.put("amount", sourceOrder.amount);
		request.put("openOrderID", sourceOrder.openOrderID);
		request.put("openExtend", sourceOrder.openExtend);
		request.put("openNotifyURL", sourceOrder.openNotifyURL);
		// The three device identifiers are read fresh from DeviceBasicUtils on every submit, not
		// cached.
		request.put("imei", DeviceBasicUtils.getIMEI(context));
		request.put("mac", DeviceBasicUtils.getUDID(context));
		request.put("deviceID", DeviceBasicUtils.getDeviceId(context));
		// The boolean is sent as the string "1" or "0", not as true or false.
		request.put("needSpend", sourceOrder.needSpend ? "1" : "0");
		request.put("packageName", context.getApplicationInfo().packageName);
		request.put("extent_1", sourceOrder.subject);
		request.put("extent_2", sourceOrder.desciption);
		request.put("version",AppInfo.versionCode);
		request.put("versionName",AppInfo.versionName);
		(new Object[1])[0] = request.toString();
		new HttpPoster<Order>().doPostRequest(context, request, Order.class, new ResponseHandler<Order>() {
			@Override
			public void onResponseSucceed(Response<Order> response) {
				// Unlike getMyDiamondCent, this passes the whole parsed Order object on to the
				// caller.
				callback.onSuccess(response.rawJson, response.data);
			}

			@Override
			public void onResponseFailure(Response<Order> response) {
				callback.onFail(response.code, response.message);
			}

			@Override
			public void onRequestError(int errorCode, String errorMessage) {
				callback.onError(errorCode, errorMessage);
			}
		});
	}
}
