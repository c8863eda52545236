/*
 * Starts a game from an activity: prepareGame drops null games, lets only types 7 and 8 through,
 * and hands them to startApp2. startApp2 records the game as the arena game and shows a loading
 * view. If the cached account can auto-login and a network is present, it passes a LoginCallback
 * to autoLogin, and that callback does the real start. Every path that cannot go on sets the arena
 * game id back to 0 and hides the loading view. getChannelPackageName maps a channel string to the
 * host package name sent to the game.
 */
package cn.elreza.ko.tv.launch;

import android.content.Context;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;

import com.baidu.android.gporter.hostapi.HostUtil;

/**
 * the helper class to launch game for our application
 *
 */
public class GameLauncher {
    static final Logger logger = Logger.getLogger(GameLauncher.class);

    /**
     * 启动游戏之前的通用处理
     */
    public static final void prepareGame(final KoCoreBaseActivity activity, final Game game, final int refCode) {
        // A null game is ignored, so no loading view appears and no arena id is set.
        if (game == null) {
            return;
        }
        logger.info("prepareGame pGame:" + game.getID());
        // Other game types return here with only the log line written.
        if (game.getType() == 7 || game.getType() == 8) {
            startApp2(activity, game, refCode);
        }
    }

    public static void startApp2(KoCoreBaseActivity activity, Game game, int refCode) {
        logger.info("startApp:" + game.getPackageName());
        // When hasArenaGame() reports true the whole call does nothing, so a launch is only
        // started while no arena game is recorded.
        if (!KoGameManager.getInstance().hasArenaGame()) {
            logger.debug("to startApp:" + game.getPackageName());
            KoGameManager.getInstance().setArenaGameId(game.getID());
            /** 显示加载loading **/
            activity.showShankLoading(activity.getString(R.string.ko_game_starting_tips));
            // An account that is not logged in skips auto-login: the id is cleared, loading is
            // hidden and startTipsActivity(0) opens instead.
            if (UserInfoCache.loadLastAccount().isLogin()) {
                LoginCallback lc = new LoginCallback(activity, activity, game, refCode);
                boolean isLogining = UserInfoCache.loadLastAccount().isLogining();
                boolean islogin = UserInfoCache.loadLastAccount().isLogin();
                // LoginCallback only runs when no login is in progress, the account is logged in
                // and a network is present. Otherwise the launch is dropped, so a later one can run.
                if (!isLogining && islogin && NetWorkManager.getInstance().hasNetwork()) {
                    logger.d("[{}] auto login", activity.getClass().getSimpleName());
                    UserInfoCache.loadLastAccount().autoLogin(lc);
                } else {
                    KoGameManager.getInstance().setArenaGameId(0);
                    activity.hideShankLoading();
                }
            } else {
                KoGameManager.getInstance().setArenaGameId(0);
                activity.hideShankLoading();
                activity.startTipsActivity(0);
            }
        }
    }

    /**
     * 根据渠道获取宿主包名
     */
    public static String getChannelPackageName(Context context, String ko_channel) {
        String hostPackageName = "";
        // Comparisons are exact and case-sensitive, and ko_channel must be non-null or equals
        // throws NullPointerException. Any unmatched channel, including the "Default" that
        // LoginCallback substitutes, falls to the last branch.
        if (ko_channel.equals("BaiduPlugin")) {
            hostPackageName = HostUtil.getHostPackageName(context);
        } else if (ko_channel.equals("Plugin_189store")) {
            // 189 渠道的包名
            hostPackageName = "cn.elreza.ko.plugin.sample";
        } else {
            // 默认可以取K主包名
            hostPackageName = "cn.elreza.ko.mobile.arena";
        }
        return hostPackageName;
    }
}
