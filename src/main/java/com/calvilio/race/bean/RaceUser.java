/*
 * Plain record of one player in a race round.
 */
package com.calvilio.race.bean;

/**
 * 赛局用户信息
 */
public class RaceUser {
    /**
     * 玩家id
     */
    public int id;
    /**
     * 玩家昵称
     */
    public String nick;
    /**
     * 玩家头像
     */
    public String avtor;
    /**
     * 玩家所在房间号
     */
    public int roomIndex;
    /**
     * 玩家类型：0-真人 1-AI(机器人)
     */
    public int type;
    /**
     * These are instance fields, so RaceItemInfo's Gson output includes them; a type of 1 matches
     * TYPE_MATCHINE.
     */
    public int TYPE_MATCHINE = 1 ;
    public int TYPE_HUMAN = 0 ;
    /**
     * 其他自定义信息
     */
    public String other;

}
