package com.calvilio.user.sdk.bean;

/**
 * A user as the user centre hands it to games: the logged-in user, or a getlobbyuserinfo.do row.
 */
public class CalviLioUser
{
    public int userID;
    public String userName;
    public String avatar;
    public String token;
    public String lastLoginTime;
    public int loginType;
}
