/*
 * Keeps game status in step with ordinary app installs and removals reported by the platform. The
 * package name is the scheme-specific part of the intent's data URI. The matching game, looked up
 * in the manager's games and then in its pending list, is marked installed on ADDED or REPLACED
 * and uninstalled on REMOVED.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.gm.vo.Game;

import java.lang.ref.WeakReference;

/**
 * 应用安装状态变更广播接收器
 */
public final class GameAppStatusBroadcastReceiver extends BroadcastReceiver {

    final KoGameManager owner;
    private WeakReference<KoGameManager> koGameManager = null;

    public GameAppStatusBroadcastReceiver(KoGameManager owner, KoGameManager koGameManager) {
        this.owner = owner;
        this.koGameManager = new WeakReference<KoGameManager>(koGameManager);
    }

    @Override
    public final void onReceive(Context pContext, Intent pIntent) {
        KoGameManager localKoGameManager = koGameManager.get();
        if (localKoGameManager == null) {
            KoGameManager.LOGGER.e("koGameManager.get()==null");
            return;
        }
        // For data "package:com.example.game" this yields "com.example.game". During an app update
        // the platform sends REMOVED before ADDED and REPLACED. The game therefore first moves
        // into pendingGames through changeGameStatus, and the later broadcast finds it there
        // again.
        String newPackageName = pIntent.getData().getSchemeSpecificPart();
        KoGameManager.LOGGER.i("AppStatusBroadcastReceiver onReceive" + newPackageName + "action:" + pIntent.getAction());
        if (!TextUtils.isEmpty(newPackageName)) {
            Game addGame = localKoGameManager.getGameByPackage(newPackageName);
            //根据包名在游戏列表中查找游戏实例
            if (addGame == null) {
                //游戏列表中找不到时再从待定列表中寻找
                addGame = localKoGameManager.getPendingGameByPackage(newPackageName);
            }
            if (addGame != null) {
                String action = pIntent.getAction();

                if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
                    localKoGameManager.changeGameStatus(addGame, Game.STATUS_INSTALLED);
                } else if (pIntent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
                    //游戏已经卸载
                    localKoGameManager.changeGameStatus(addGame, Game.STATUS_UNINSTALLED);
                }
            }
        }
    }
}
