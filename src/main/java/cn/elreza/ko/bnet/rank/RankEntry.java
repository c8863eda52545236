/*
 * One row of a ranking as parsed by Gson: each field is bound to its JSON key by @SerializedName,
 * and compareTo orders entries by ascending rank.
 */
package cn.elreza.ko.bnet.rank;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankEntry implements Serializable, Comparable
{
    private static final Logger logger = Logger.getLogger(RankEntry.class);

    @SerializedName("level_score")
    public KOInteger levelScore = new KOInteger();

    @SerializedName("level_code")
    public KOInteger levelCode = new KOInteger();

    @SerializedName("level_min_score")
    public KOInteger levelMinScore = new KOInteger();

    @SerializedName("level_max_score")
    public KOInteger levelMaxScore = new KOInteger();

    @SerializedName("rank")
    public KOInteger rank = new KOInteger();

    @SerializedName("gameid")
    public KOInteger gameId = new KOInteger();

    @SerializedName("lastrank")
    public KOInteger lastRank = new KOInteger();

    @SerializedName("a")
    public KOInteger scoreA = new KOInteger();

    @SerializedName("b")
    public KOInteger scoreB = new KOInteger();

    @SerializedName("c")
    public KOInteger scoreC = new KOInteger();

    @SerializedName("ext0")
    public KOInteger extraScore = new KOInteger();

    @SerializedName("daya")
    public KOInteger dayScore = new KOInteger();

    /**
     * Unlike the score fields, headImageUrl has no initializer and stays null when its key is
     * missing.
     */
    @SerializedName("headimgurl")
    public String headImageUrl;

    public int compareTo(Object another)
    {
        int rt = ((RankEntry)another).rank.getValue();
        // Takes the difference of the two ranks: rank 3 against rank 7 gives -4, so sorting puts
        // rank 3 first, and equal ranks compare as 0. A non-RankEntry argument throws
        // ClassCastException.
        return this.rank.getValue() - rt;
    }
}
