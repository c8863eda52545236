/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the login request made from a shared bduss. The stand-in sign-in service offers no such
 * request: sent to the SDK's API without an action, it ends in the SDK's data error (-2).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class LoginParams extends ApiRequest<Void>
{
    private LoginParams(Context context)
    {
        super(context, AccountConfig.API_URL, AccountManager.getInstance());
    }

    public static LoginParams create(Context context, String bduss)
    {
        return new LoginParams(context);
    }
}
