/*
 * Gson-mapped item entry: a prompt text, a time point kept as a string, and an item ID held in a
 * KOInteger. ItemResponse carries an array of these.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ItemInfo implements Serializable {

    /** 提示语 */
    @SerializedName("description")
    public String description;

    /** 时间点 */
    @SerializedName("currentTime")
    public String currentTime;

    /** 道具ID */
    @SerializedName("itemID")
    public cn.elreza.ko.net.type.KOInteger itemId;
}
