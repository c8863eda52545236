/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the login request made from a shared bduss. The vendor's server address is not part of
 * this build (KeepAliveClient never sends it).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class LoginParams extends ApiRequest<Void>
{
    private LoginParams(Context context)
    {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static LoginParams create(Context context, String bduss)
    {
        return new LoginParams(context);
    }
}
