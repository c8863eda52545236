/*
 * Gson-mapped game detail response, turned into a Game by toGame. The numeric fields use KOInteger
 * and KOLong objects created in their initializers. Gson runs the no-argument constructor, so
 * these defaults stay in place when a key is absent from the JSON. toGame copies only part of the
 * fields, and the new Game keeps its default uninstalled status.
 */
package cn.elreza.ko.gm.vo;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏详细信息
 */
public class GameDetail {
    public GameDetail() {
    }

    /**
     * 描述
     */
    @SerializedName("description")
    public String description;

    /**
     * 英文描述
     */
    @SerializedName("descriptionEn")
    public String descriptionEn;

    /**
     * 游戏文件地址
     */
    @SerializedName("fileURL")
    public String fileUrl;

    @SerializedName("gameIcon")
    public String gameIcon;

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("gameNameEn")
    public String gameNameEn;

    @SerializedName("guideUrl")
    public String guideUrl;

    /**
     * 普通图标
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 包名
     */
    @SerializedName("packageName")
    public String packageName;

    /**
     * Screenshot URLs joined by ";", which toGame splits into screenshots.
     */
    @SerializedName("slide")
    public String slide;//"xx;;xxx"
    /**
     * Filled by toGame from slide; when slide is empty it keeps its earlier value, which is null
     * on a fresh instance.
     */
    private String[] screenshots;
    @SerializedName("fileSize")
    private KOLong fileSize = new KOLong();

    @SerializedName("updateDay")
    private KOInteger updateDay = new KOInteger();

    @SerializedName("updateForce")
    private KOInteger updateForce = new KOInteger();

    @SerializedName("gameID")
    public KOInteger gameId = new KOInteger();

    @SerializedName("gameType")
    public KOInteger gameType = new KOInteger();

    @SerializedName("gameVersionCode")
    public KOInteger gameVersionCode = new KOInteger();

    @SerializedName("hasTopList")
    public KOInteger hasTopList = new KOInteger();

    @SerializedName("interesting")
    public KOInteger interesting = new KOInteger();

    @SerializedName("playType")
    public KOInteger playType = new KOInteger();

    @SerializedName("type")
    public KOInteger type = new KOInteger();

    /**
     * icon becomes the normal icon and gameIcon the HD icon. descriptionEn is stored as tags. The
     * package name also serves as the file name. fileSize fills both the file size and the source
     * size. The game type comes from "type", not "gameType". Version code, update fields,
     * hasTopList and interesting are not copied.
     */
    public final Game toGame() {
        Game game = new Game();
        game.setName(gameName);
        game.setID(gameId.getValue());
        game.setIconUrl(icon);
        game.setHDIconUrl(gameIcon);
        game.setFileUrl(fileUrl);
        game.setNameEn(gameNameEn);
        game.setType(type.getValue());
        if (!TextUtils.isEmpty(slide)) {
            // String.split drops trailing empty strings but keeps inner ones, so "xx;;xxx" gives
            // {"xx","","xxx"} and "a;b;" gives {"a","b"}.
            screenshots = slide.split(";");
        }
        game.setScreenshots(screenshots);
        game.setDescription(description);
        game.setFileSize(fileSize.getValue());
        game.setTags(descriptionEn);
        game.setGuideUrl(guideUrl);
        game.setSourceFileSize(fileSize.getValue());
        game.setPlayType(playType.getValue());
        game.setPackageName(packageName);
        game.setFileName(packageName);
        return game;
    }

}
