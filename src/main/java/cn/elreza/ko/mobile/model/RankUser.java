/*
 * Gson-mapped leaderboard row. Every field starts non-null: a fresh KOInteger or an empty string.
 * That matters to ActiveRankItemView.bindItem, which dereferences rank and continuous directly.
 */
package cn.elreza.ko.mobile.model;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *  排行榜item
 */
public final class RankUser implements Serializable{

    @SerializedName("rank")
    public KOInteger rank = new KOInteger();

    @SerializedName("userID")
    public KOInteger userId = new KOInteger();

    @SerializedName("nickname")
    public String nickname = "";

    @SerializedName("avatar")
    public String avatar = "";

    @SerializedName("lastLoginLocation")
    public String lastLoginLocation = "";

    @SerializedName("continuous")
    public KOInteger continuous = new KOInteger();

}
