/*
 * Gson-mapped user profile: a nickname, a head image URL read from the headimgurl key, and a
 * numeric user ID that is 0 when absent.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UserProfile implements Serializable {

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 用户头像
     */
    @SerializedName("headimgurl")
    public String headImageUrl;

    /**
     * 用户ID
     */
    @SerializedName("userID")
    public int userId;
}
