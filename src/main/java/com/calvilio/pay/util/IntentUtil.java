package com.calvilio.pay.util;

import android.content.Intent;

import com.calvilio.currency.sdk.bean.ChargeOrder;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.misc.Const;

/**
 * Reads the orders the pay intents carry (extras Const.DATA_CHARGE_ORDER and Const.DATA_ORDER).
 */
public class IntentUtil
{
    /**
     * null when the intent has no charge order.
     */
    public static ChargeOrder getCharOrderFromIntent(Intent intent)
    {
        Object order = intent == null ? null : intent.getSerializableExtra(Const.DATA_CHARGE_ORDER);
        return order instanceof ChargeOrder ? (ChargeOrder) order : null;
    }

    /**
     * null when the intent has no order.
     */
    public static Order getOrderFromIntent(Intent intent)
    {
        Object order = intent == null ? null : intent.getSerializableExtra(Const.DATA_ORDER);
        return order instanceof Order ? (Order) order : null;
    }
}
