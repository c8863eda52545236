/*
 * Gson-mapped pair of a game ID and a count for that game. The static logger is not part of the
 * mapped data.
 */
package cn.elreza.ko.entry;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

public class GameCount {

    private static final Logger LOGGER = Logger.getLogger(GameCount.class);

    /** 游戏ID */
    @SerializedName("gameID")
    public int gameId;
    /** 数量 */
    @SerializedName("number")
    public int number;
}
