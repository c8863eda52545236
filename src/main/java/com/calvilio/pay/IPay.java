package com.calvilio.pay;

import android.app.Activity;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;

/**
 * One pay channel. onOrderCreate runs once the server has created the order; processOrder does
 * the payment itself. Both end in the callback.
 */
public interface IPay
{
    void processOrder(Activity activity, Order order, ResultCallback<ChargeResult> callback);

    void onOrderCreate(Activity activity, Order order, ResultCallback<ChargeResult> callback);
}
