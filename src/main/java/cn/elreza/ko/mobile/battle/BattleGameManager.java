/*
 * Obtains a Game for a given id and hands it to a BattleUi. loadGame first tries the local
 * KoGameManager lookup. On a miss it posts an unencrypted request to the snsKoboxServer, and
 * GameInfoCallback later reports the answer through the same battleUi field. The shared singleton
 * also keeps the state listener and currentGame, which GameStateListener uses through
 * isCurrentGame to decide which game events belong to the screen.
 */
package cn.elreza.ko.mobile.battle;

import android.content.Context;

import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.bnet.request.ResultRequestWorker;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.entry.GameDetail;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.util.AppUtils;

/**
 * 有关游戏的管理类
 *
 */
public class BattleGameManager {
    /**
     * 日志记录器
     */
    static final Logger LOG = Logger.getLogger(BattleGameManager.class);
    /**
     * 单例实例
     */
    public static BattleGameManager instance = null;
    /**
     * 界面回调接口
     */
    public BattleUi battleUi = null;
    /**
     * 游戏状态回调接口
     */
    public GameStateListener gameStateListener = null;
    /**
     * 当前游戏信息
     */
    public Game currentGame = null;

    /**
     * 单例方法，获得游戏管理类的实例
     * @return 游戏管理类实例
     */
    public static BattleGameManager getInstance() {
        // Lazily creates the instance on the first call and returns that same object on later
        // calls.
        if (instance == null) {
            instance = new BattleGameManager();
        }
        return instance;
    }

    /**
     * 根据gameId获得游戏信息，本地没有时向服务器请求
     * @param context
     * @param ui
     * @param gameId
     */
    public final void loadGame(Context context, BattleUi ui, int gameId) {
        // Stored before either branch because GameInfoCallback reads manager.battleUi when the
        // remote request finishes, not the ui argument.
        this.battleUi = ui;
        final Game game = KoGameManager.getInstance().getGame(gameId);
        if (game == null) {
            String apiPath = "/getOnlineGameInfo.do";
            // The full address is the configured snsKoboxServer base followed by the API path.
            String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + apiPath;
            PlainOpenServerRequest request = new PlainOpenServerRequest(url, (byte) 0);
            request.isParamRequireEncrypt = false;
            //准备内部参数
            request.put("pid", 13);
            request.put("channel", AppUtils.getKOChannel(context));
            request.put("version", AppUtils.getVersionCode(context));
            request.put("versionName", AppUtils.getVersionName(context));
            request.put("userID", UserInfoCache.loadLastAccount().getLoginUserId());
            //准备外部参数
            request.put("gameID", gameId);
            new StringBuilder("url = ").append(request.getFullUrl());

            ResultRequestWorker<GameDetail> worker = new ResultRequestWorker<GameDetail>();
            worker.isResponseEncrypted = false;
            // Each outcome of this request (success, rejection or network error) ends in one
            // onGameReady call, with null on failure.
            worker.doPostRequest(context, request, GameDetail.class,
                    new GameInfoCallback(this));
        } else {
            // On a local hit the UI is notified synchronously on the caller's thread, with no
            // network work.
            battleUi.onGameReady(game);
        }
    }

    /**
     * 判断是否是当前的游戏
     * @param game
     * @return
     */
    public final boolean isCurrentGame(Game game) {
        // Returns false when either side is null; otherwise only the IDs are compared, so two
        // distinct Game objects with the same id match.
        return currentGame != null && game != null && currentGame.getID() == game.getID();
    }
}
