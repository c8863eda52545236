/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: fetches the sign info (the login page address) and the auth token from the vendor's
 * server, through KeepAliveClient. The stand-in sign-in service offers no such request: sent to
 * the SDK's API without an action, it ends in the SDK's data error (-2).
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
            super(context, AccountConfig.API_URL, AccountManager.getInstance());
        }
    }
}
