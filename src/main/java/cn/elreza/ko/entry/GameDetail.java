/*
 * Holds the full server record of one game, mapped by Gson from its wire keys. Its initial values
 * are empty strings, zeros, and 1 for hasTopList, and they remain for keys the payload omits.
 * toGame copies a subset of these fields into a new Game value object. Fields such as
 * descriptionEn, gameBgImg, gameVersion, guideUrl, hasTopList, historyNum, midIcon, the search
 * fields, service, slide and the update fields are not carried over.
 */
package cn.elreza.ko.entry;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameDetail implements Serializable {

    private static final Logger LOGGER = Logger.getLogger(GameDetail.class);

    /** 游戏描述 */
    @SerializedName("description")
    public String description = "";
    /** 游戏英文描述 */
    @SerializedName("descriptionEn")
    public String descriptionEn = "";
    /** 桌面小图标 */
    @SerializedName("deskIcon")
    public String deskIcon = "";
    /** 游戏文件ID */
    @SerializedName("fileCid")
    public String fileCid = "";
    /** 游戏文件大小 */
    @SerializedName("fileSize")
    public long fileSize = 0;
    /** 游戏文件下载地址 */
    @SerializedName("fileURL")
    public String fileUrl = "";
    /** 游戏背景图 */
    @SerializedName("gameBgImg")
    public String gameBgImg = "";
    /** 游戏ID */
    @SerializedName("gameID")
    public int gameId = 0;
    /** 游戏图标 */
    @SerializedName("gameIcon")
    public String gameIcon = "";
    /** 游戏名称 */
    @SerializedName("gameName")
    public String gameName = "";
    /** 游戏英文名称 */
    @SerializedName("gameNameEn")
    public String gameNameEn = "";
    /** 游戏类型 */
    @SerializedName("gameType")
    public int gameType = 0;
    /** 游戏版本 */
    @SerializedName("gameVersion")
    public String gameVersion = "";
    /** 游戏版本唯一标识码 */
    @SerializedName("gameVersionCode")
    public int gameVersionCode = 0;
    /** 游戏指南URL */
    @SerializedName("guideUrl")
    public String guideUrl = "";
    /** 是否有排行榜 */
    @SerializedName("hasTopList")
    public int hasTopList = 1;
    /** 游戏历史记录 */
    @SerializedName("historyNum")
    public String historyNum = "";
    /** 游戏中图标 */
    @SerializedName("midIcon")
    public String midIcon = "";
    /** 游戏包名 */
    @SerializedName("packageName")
    public String packageName = "";
    /** 游戏玩家数 */
    @SerializedName("playType")
    public int playType = 0;

    /** 图搜title */
    @SerializedName("searchTitle")
    public String searchTitle = "";

    /** 图搜服务端展示地址 */
    @SerializedName("searchURL")
    public String searchUrl = "";

    /** 游戏是否提供组队功能 */
    @SerializedName("service")
    public int service = 0;

    /** 游戏截图 */
    @SerializedName("slide")
    public String slide = "";
    /** 游戏类型 */
    @SerializedName("type")
    public int type = 0;
    /** 游戏最新更新的时间 */
    @SerializedName("updateDay")
    public int updateDay = 0;
    /** 游戏是否强制升级 */
    @SerializedName("updateForce")
    public int updateForce = 0;
    /** 游戏更新信息 */
    @SerializedName("updateInfo")
    public String updateInfo = "";
    /** 游戏是否为Plugin类型 */
    @SerializedName("isPlugin")
    public int isPlugin;
    /** 游戏是否支持房间功能 */
    @SerializedName("isRace")
    public int isRace;
    /** VS服务器 */
    @SerializedName("vsServer")
    public int vsServer;

    /**
     * Builds a fresh Game on each call, so repeated calls give separate objects. Later changes to
     * this record do not reach a Game built earlier.
     */
    public final Game toGame() {
        Game game = new Game();
        game.setID(this.gameId);
        game.setFileCid(this.fileCid);
        // The Game type comes from the type field, not from gameType, which is not copied.
        game.setType(this.type);
        game.setFileUrl(this.fileUrl);
        game.setFileSize(this.fileSize);
        game.setPackageName(this.packageName);
        // The Game play type comes from playType, which the payload labels as the player count.
        game.setPlayType(this.playType);
        // The numeric gameVersionCode is what is copied; the gameVersion string is not.
        game.setVersionCode(this.gameVersionCode);
        game.setDescription(this.description);
        game.setDeskIcon(this.deskIcon);
        // gameIcon becomes the Game icon URL; midIcon and gameBgImg have no counterpart here.
        game.setIconUrl(this.gameIcon);
        game.setName(this.gameName);
        game.setNameEn(this.gameNameEn);
        // isPlugin, isRace and vsServer have no initial value, so they are 0 when the payload
        // omits them.
        game.setIsPlugin(isPlugin);
        game.setIsRace(isRace);
        game.setVsServer(vsServer);

        return game;
    }
}
