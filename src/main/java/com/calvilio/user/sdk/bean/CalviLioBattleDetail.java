package com.calvilio.user.sdk.bean;

/**
 * One user's battle figures in a game, a row of getbattledetail.do.
 */
public class CalviLioBattleDetail
{
    public int userID;
    public int gameID;
}
