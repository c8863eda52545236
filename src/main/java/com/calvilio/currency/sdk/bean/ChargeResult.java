package com.calvilio.currency.sdk.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The outcome of a finished payment, passed between the pay page and its caller as JSON.
 */
public class ChargeResult
{
    public int userID;
    public int gameID;
    public String orderID;
    public int payType;
    public int amount;

    public String toJson()
    {
        return new Gson().toJson(this);
    }

    /**
     * Returns null for a null, empty or malformed text.
     */
    public static ChargeResult fromJson(String json)
    {
        try
        {
            return new Gson().fromJson(json, ChargeResult.class);
        }
        catch (JsonSyntaxException e)
        {
            return null;
        }
    }
}
