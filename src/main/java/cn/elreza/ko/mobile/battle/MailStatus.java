package cn.elreza.ko.mobile.battle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Read status of one mail, sent to the server as JSON
 */
public final class MailStatus implements Serializable {

    @SerializedName("msgID")
    private int msgId;


    @SerializedName("isRead")
    private int read;

    @SerializedName("isDelete")
    private int deleted;

    /**
     * Always reports the mail as read and not deleted: isRead 1, isDelete 0.
     */
    public MailStatus(int mailID) {
        msgId = mailID;
        read = 1;
        deleted = 0;
    }
}
