/*
 * Wraps the msgData array of ItemInfo entries; it is null when the key is absent.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemResponse implements Serializable {

    @SerializedName("msgData")
    public ItemInfo[] msgData;
}
