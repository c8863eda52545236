package com.calvilio.user.sdk.core;

/**
 * The reply of a bind request (fastubind.do, baidubind.do, third_oauth_bind.do): the bound
 * account's id (as text), token and third-party open id.
 */
public class BindResult
{
    public String userId;
    public String token;
    public String openId;

    @Override
    public String toString()
    {
        return "userId: " + userId + ", token: " + token + ", openId: " + openId;
    }
}
