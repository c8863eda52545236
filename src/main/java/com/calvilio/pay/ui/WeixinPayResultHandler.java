/*
 * Turns messages from WXPayEntryActivity into calls on the payment callback. The callback and
 * context are held weakly, so this handler does not keep them alive; if the callback has gone, the
 * message is ignored.
 */
package com.calvilio.pay.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.R;

import java.lang.ref.WeakReference;

final class WeixinPayResultHandler extends Handler
{

	private WeakReference<ResultCallback<ChargeResult>>	mRef;
	private WeakReference<Context>						mRefContext;

	public WeixinPayResultHandler(Context context, ResultCallback<ChargeResult> callback)
	{
		this.mRef = new WeakReference<ResultCallback<ChargeResult>>(callback);
		this.mRefContext = new WeakReference<Context>(context);
	}

	@Override
	public final void handleMessage(Message msg)
	{
		ResultCallback<ChargeResult> callback = mRef.get();
		if (callback != null)
		{
			switch (msg.what)
			{
				// what 0 means success and needs an Order in obj; any other obj there is reported
				// as a confirm failure.
				case 0:
					if (msg.obj == null || (msg.obj instanceof Order) == false)
					{
						callback.onFail(-1, mRefContext.get() != null ? mRefContext.get().getString(R.string.calvilio_pay_fail_exception_in_weixin_confirm)
								: "微信支付确认过程出现异常");
					}
					else
					{
						Order order = (Order) msg.obj;
						ChargeResult result = new ChargeResult();
						result.userID = order.userID;
						result.gameID = order.gameID;
						result.orderID = order.orderID;
						result.payType = order.payType;
						result.amount = order.amount;
						callback.onSuccess(result.toJson(), result);
					}
					break;
				default:
					// Other codes fail with arg1, or -1 when arg1 is 0, and use obj as the message
					// only when it is a String.
					int errorCode = msg.arg1 != 0 ? msg.arg1 : -1;
					String defValue = mRefContext.get() != null ? mRefContext.get().getString(R.string.calvilio_pay_fail_in_weixin) : "微信支付失败";
					callback.onFail(errorCode, msg.obj instanceof String ? String.valueOf(msg.obj) : defValue);
					break;
			}
		}
		super.handleMessage(msg);
	}
}
