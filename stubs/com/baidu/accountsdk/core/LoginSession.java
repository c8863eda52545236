/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the logged-in session (ids, names, tokens).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import com.baidu.accountsdk.BDAccountUser;

public class LoginSession
{
    private String uid;
    private String userId;
    private String account;
    private String loginName;
    private String accessToken;
    private String token;
    private String bduss;
    private String bs;
    private String autoLoginSign;

    public LoginSession(String uid, String loginName, String accessToken, String bduss)
    {
        this.uid = uid;
        this.userId = uid;
        this.account = loginName;
        this.loginName = loginName;
        this.accessToken = accessToken;
        this.token = accessToken;
        this.bduss = bduss;
    }

    public String getUid()
    {
        return uid;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getAccount()
    {
        return account;
    }

    public String getLoginName()
    {
        return loginName;
    }

    public void setLoginName(String loginName)
    {
        this.loginName = loginName;
    }

    public String getAccessToken()
    {
        return accessToken;
    }

    public String getToken()
    {
        return token;
    }

    public String getBduss()
    {
        return bduss;
    }

    public String getBs()
    {
        return bs;
    }

    public void setBs(String bs)
    {
        this.bs = bs;
    }

    public String getAutoLoginSign()
    {
        return autoLoginSign;
    }

    public void setAutoLoginSign(String autoLoginSign)
    {
        this.autoLoginSign = autoLoginSign;
    }

    /**
     * Takes a refreshed access token.
     */
    public void update(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public BDAccountUser toUser(Context context)
    {
        return new BDAccountUser(uid, loginName);
    }
}
