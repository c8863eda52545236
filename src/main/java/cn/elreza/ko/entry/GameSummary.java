/*
 * Brief game entry for lists: an ID, a name, one image, and a list of KeyValuePair display items.
 * All four start as zero, empty strings or an empty list.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GameSummary {

    /** 游戏ID */
    @SerializedName("gameID")
    public int gameId = 0;
    /** 游戏名称 */
    @SerializedName("gameName")
    public String gameName = "";
    /** 游戏截图 */
    @SerializedName("iconA")
    public String iconA = "";
    /** 展示项列表 */
    @SerializedName("showList")
    public ArrayList<KeyValuePair> showList = new ArrayList<KeyValuePair>();

}
