/*
 * Gson-mapped image banner. It pairs an image URL with a KOInteger command type, a KOInteger game
 * ID and the command content that goes with it.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommandImage implements Serializable {

    @SerializedName("cmdType")
    public cn.elreza.ko.net.type.KOInteger cmdType;

    @SerializedName("gameID")
    public cn.elreza.ko.net.type.KOInteger gameId;

    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * The web page a banner of cmdType 2 opens.
     */
    @SerializedName("cmdContent")
    public String cmdContent;

}
