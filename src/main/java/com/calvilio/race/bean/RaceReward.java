package com.calvilio.race.bean;

/**
 * 记录用户的排名，以及奖品ID，数量
 */
public class RaceReward {
    /**
     * 排名
     */
    public int rank;
    /**
     * 用户ID
     */
    public int userID;
    /**
     * 获得奖品编号
     */
    public int productID;
    /**
     * 奖品数量
     */
    public int productNum;
}
