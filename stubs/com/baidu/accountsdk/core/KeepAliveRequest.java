/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the keep-alive request of a logged-in session (action 4, no payload).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import org.json.JSONObject;

public class KeepAliveRequest extends ApiRequest<Void>
{
    private KeepAliveRequest(Context context)
    {
        super(context, AccountConfig.API_URL, AccountManager.getInstance());
        setAction((short) 4);
        setEncryptType(0);
    }

    public static KeepAliveRequest create(Context context)
    {
        return new KeepAliveRequest(context);
    }

    @Override
    protected boolean parseResult(AccountManager manager, int errno, ResultPair<String, Void> result, JSONObject json)
    {
        return true;
    }
}
