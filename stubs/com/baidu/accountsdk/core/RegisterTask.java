/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the auto-login (register) request. The stand-in sign-in service offers no such request:
 * sent to the SDK's API without an action, it ends in the SDK's data error (-2).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class RegisterTask extends ApiRequest<Object>
{
    private RegisterTask(Context context)
    {
        super(context, AccountConfig.API_URL, AccountManager.getInstance());
    }

    public static RegisterTask create(Context context, String registerAccount, String passWord, String verifyCode)
    {
        return new RegisterTask(context);
    }
}
