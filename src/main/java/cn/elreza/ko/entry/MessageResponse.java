/*
 * Wraps the msgData array of MessageItem entries; it is null when the key is absent.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageResponse implements Serializable {

    @SerializedName("msgData")
    public MessageItem[] msgData;

}
