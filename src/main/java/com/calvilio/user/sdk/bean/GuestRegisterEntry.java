package com.calvilio.user.sdk.bean;

/**
 * The new guest account regit.do returns. The id comes as text.
 */
public class GuestRegisterEntry
{
    public String userId;
    public String token;

    @Override
    public String toString()
    {
        return "userId: " + userId + ", token: " + token;
    }
}
