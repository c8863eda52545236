/*
 * Holds one unzip progress report for a game. When run, it logs the message with its byte counts
 * and passes only the state to the singleton manager's updateGameState.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.gm.vo.Game;

/**
 * 在主线程上报解压状态: 1 开始, 2 进行中, 3 完成, 4 失败
 */
final class UnzipStatusRunnable implements Runnable {
    private final Game game;
    private final int state;
    private final long totalBytes;
    private final long progressBytes;
    private final String message;

    UnzipStatusRunnable(Game game, int state, long totalBytes, long progressBytes, String message) {
        this.game = game;
        this.state = state;
        this.totalBytes = totalBytes;
        this.progressBytes = progressBytes;
        this.message = message;
    }

    @Override
    public final void run() {
        // progressBytes and totalBytes appear only in this log line and never reach the manager.
        KoGameManager.LOGGER.d(message + " (" + progressBytes + "/" + totalBytes + ")");
        // updateGameState maps 1 to installing, 3 to installed and 4 back to downloaded.
        KoGameManager.getInstance().updateGameState(game, state);
    }
}
