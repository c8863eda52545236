/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the user info request. The vendor's server address is not part of this build
 * (KeepAliveClient never sends it).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import com.baidu.accountsdk.BDAccountUser;

public class UserInfoTask extends ApiRequest<BDAccountUser>
{
    private UserInfoTask(Context context)
    {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static UserInfoTask create(Context context)
    {
        return new UserInfoTask(context);
    }
}
