package com.calvilio.currency.sdk.bean;

import java.io.Serializable;

/**
 * The order the pay server created (submitOrder.do). result 1001 means it was already paid from
 * the diamond balance; otherwise payURL, payInfo and the extInfo fields feed the pay channel.
 */
public class Order implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String orderID;
    public int userID;
    public int gameID;
    public int payType;
    public int amount;
    public int realAmount;
    public int result;
    public String payURL;
    public String payInfo;
    public String callbackInfo;
    public String extInfo_1;
    public String extInfo_2;
    public String extInfo_3;
    public String extInfo_4;

    public String getOrderID()
    {
        return orderID;
    }

    public int getAmount()
    {
        return amount;
    }

    public String getCallbackInfo()
    {
        return callbackInfo;
    }

    public String getExtInfo_1()
    {
        return extInfo_1;
    }
}
