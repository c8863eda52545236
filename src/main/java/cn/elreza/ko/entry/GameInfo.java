/*
 * Gson-mapped summary of a game, with most numeric values held in KOInteger or KOLong wrappers.
 * The raw slide string stays private and is exposed only through getSlides. That method splits it
 * on semicolons and stores the pieces in the slides array.
 */
package cn.elreza.ko.entry;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameInfo implements Serializable {

    /** 游戏ID */
    @SerializedName("gameID")
    public cn.elreza.ko.net.type.KOInteger gameId;
    /** 游戏名称 */
    @SerializedName("gameName")
    public String gameName;
    /** 游戏英文名称 */
    @SerializedName("gameNameEn")
    public String gameNameEn;
    /** 游戏类型 */
    @SerializedName("type")
    public cn.elreza.ko.net.type.KOInteger type;
    /** 游戏下载地址 */
    @SerializedName("fileURL")
    public String fileUrl;
    /** 文件大小 */
    @SerializedName("fileSize")
    public cn.elreza.ko.net.type.KOLong fileSize;
    /** 包名 */
    @SerializedName("packageName")
    public String packageName;
    /** 游戏图片 */
    @SerializedName("gameIcon")
    public String gameIcon;
    /** 游戏简介 */
    @SerializedName("description")
    public String description;
    /** 游戏操作指引 URL */
    @SerializedName("guideUrl")
    public String guideUrl;
    /** 游戏版本号 */
    @SerializedName("gameVersion")
    public String gameVersion;
    /** 游戏版本号编码 */
    @SerializedName("gameVersionCode")
    public int gameVersionCode;
    /** 游戏玩家数目 */
    @SerializedName("playType")
    public cn.elreza.ko.net.type.KOInteger playType;
    /** 游戏历史记录数 */
    @SerializedName("historyNum")
    public cn.elreza.ko.net.type.KOInteger historyNum;
    /** 是否有排行榜 */
    @SerializedName("hasTopList")
    public cn.elreza.ko.net.type.KOInteger hasTopList;
    /** 游戏升级信息 */
    @SerializedName("updateInfo")
    public String updateInfo;
    /** 升级时间 */
    @SerializedName("updateDay")
    public long updateDay;
    /** 是否强制更新 */
    @SerializedName("updateForce")
    public int updateForce;
    /** 图搜标题 */
    @SerializedName("searchTitle")
    public String searchTitle;
    /** 图搜地址 */
    @SerializedName("searchURL")
    public String searchUrl;
    /** 游戏轮播图片，以分号分隔 */
    @SerializedName("extraValue")
    public cn.elreza.ko.net.type.KOInteger extraValue;

    @SerializedName("slide")
    private String slide;
    /**
     * Holds the last split of slide; it stays null until getSlides runs with a non-empty slide.
     */
    private String[] slides;

    /**
     * Returns the slide entries, for example "a.png;b.png" gives ["a.png", "b.png"]. When slide is
     * null or empty, it returns whatever slides already holds, which is null if it was never set.
     * The array handed out is the stored field itself, not a copy.
     */
    public final String[] getSlides() {
        if (!TextUtils.isEmpty(this.slide)) {
            // A ';' has no special meaning in the regex that split takes. Trailing empty entries
            // are dropped, so "a;b;" yields two items.
            String[] split = this.slide.split(";");
            if (split != null) {
                this.slides = split.clone();
            } else {
                this.slides = split;
            }
        }
        return this.slides;
    }

}
