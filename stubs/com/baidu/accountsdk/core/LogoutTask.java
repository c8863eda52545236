/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: fetches the sign info (the login page address) and the auth token from the vendor's
 * server, through KeepAliveClient.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import com.baidu.accountsdk.ICallback;

public class LogoutTask
{
    public void fetchSignInfo(Context context, ICallback<String> callback)
    {
        KeepAliveClient.create().send(new TextRequest(context), callback);
    }

    public void fetchAuthToken(Context context, ICallback<String> callback)
    {
        KeepAliveClient.create().send(new TextRequest(context), callback);
    }

    /**
     * A request whose result is one text.
     */
    private static final class TextRequest extends ApiRequest<String>
    {
        TextRequest(Context context)
        {
            super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
        }
    }
}
