/*
 * Gson-mapped message entry: a time string, an array of user profiles, an item ID, and two
 * KOInteger values read from the a and b keys.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MessageItem implements Serializable {

    @SerializedName("itemTime")
    public String itemTime;

    @SerializedName("userlist")
    public UserProfile[] userList;

    @SerializedName("itemID")
    public cn.elreza.ko.net.type.KOInteger itemId;

    @SerializedName("a")
    public cn.elreza.ko.net.type.KOInteger valueA;

    @SerializedName("b")
    public cn.elreza.ko.net.type.KOInteger valueB;
}
