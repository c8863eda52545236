/*
 * Maps the plugin host's install broadcasts for a package onto game status changes in
 * KoGameManager. The package name comes from the "package_name" extra. The game is looked up first
 * among the managed games and then among the pending ones, and the action picks installed, a
 * failure report or uninstalled. The manager is reached through a weak reference, so once that
 * reference is cleared every broadcast is logged and dropped.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.gm.vo.Game;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * 百度插件安装状态变更广播接收器
 */

public final class BaiduPluginStatusBroadcastReceiver extends BroadcastReceiver {

    final KoGameManager owner;
    private WeakReference<KoGameManager> koGameManager = null;

    public BaiduPluginStatusBroadcastReceiver(KoGameManager owner, KoGameManager koGameManager) {
        this.owner = owner;
        this.koGameManager = new WeakReference<KoGameManager>(koGameManager);
    }

    @Override
    public final void onReceive(final Context pContext, final Intent pIntent) {
        final KoGameManager localKoGameManager = koGameManager.get();
        if (localKoGameManager == null) {
            KoGameManager.LOGGER.e("BaiduPluginStatusBroadcastReceiver中koGameManagerget()为空");
            return;
        }
        // An absent or empty extra ends the handling after the log line. A package that matches no
        // game in either list is ignored as well.
        String pluginApkPackage = pIntent.getStringExtra("package_name");
        KoGameManager.LOGGER.i("BaiduPluginStatusBroadcastReceiver onReceive" + pluginApkPackage + "action:" + pIntent.getAction());
        if (!TextUtils.isEmpty(pluginApkPackage)) {
            Game game = localKoGameManager.getGameByPackage(pluginApkPackage);
            //根据包名在游戏列表中查找游戏实例
            if (game == null) {
                //游戏列表中找不到时再从待定列表中寻找
                game = localKoGameManager.getPendingGameByPackage(pluginApkPackage);
            }
            if (game != null) {
                KoGameManager.LOGGER.i(" BaiduPluginStatusBroadcastReceiver " + game.getPackageName() + " " + pluginApkPackage);
                String action = pIntent.getAction();
                if (action.equals("com.baidu.android.porter.installed")) {
                    localKoGameManager.changeGameStatus(game, Game.STATUS_INSTALLED);
                } else if (action.equals("com.baidu.android.porter.installfail")) {
                    // A failed install puts the game back to STATUS_DOWNLOADED so it can be
                    // installed again, records it in the owner's lastFailedGame and passes the
                    // broadcast's error code to every listener's onGameStatusChanged. Without an
                    // "error_code" extra the code passed is 0.
                    int errcode = pIntent.getIntExtra("error_code", 0);
                    localKoGameManager.changeGameStatus(game, Game.STATUS_DOWNLOADED);
                    owner.lastFailedGame = game;
                    Iterator<GameEventListener> iter = localKoGameManager.listeners.iterator();
                    while (iter.hasNext()) {
                        GameEventListener gameEventListener = iter.next();
                        gameEventListener.onGameStatusChanged(game, errcode);
                    }
                    KoGameManager.LOGGER.d("add app fail package name :" + pluginApkPackage + "erro code:" + errcode);
                } else if (action.equals("com.baidu.android.porter.deleted")) {
                    //游戏已经卸载
                    localKoGameManager.changeGameStatus(game, Game.STATUS_UNINSTALLED);
                }
            }

        }
    }
}
