/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the login request made from an SSO login result. The vendor's server address is not
 * part of this build (KeepAliveClient never sends it).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class LoginJsonTask extends ApiRequest<Object>
{
    private LoginJsonTask(Context context)
    {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static LoginJsonTask create(Context context, org.json.JSONObject json)
    {
        return new LoginJsonTask(context);
    }
}
