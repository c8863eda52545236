/*
 * Treats each message's what field as a game id. It marks that game downloaded both through
 * updateGameStatus and on the Game object, records it as the manager's last failed game once the
 * manager is initialized, and tells every game event listener, passing 0 as the previous status. A
 * what of 0 or an unreachable manager does nothing.
 */
package cn.elreza.ko.gm;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.vo.Game;

import java.lang.ref.WeakReference;

/**
 * 游戏状态处理类。
 */
final class GameStatusHandler extends Handler {
    WeakReference<KoGameManager> managerRef;

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        int gameId = msg.what;
        if (gameId != 0 && managerRef != null && managerRef.get() != null) {
            managerRef.get().updateGameStatus(gameId, Game.STATUS_DOWNLOADED);
            managerRef.get().getGame(gameId).setStatus(Game.STATUS_DOWNLOADED);
            if (managerRef.get().initialized) {
                managerRef.get().lastFailedGame = managerRef.get().getGame(gameId);
            }

            for (GameEventListener listener : managerRef.get().listeners) {
                listener.onGameStatusChanged(managerRef.get().getGame(gameId), 0);
            }
        }
    }
}
