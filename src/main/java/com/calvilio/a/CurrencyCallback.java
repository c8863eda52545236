package com.calvilio.a;

/**
 * Result callback of the currency SDK (pay and order checks). onSuccess gets the reply text and
 * the parsed result object; onFail gets an error code and message.
 */
public abstract class CurrencyCallback
{
    public abstract void onSuccess(String eventId, Object callbackArgs);

    public abstract void onFail(int errorCode, String errorMessage);
}
