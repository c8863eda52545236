/*
 * Describes one race round, its players and the engine action, and converts itself to and from
 * JSON with Gson, whose keys are the field names as written, such as mUserID.
 */
package com.calvilio.race.bean;

import com.google.gson.Gson;

public class RaceItemInfo {
    /**
     * 自己的用户ID
     */
    public int mUserID;

    /**
     * TOKEN
     */
    public String mToken;

    /**
     * 游戏ID
     */
    public int mGameID;

    /**
     * 房间比赛ID序列
     */
    public int mRaceSeqID;

    /**
     * 游戏分区号的ID
     */
    public int mFieldID;

    /**
     * 服务器分配的唯一id
     */
    public int mRaceServerID;

    /**
     * 比赛ID
     */
    public int mRaceID;

    /**
     * 赛局ID
     */
    public int mRaceItemID;

    /**
     * 比赛状态
     */
    public int mStatus;

    /**
     * VsType
     */
    public int mVstype;


    /**
     * UcType
     */
    public byte mUcType;

    /**
     * 参赛用户
     */
    public RaceUser[] raceUserInfos;

    //行为  0：比赛1：新手引导 2：单机 3：对战

    /**
     * 引擎Task处理行为
     */
    public static final int ACTION_RACE = 0;
    public static final int ACTION_GUIDE = 1;
    public static final int ACTION_SINGLE = 2;
    public static final int ACTION_BATTLE = 3;

    /**
     * Defaults to ACTION_RACE; Gson skips the static constants, so only this value goes into the
     * JSON.
     */
    public int action = 0;

    /**
     * A new Gson is made per call, and fields absent from the JSON keep their Java defaults.
     */
    public static RaceItemInfo fromJson(String json) {
        return new Gson().fromJson(json, RaceItemInfo.class);
    }
    public String toJSON(){
        return new Gson().toJson(this);
    }
}
