package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Read from the from key of Message; userName is null when missing.
 */
public final class SenderInfo implements Serializable {

    @SerializedName("userName")
    public String userName;
}
