package com.calvilio.user.sdk.core;

/**
 * The login.do reply: the refreshed token of the account.
 */
public class LoginResult
{
    public String token;

    @Override
    public String toString()
    {
        return "token: " + token;
    }
}
