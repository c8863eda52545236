/*
 * Stand-in for the vendor platform SDK's user manager (com.baidu.bdgame.sdk.obf.UserManager2), not
 * served. No vendor platform account exists here: no user is logged in, binding a visitor fails
 * with -1, and there is no login ad (-1).
 */
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

public class UserManager2
{
    public interface UserLoginAdListener
    {
        void onLoginAdSuccess(int code, String message, String stampCode, String stampMessage);
    }

    private static final UserManager2 instance = new UserManager2();

    public static UserManager2 getInstance()
    {
        return instance;
    }

    public BDPlatformUser getLoginUser(Context context)
    {
        return null;
    }

    public BDPlatformUser getUser(String userId)
    {
        return null;
    }

    public boolean isLoggedIn(Context context)
    {
        return false;
    }

    public void bindVisitor(String userId, UserCallback callback)
    {
        callback.onCallback(-1, "platform account not available", null);
    }

    public void queryLoginAd(Context context, UserLoginAdListener listener)
    {
        listener.onLoginAdSuccess(-1, "no login ad", null, null);
    }
}
