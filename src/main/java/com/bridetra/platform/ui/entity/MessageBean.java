/*
 * Holds one message record (ids, text, style, two timestamps, a reply and a status) and carries it
 * across Android Parcel boundaries. A Parcel is a positional stream with no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order with
 * the same types. No getters are declared, so the creator rebuilds each instance through the
 * public setters.
 */
package com.bridetra.platform.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {
    private int recordId;
    private String time;
    private String imgUrl;
    private String userId;
    private String message;
    private String messageStyle;
    private long messageTime;
    private String msgId;
    private String responseMsg;
    private long responseMsgTime;
    private boolean sendMsg;
    /**
     * Stays -1 when no status is ever set, and that -1 survives a parcel round trip because it is
     * written as a plain int.
     */
    private int msgStatus= -1;

    public void setRecordId(int _id) {
        this.recordId = _id;
    }


    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSendMsg(boolean sendMsg) {
        this.sendMsg = sendMsg;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setResponseMsgTime(long responseMsgTime) {
        this.responseMsgTime = responseMsgTime;
    }

    public void setMessageStyle(String messageStyle) {
        this.messageStyle = messageStyle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setImgUrl(String imgURL) {
        this.imgUrl = imgURL;
    }


    /**
     * 0 declares that the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    /**
     * Labels recordId as _id and sendMsg as isSendMsg, and prints null string fields as "null".
     */
    @Override
    public String toString() {
        return "MessageBean [_id=" + recordId + ", isSendMsg=" + sendMsg
                + ", time=" + time + ", imgURL=" + imgUrl + ", userId=" + userId
                + ", message=" + message
                + ", messageStyle=" + messageStyle + ", messageTime="
                + messageTime + ", msgStatus=" + msgStatus + ", msgId=" + msgId
                + ", responseMsg=" +     responseMsg
                + ", responseMsgTime=" + responseMsgTime + "]";
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so reading a
     * MessageBean from a Parcel fails without it.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            MessageBean bean = new MessageBean();
            bean.setRecordId(in.readInt());
            // sendMsg travels as a one-element boolean array, so the reader allocates exactly one
            // slot; readBooleanArray rejects an array whose length differs from the written one.
            boolean[] flags = new boolean[1];
            in.readBooleanArray(flags);
            bean.setSendMsg(flags[0]);
            bean.setTime(in.readString());
            bean.setImgUrl(in.readString());
            bean.setUserId(in.readString());
            bean.setMessage(in.readString());
            bean.setMessageStyle(in.readString());
            bean.setMessageTime(in.readLong());
            // msgStatus sits between messageTime and msgId on both sides, and moving it on one
            // side alone shifts every later field.
            bean.setMsgStatus(in.readInt());
            bean.setMsgId(in.readString());
            bean.setResponseMsg(in.readString());
            bean.setResponseMsgTime(in.readLong());
            return bean;
        }

        // Parcel uses this to size arrays of beans, whose elements start out null.
        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    /**
     * Writes the fields in exactly the order createFromParcel reads them: int, boolean array, five
     * strings, long, int, two strings, long.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.recordId);

        // Wrapped in an array to match the readBooleanArray call in createFromParcel.
        out.writeBooleanArray(new boolean[] { this.sendMsg });
        out.writeString(this.time);
        out.writeString(this.imgUrl);
        out.writeString(this.userId);
        out.writeString(this.message);
        out.writeString(this.messageStyle);
        out.writeLong(this.messageTime);
        out.writeInt(this.msgStatus);
        out.writeString(this.msgId);
        out.writeString(this.responseMsg);
        out.writeLong(this.responseMsgTime);
    }
}
