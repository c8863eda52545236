/*
 * Holds one recommended game mapped by Gson and turns it into a Game on demand. getGame builds the
 * Game once from the mapped fields and keeps it in the game field. compareTo orders two
 * recommendations by comparing those Game objects.
 */
package cn.elreza.ko.entry;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendGame implements Serializable, Comparable {

    private static final Logger LOGGER = Logger.getLogger(RecommendGame.class);

    @SerializedName("gameID")
    public int gameId;

    @SerializedName("bigImage")
    public String bigImage;

    @SerializedName("deskIcon")
    public String deskIcon;

    @SerializedName("downloadUrl")
    public String downloadUrl;

    @SerializedName("fileSize")
    public long fileSize;

    @SerializedName("fileType")
    public int fileType;

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("gameNameEn")
    public String gameNameEn;

    @SerializedName("iconImage")
    public String iconImage;

    @SerializedName("playerNum")
    public int playerNum;

    @SerializedName("historyNum")
    public int historyNum;

    @SerializedName("gameVersionCode")
    public int gameVersionCode;

    /** 是否支持组队功能 */
    @SerializedName("service")
    public int service;

    /** 游戏包名 */
    @SerializedName("pkgName")
    public String packageName;

    @SerializedName("isFBAOn")
    public int isFbaOn;

    /** 游戏截图 */
    @SerializedName("iconA")
    public String iconA;

    /** 游戏截图 */
    @SerializedName("iconB")
    public String iconB;

    @SerializedName("recommendID")
    public int recommendId;

    @SerializedName("isPlugin")
    public int isPlugin;

    /** 是否支持房间功能 */
    @SerializedName("isRace")
    public int isRace;

    /** VS服务器 */
    @SerializedName("vsServer")
    public int vsServer;

    /**
     * Filled by the first getGame call; every later call returns this same instance.
     */
    private Game game;

    /**
     * Copies the fields only on the first call. Changes made to them afterwards do not reach the
     * returned Game, since the stored instance is reused.
     */
    public final Game getGame() {
        if (this.game == null) {
            this.game = new Game();
            this.game.setID(this.gameId);
            this.game.setName(this.gameName);
            this.game.setFileSize(this.fileSize);
            this.game.setIconUrl(this.iconImage);
            this.game.setHDIconUrl(this.bigImage);
            this.game.setFileUrl(this.downloadUrl);
            this.game.setNameEn(this.gameNameEn);
            // fileType becomes the Game type and playerNum its play type.
            this.game.setType(this.fileType);
            this.game.setPlayType(this.playerNum);
            // The English name also serves as the Game file name.
            this.game.setFileName(this.gameNameEn);
            this.game.setPackageName(this.packageName);
            this.game.setDeskIcon(this.deskIcon);
            this.game.setIsPlugin(isPlugin);
            this.game.setIsRace(isRace);
            this.game.setVsServer(vsServer);
            this.game.setIconA(iconA);
            this.game.setIconB(iconB);
            this.game.setRecommendID(recommendId);
            this.game.setHistoryNum(historyNum);
            this.game.setVersionCode(gameVersionCode);
        }
        return this.game;
    }

    @Override
    public int compareTo(Object another) {
        RecommendGame o = (RecommendGame) another;
        // Only this object's stored Game is checked, so the result is 0 if getGame was never
        // called here, even when the other object has data. The other side goes through getGame,
        // so comparing fills its stored Game. A null argument gives 0, and an argument that is not
        // a RecommendGame throws ClassCastException at the cast.
        return this.game != null && o != null ? this.game.compareTo(o.getGame()) : 0;
    }
}
