/*
 * Gson-mapped leaderboard payload: the viewer's own entry plus the list of entries. Both are null
 * when their keys are absent.
 */
package cn.elreza.ko.mobile.model;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜内容
 */
public class RankList implements Serializable {

    @SerializedName("myRank")
    public RankUser myRank;

    @SerializedName("list")
    public List<RankUser> list;

    private static final Logger logger = Logger.getLogger(RankList.class);

}
