/*
 * Gson-mapped summary of one game as listed by the server: ID, names, icon, download URL, type
 * codes, size, description, tag, file CID and package name. The KOInteger fields start as fresh
 * objects so they hold a value when a key is absent, except fileSize. Fields with private access
 * and no accessors here can only be set through Gson.
 */
package cn.elreza.ko.gm.vo;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

public class GameSummary {
    private static final Logger LOG = Logger.getLogger(GameSummary.class);

    public GameSummary() {
    }

    @SerializedName("gameID")
    public KOInteger gameId = new KOInteger();

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("gameNameEn")
    public String gameNameEn;


    @SerializedName("icon")
    public String icon;


    @SerializedName("fileURL")
    public String fileUrl;

    @SerializedName("type")
    public KOInteger type = new KOInteger();

    @SerializedName("controllers")
    private KOInteger controllers = new KOInteger();

    @SerializedName("gameType")
    public KOInteger gameType = new KOInteger();

    @SerializedName("appVersion")
    private KOInteger appVersion = new KOInteger();

    @SerializedName("service")
    private KOInteger service = new KOInteger();

    /**
     * Unlike the other KOInteger fields it has no initializer, so it stays null when the JSON has
     * no "fileSize" key.
     */
    @SerializedName("fileSize")
    public KOInteger fileSize ;

    @SerializedName("maxPlayer")
    private KOInteger maxPlayer = new KOInteger();

    @SerializedName("description")
    public String description;

    @SerializedName("tag")
    public String tag;

    @SerializedName("fileCID")
    public String fileCid;


    /**
     * 包名
     */
    @SerializedName("packageName")
    public String packageName;


}
