/*
 * Implements GameEventListener for the detail activity with every callback left empty. Add,
 * download, install, start, exit, error, message, status and removal events all reach it and
 * change nothing. Any reaction to game state has to be written into these methods.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.gm.GameEventListener;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;

/**
 * 游戏状态监听器
 */
final class GameStatusAdapter implements GameEventListener {
    /**
     * This is a strong reference, so the activity stays reachable for as long as something holds
     * this listener.
     */
    final GameDetailActivityBak activity;

    private GameStatusAdapter(GameDetailActivityBak gameDetailActivityBak) {
        this.activity = gameDetailActivityBak;
    }

    GameStatusAdapter(GameDetailActivityBak gameDetailActivityBak, byte b) {
        this(gameDetailActivityBak);
    }

    @Override
    public final void onGameAdded(Game game) {
    }

    @Override
    public final void onGameDownloadFinished(Game game) {
    }

    @Override
    public final void onGameDownloadInfo(Game game, DownloadInfo downloadInfo) {
    }

    @Override
    public final void onGameDownloadStarted(Game game) {
    }

    @Override
    public final void onGameError(Game game, int errorCode, String errorMessage) {
    }

    @Override
    public final void onGameExited(Game game) {
    }

    @Override
    public final void onGameInstalled(Game game) {
    }

    @Override
    public final void onGameMessage(Game game, String message) {
    }

    @Override
    public final void onGameRemoved(Game game) {
    }

    @Override
    public final void onGameStarted(Game game) {
    }

    /**
     * The new status arrives as an int, but nothing here reads it or updates the activity.
     */
    @Override
    public final void onGameStatusChanged(Game game, int status) {
    }

    @Override
    public final void onGameUpdated(Game game, DownloadInfo downloadInfo) {
    }

    @Override
    public final void onGameUninstalled(Game game) {
    }
}
