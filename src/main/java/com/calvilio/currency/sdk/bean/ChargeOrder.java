package com.calvilio.currency.sdk.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A charge request built by the caller and handed to the pay page. Amounts are in cents.
 */
public class ChargeOrder implements Serializable
{
    private static final long serialVersionUID = 1L;

    public int developerID;
    public int userID;
    public String token;
    public int gameID;
    public String openOrderID;
    public String openExtend;
    public String openNotifyURL;
    public int payType;
    public int amount;
    public String subject;
    public String desciption;
    public boolean needSpend;

    /**
     * The user, token, game and a positive amount must be set; subject and description must not
     * be null.
     */
    public boolean isValid()
    {
        return userID > 0 && !TextUtils.isEmpty(token) && gameID > 0 && amount > 0
                && subject != null && desciption != null;
    }
}
