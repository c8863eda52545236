/*
 * Gson body of the mark-status request: user id, token and an array of MailStatus entries,
 * serialized as userID, token and msgList.
 */
package cn.elreza.ko.mobile.battle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the mark mail status request
 */
public final class MarkMailRequest implements Serializable {

    @SerializedName("userID")
    private String userId;

    @SerializedName("token")
    private String token;

    @SerializedName("msgList")
    private MailStatus[] msgList;

    /**
     * MailManager.markRead builds this with the login user id as a string and one MailStatus.
     */
    public MarkMailRequest(String userId, String token, MailStatus[] msgList) {
        this.userId = userId;
        this.token = token;
        this.msgList = msgList;
    }
}
