/*
 * Runs a charge through the pay page and asks the pay server for an order's state, with one lazily
 * created instance serving all callers. pay registers a one-shot receiver on the application
 * context for the pay-result broadcast before it starts the pay activity. The receiver waits
 * through the start notice and unregisters itself on the first final result. checkOrder posts a
 * request and maps its three outcomes onto the same CurrencyCallback.
 */
package com.calvilio.currency.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.util.AppBasicUtils;

import com.calvilio.a.CurrencyCallback;
import com.calvilio.currency.sdk.bean.ChargeOrder;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.OrderResult;
import com.calvilio.net.ApiRequest;
import com.calvilio.net.HttpPoster;
import com.calvilio.net.ResponseHandler;
import com.calvilio.pay.misc.Const;
import com.calvilio.pay.ui.CalviLioPayActivity;
import com.calvilio.user.sdk.CalviLioConfig;

import org.android.util.common.Config;

/**
 * Entry of the currency SDK: opens the pay page for a charge order and queries an order's pay
 * state.
 */
public final class CalviLioCurrency
{
    private static final Logger logger = Logger.getLogger(CalviLioCurrency.class);
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static CalviLioCurrency instance;

    private CalviLioCurrency()
    {
    }

    /**
     * synchronized so two threads calling first at the same time still share one instance.
     */
    public static synchronized CalviLioCurrency getInstance()
    {
        if (instance == null)
        {
            instance = new CalviLioCurrency();
        }
        return instance;
    }

    /**
     * Starts the pay page with the order and this app's settings. The page's result broadcast
     * ends the call: RESULT_CODE 0 gives onSuccess with the ChargeResult, -1 gives onFail; 1 only
     * says the page started.
     */
    public void pay(Activity activity, ChargeOrder order, final CurrencyCallback callback)
    {
        // The receiver is registered on the application context, which outlives the calling
        // activity; unregistering must use this same context.
        final Context appContext = activity.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // A result with no RESULT_CODE counts as a failure, because the default is
                // RESULT_CODE_FAIL.
                int code = intent.getIntExtra(Const.RESULT_CODE, Const.RESULT_CODE_FAIL);
                // The receiver stays registered here and keeps waiting for the final result.
                if (code == Const.RESULT_CODE_SERVER_START)
                {
                    return;
                }
                // Unregistered before the callback runs, so a later broadcast cannot reach the
                // callback a second time.
                appContext.unregisterReceiver(this);
                String message = intent.getStringExtra(Const.DATA_RESULT_MSG);
                // Any code other than success, including unknown ones, goes to onFail with that
                // code and message.
                if (code == Const.RESULT_CODE_SUCCESS)
                {
                    // fromJson gives null for an empty or malformed message, so onSuccess can
                    // receive a null result.
                    callback.onSuccess(message, ChargeResult.fromJson(message));
                }
                else
                {
                    callback.onFail(code, message);
                }
            }
        };
        IntentFilter filter = new IntentFilter(Const.ACTION_BROADCAST_PAY_RESULT);
        // The three-argument form with RECEIVER_NOT_EXPORTED exists from API 33 and limits
        // delivery to broadcasts from this app; older releases take the two-argument form.
        if (Build.VERSION.SDK_INT >= 33)
        {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            appContext.registerReceiver(receiver, filter);
        }

        Intent intent = new Intent(Const.ACTION_PAY);
        intent.setClass(activity, CalviLioPayActivity.class);
        // ChargeOrder is Serializable, which lets it travel as an intent extra.
        intent.putExtra(Const.DATA_CHARGE_ORDER, order);
        intent.putExtra(Const.DATA_BUILD_MODE, Config.getBuildMode());
        intent.putExtra(Const.DATA_PID, CalviLioConfig.KO_PID);
        intent.putExtra(Const.DATA_VERSION_CODE, AppBasicUtils.getVersionCode(activity));
        intent.putExtra(Const.DATA_VERSION_NAME, AppBasicUtils.getVersionName(activity));
        intent.putExtra(Const.DATA_CHANNEL, CalviLioConfig.KO_CHANNEL);
        logger.d("pay: order " + order.openOrderID + ", payType " + order.payType);
        // The page starts only after the receiver is registered, so a result sent early is not
        // lost.
        activity.startActivity(intent);
    }

    /**
     * Asks the pay server for an order's state (checkOrder.do). onSuccess gets the OrderResult.
     */
    public void checkOrder(Context context, int userId, String token, int gameId, String orderId, final CurrencyCallback callback)
    {
        ApiRequest request = new ApiRequest(3, 3, "checkOrder.do");
        request.put("userID", userId);
        request.put("token", token);
        request.put("gameID", gameId);
        request.put("orderID", orderId);
        // The reply is parsed into an OrderResult, and each handler method below forwards to the
        // caller's callback.
        new HttpPoster<OrderResult>().doPostRequest(context, request, OrderResult.class, new ResponseHandler<OrderResult>()
        {
            @Override
            public void onResponseSucceed(Response<OrderResult> response)
            {
                // rawJson is the reply text and data the parsed OrderResult, the same shape as
                // pay's onSuccess.
                callback.onSuccess(response.rawJson, response.data);
            }

            @Override
            public void onResponseFailure(Response<OrderResult> response)
            {
                // The server answered with a failure, and its own code and message are passed on.
                callback.onFail(response.code, response.message);
            }

            @Override
            public void onRequestError(int errorCode, String errorMessage)
            {
                // No usable reply came back; this error goes to the same onFail, so the method
                // called does not tell it apart from a server failure.
                callback.onFail(errorCode, errorMessage);
            }
        });
    }
}
