/*
 * Gson-mapped record of a race result: the game and race names, a player nickname, and a product
 * name with its count. The static logger is not part of the mapped data.
 */
package cn.elreza.ko.entry;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RaceRecord implements Serializable {

    private static final Logger LOGGER = Logger.getLogger(RaceRecord.class);

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("productName")
    public String productName;

    @SerializedName("productNum")
    public int productNum;

    @SerializedName("raceName")
    public String raceName;
}
