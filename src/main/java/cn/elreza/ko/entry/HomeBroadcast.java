/*
 * Gson-mapped home-screen carousel entry. It holds a command type, parameter and content, display
 * texts, a game ID, a hot flag, a sort position, a trumpet ID and a type. No field has an initial
 * value, so omitted strings stay null and omitted numbers stay 0.
 */
package cn.elreza.ko.entry;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

public class HomeBroadcast {
    public static final Logger LOGGER = Logger.getLogger(HomeBroadcast.class);

    /** 轮播项命令内容 */
    @SerializedName("cmdContent")
    public String cmdContent;

    /** 轮播项命令类型参数 */
    @SerializedName("cmdParam")
    public String cmdParam;

    /** 轮播项命令类型 */
    @SerializedName("cmdType")
    public int cmdType;

    /** 小字提示语 */
    @SerializedName("content")
    public String content;

    /** 游戏id */
    @SerializedName("gameID")
    public int gameId;

    /** 是否热门 */
    @SerializedName("isHot")
    public int isHot;

    /** 排序位 */
    @SerializedName("listOrder")
    public int listOrder;

    /** 标题 */
    @SerializedName("title")
    public String title;

    /** 喇叭ID */
    @SerializedName("trumpetID")
    public int trumpetId;

    /** 类型 */
    @SerializedName("type")
    public int type;

    /**
     * Prints all ten mapped fields under their wire keys, with strings in single quotes. A null
     * string prints as the word null, e.g. title='null'.
     */
    @Override
    public String toString() {
        return "HomeBroadcastEntry{" + "cmdContent='" + cmdContent + '\'' + ", cmdParam='" + cmdParam + '\'' + ", cmdType=" + cmdType + ", content='"
                + content + '\'' + ", gameID=" + gameId + ", isHot=" + isHot + ", listOrder=" + listOrder + ", title='" + title + '\'' + ", trumpetID="
                + trumpetId + ", type=" + type + '}';
    }
}
