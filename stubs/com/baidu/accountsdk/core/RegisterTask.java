/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the auto-login (register) request. The vendor's server address is not part of this
 * build (KeepAliveClient never sends it).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class RegisterTask extends ApiRequest<Object>
{
    private RegisterTask(Context context)
    {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static RegisterTask create(Context context, String registerAccount, String passWord, String verifyCode)
    {
        return new RegisterTask(context);
    }
}
