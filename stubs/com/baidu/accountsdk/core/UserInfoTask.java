/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the user info request of the logged-in session (action 3, no payload); its reply
 * gives the UID and DisplayName.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import com.baidu.accountsdk.BDAccountUser;

import org.json.JSONObject;

public class UserInfoTask extends ApiRequest<BDAccountUser>
{
    private UserInfoTask(Context context)
    {
        super(context, AccountConfig.API_URL, AccountManager.getInstance());
        setAction((short) 3);
        setEncryptType(0);
    }

    public static UserInfoTask create(Context context)
    {
        return new UserInfoTask(context);
    }

    @Override
    protected boolean parseResult(AccountManager manager, int errno, ResultPair<String, BDAccountUser> result, JSONObject json)
    {
        if (errno == 0)
        {
            result.second = new BDAccountUser(json.optString("UID"), json.optString("DisplayName"));
        }
        return true;
    }
}
