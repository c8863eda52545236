/*
 * Turns the app's own plugin broadcasts into game status changes in KoGameManager, using the same
 * lookup as the other install receivers: the package from the "package" extra, then the managed
 * games, then the pending games. An added plugin marks the game installed, a failed one reverts it
 * to downloaded and reports the error, and a removed one marks it uninstalled. Because init
 * registers it as not exported, broadcasts from other apps do not reach it.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * KO插件安装状态变更广播接收器，处理以下广播:
 * <pre>
 *      cn.elreza.ko.plugin.PLUGIN_ADDED
 *      cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED
 *      cn.elreza.ko.plugin.PLUGIN_REMOVED
 * </pre>
 */
public final class KOPluginStatusBroadcastReceiver extends BroadcastReceiver {
    final KoGameManager owner;
    private WeakReference<KoGameManager> koGameManager = null;

    public KOPluginStatusBroadcastReceiver(KoGameManager owner, KoGameManager koGameManager) {
        this.owner = owner;
        this.koGameManager = new WeakReference<KoGameManager>(koGameManager);
    }

    @Override
    public final void onReceive(final Context pContext, final Intent pIntent) {
        final KoGameManager localKoGameManager = koGameManager.get();
        if (localKoGameManager == null) {
            KoGameManager.LOGGER.e("KOPluginStatusBroadcastReceiver 中get为空 ");
            return;
        }
        // The extra key here is "package", not the "package_name" read by the other plugin
        // receiver. An empty value skips all handling.
        String pluginApkPackage = pIntent.getStringExtra("package");
        KoGameManager.LOGGER.i("KOPluginStatusBroadcastReceiver onReceive" + pluginApkPackage + "action:" + pIntent.getAction());
        if (!TextUtils.isEmpty(pluginApkPackage)) {
            Game game = localKoGameManager.getGameByPackage(pluginApkPackage);
            // 根据包名在游戏列表中查找游戏实例
            if (game == null) {
                // 游戏列表中找不到时再从待定列表中寻找
                game = localKoGameManager.getPendingGameByPackage(pluginApkPackage);
            }
            if (game != null) {
                String action = pIntent.getAction();
                KoGameManager.LOGGER.i(" KOPluginStatusBroadcastReceiver " + game.getPackageName() + " " + pluginApkPackage + " action " + action);
                if (action.equals("cn.elreza.ko.plugin.PLUGIN_ADDED")) {
                    // 游戏插件安装成功
                    localKoGameManager.changeGameStatus(game, Game.STATUS_INSTALLED);
                } else if (action.equals("cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED")) {
                    // 游戏插件安装失败
                    int errcode = pIntent.getIntExtra("error_code", 0);
                    // On failure the status returns to STATUS_DOWNLOADED and the game becomes the
                    // owner's lastFailedGame. Every listener gets the error code through
                    // onGameStatusChanged, with 0 when the extra is missing. A toast then shows
                    // the game's name with that code.
                    localKoGameManager.changeGameStatus(game, Game.STATUS_DOWNLOADED);
                    owner.lastFailedGame = game;
                    Iterator<GameEventListener> iter = localKoGameManager.listeners.iterator();
                    while (iter.hasNext()) {
                        GameEventListener gameEventListener = iter.next();
                        gameEventListener.onGameStatusChanged(game, errcode);
                    }
                    KoGameManager.LOGGER.d("add app fail package name :" + pluginApkPackage + ";errcode:" + errcode);
                    ToastUtils.showToast(owner.context, game.getName() + "install fail:" + errcode);
                } else if (action.equals("cn.elreza.ko.plugin.PLUGIN_REMOVED")) {
                    localKoGameManager.changeGameStatus(game, Game.STATUS_UNINSTALLED);
                } else {
                    // Reached only if an action other than the three above gets through the
                    // filter; the game is left unchanged.
                    KoGameManager.LOGGER.e("error : " + pluginApkPackage);
                }
            }
        }
    }
}
