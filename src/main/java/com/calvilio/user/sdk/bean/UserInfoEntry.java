package com.calvilio.user.sdk.bean;

import cn.elreza.ko.net.type.KOInteger;

import java.io.Serializable;

/**
 * A user's profile as getuserinfo.do returns it. userID, token, type and isMe are filled in
 * locally for the logged-in user.
 */
public class UserInfoEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    public KOInteger userID;
    public String token;
    public int type;
    public String nickName;
    public String headUrl;
    public String sex;
    public String location;
    public String lastLoginTime;
    public int active;
    public boolean isMe;
}
