/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the account login request. The vendor's server address is not part of this build
 * (KeepAliveClient never sends it).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class LoginTask extends ApiRequest<Object>
{
    private LoginTask(Context context)
    {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static LoginTask create(Context context, String loginAccount, String passWord)
    {
        return new LoginTask(context);
    }
}
