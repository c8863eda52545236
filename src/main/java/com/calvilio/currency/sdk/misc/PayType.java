package com.calvilio.currency.sdk.misc;

/**
 * Base of the pay type constants; com.calvilio.pay.misc.PayType lists the types.
 */
public class PayType
{
}
