/*
 * Gson-mapped user message: a sender, titles, texts, links, a command to run, and KOInteger type,
 * ID, command type and read flags. Every string field starts empty and every KOInteger field
 * starts as a fresh instance. They stay non-null unless the payload sends null. getStartDate
 * derives the part of startTime before the first space.
 */
package cn.elreza.ko.entry;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable, Comparable {

    /**
     * 消息头
     */
    @SerializedName("from")
    public SenderInfo sender;

    @SerializedName("cmdParam")
    private String cmdParam = "";

    /** 消息图像 */
    @SerializedName("icon")
    private String icon = "";

    /** 开始时间 */
    @SerializedName("startTime")
    private String startTime = "";

    /**
     * icons
     */
    @SerializedName("imagesUrl")
    public String imagesUrl = "";

    /**
     * url
     */
    @SerializedName("url")
    private String url = "";

    /**
     * 标题
     */
    @SerializedName("title")
    public String title = "";

    /** 富文本内容 */
    @SerializedName("htmlText")
    private String htmlText = "";

    /**
     * 副标题
     */
    @SerializedName("subtitle")
    private String subtitle = "";

    /**
     * 待执行的命令
     */
    @SerializedName("cmdContent")
    public String cmdContent = "";

    @SerializedName("msgType")
    public cn.elreza.ko.net.type.KOInteger msgType = new cn.elreza.ko.net.type.KOInteger();

    @SerializedName("msgID")
    public cn.elreza.ko.net.type.KOInteger msgId = new cn.elreza.ko.net.type.KOInteger();

    /**
     * 消息命令类型
     */
    @SerializedName("cmdType")
    public cn.elreza.ko.net.type.KOInteger cmdType = new cn.elreza.ko.net.type.KOInteger();

    /**
     * 摘要
     */
    @SerializedName("plainText")
    public String plainText = "";

    @SerializedName("isRead")
    public cn.elreza.ko.net.type.KOInteger isRead = new cn.elreza.ko.net.type.KOInteger();

    /** 开始时间中空格之前的日期部分 */
    public final String getStartDate() {
        String ret;
        // A null or empty startTime yields an empty string.
        if (TextUtils.isEmpty(this.startTime)) {
            ret = "";
        } else {
            String[] split = this.startTime.split(" ");
            // Takes the text before the first space, e.g. "abc 08:30" gives "abc", and a value
            // with no space is returned whole. If startTime is only spaces, split returns an empty
            // array and the original string is returned as is.
            ret = split.length > 0 ? split[0] : this.startTime;
        }
        return ret;
    }

    /**
     * Every pair compares as equal, so a stable sort leaves messages in their current order.
     */
    @Override
    public int compareTo(Object another) {
        return 0;
    }
}
