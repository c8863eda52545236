/*
 * Pays an Order through the CtePay SDK for the Tianyi zone channel. onOrderCreate goes straight to
 * processOrder, which builds a CtePayCallBack, checks payURL as a numeric channel id, initialises
 * CtePay from the order's extInfo fields and the app label, then starts the payment. The SDK later
 * answers through the callback, which maps code 0 to onSuccess with a ChargeResult and any other
 * code to onFail. The mCtePay field is replaced on each call.
 */
package com.calvilio.pay.tianyi;

import android.app.Activity;
import android.text.TextUtils;

import com.bunoui.CteManager.CtePay;
import com.bunoui.callback.CtePayCallBack;
import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.IPay;

import java.util.Calendar;
import java.util.TimeZone;

import org.android.util.common.LOG;

public class TianYiZonePay implements IPay {
    private CtePay mCtePay;

    /**
     * Returns a pseudo-random int in 0..998; only the last of the 30 draws is kept.
     */
    public int getR() {
         int tRandom = 0;
            for (int i = 0; i < 30; i++) {
                tRandom = (int) (Math.random() * 999);
            }
         return  tRandom;
    }

    /**
     * Shifts the instant back by the calendar zone's raw and daylight offsets and returns whole
     * seconds, truncated by integer division.
     */
    public long getUTCTime() {
        //取得本地时间：
        Calendar cal = Calendar.getInstance(TimeZone
                .getTimeZone("UTC+08:00"));
        //取得时间偏移量：
        final int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        //取得夏令时差：
        final int dstOffset = cal.get(Calendar.DST_OFFSET);

        //从本地时间里扣除这些差量，即可以取得UTC时间：
        cal.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        return cal.getTimeInMillis()/1000;
    }

    @Override
    public void onOrderCreate(final Activity activity, final Order order, final ResultCallback<ChargeResult> callback) {
        processOrder(activity, order, callback);
    }

    @Override
    public void processOrder(final Activity activity, final Order order, final ResultCallback<ChargeResult> callback) {
    	// SDK result: code 0 copies user, game, order id, pay type and amount into a ChargeResult;
    	// any other code reports failure with code 0 and the SDK message appended.
    	CtePayCallBack ctePayCallBack = new CtePayCallBack() {
			@Override
			public void execute(int i, String s) {
				if (i == 0) {
					ChargeResult result = new ChargeResult();
					result.userID = order.userID;
					result.gameID = order.gameID;
					result.orderID = order.orderID;
					result.payType = order.payType;
					result.amount = order.amount;
					callback.onSuccess("短信发送成功", result);
				} else {
					callback.onFail(0, "计费失败:" + s);
				}
			}
		};

        // CtePay is created before the check, so an invalid payURL still replaces mCtePay but
        // returns before init or pay.
        mCtePay = new CtePay(activity, ctePayCallBack);
		// payURL doubles as the channel id and must be non-empty and all digits, e.g. "1234"
		// passes while "" or "12a" fails.
		if (TextUtils.isEmpty(order.payURL) || !TextUtils.isDigitsOnly(order.payURL)) {
			callback.onFail(0, String.format("环境配置(%s)不合法", order.payURL));
			return;
		}

		final String apSecret = order.extInfo_4;
		final String appCode = order.extInfo_3;
		final String chargeId = order.payInfo;
		final String channelId = order.payURL;
		final String orderId = order.orderID;
		String appName = String.valueOf(activity.getApplication().getApplicationInfo().loadLabel(activity.getPackageManager()));
		final String chargeName = order.extInfo_2;

		// Amount divided by 100 as a float, e.g. 600 becomes "6.0" and 1999 becomes "19.99".
		final String chargePrice = String.valueOf(order.amount / (100F));
		// Init runs before pay; arguments are the secret (extInfo_4), app code (extInfo_3),
		// channel, app label and extInfo_1.
		mCtePay.init(apSecret, appCode, channelId, appName, order.extInfo_1);
		StringBuffer buffer = new StringBuffer();
		// Debug line; the fields are appended without separators.
		buffer.append("TIANYIZONE@[");
		buffer.append("appid:").append(appCode);
		buffer.append("channelId:").append(channelId);
		buffer.append("chargeId_ci:").append(chargeId);
		buffer.append("price:").append(chargePrice);
		LOG.d(buffer.toString());
		// orderID is passed as both the second and fifth arguments; price type is 0 and the charge
		// name comes from extInfo_2.
		mCtePay.pay(chargeId, order.orderID,
				chargePrice, 0,
				orderId, chargeName);
    }
}
