/*
 * Declares the callbacks through which clients follow each stage of a game's life, from being
 * added and downloaded, through install, start and exit, to removal, plus errors, download
 * progress and free-form messages.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;

/**
 * 游戏事件监听器。
 */

public interface GameEventListener {
    void onGameAdded(Game game);

    void onGameStatusChanged(Game game, int prev);

    void onGameError(Game game, int errorCode, String msg);

    void onGameDownloadInfo(Game game, DownloadInfo info);

    void onGameMessage(Game game, String msg);

    void onGameRemoved(Game game);

    void onGameUpdated(Game game, DownloadInfo task);

    void onGameInstalled(Game game);

    void onGameStarted(Game game);

    void onGameExited(Game game);

    void onGameDownloadStarted(Game game);

    void onGameDownloadFinished(Game game);

    void onGameUninstalled(Game game);

}
