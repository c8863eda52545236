/*
 * Filters game-manager events down to the game that BattleGameManager currently tracks and
 * translates them into BattleUi calls for progress, readiness and countdown. Each active handler
 * first checks isCurrentGame and a non-null battleUi, so events for other games, or events
 * arriving before a UI is attached, are dropped. Download progress is scaled to 0–90, and
 * installation jumps to 90 and marks the game ready. Errors and messages clear the ready state,
 * and exit starts the countdown.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.gm.GameEventListener;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;

/**
 * 游戏状态监听类
 */
public final class GameStateListener implements GameEventListener {
    final BattleGameManager manager;

    public GameStateListener(BattleGameManager manager) {
        this.manager = manager;
    }

    /**
     * 通知游戏添加
     */
    @Override
    public void onGameAdded(Game game) {
        if (manager.isCurrentGame(game)) {
            if (manager.battleUi != null) {
                manager.battleUi.onProgressUpdated(true, 0);
            }
        }
    }

    /**
     * 通知游戏状态变更，更新倒计时
     */
    @Override
    public void onGameStatusChanged(Game game, int code) {
        if (manager.isCurrentGame(game)) {
            if (manager.battleUi != null) {
                // Only positive status codes are passed on, as the count with start false; zero or
                // negative codes are ignored.
                if (code > 0) {
                    manager.battleUi.onCountUpdated(false, code);
                }
            }
        }
    }

    /**
     * 通知游戏错误
     */
    @Override
    public void onGameError(Game game, int errorCode, String errorMsg) {
        if (manager.isCurrentGame(game)) {
            if (manager.battleUi != null) {
                manager.battleUi.onReadyChanged(false);
            }
        }
    }

    /**
     * 通知游戏下载状态变化
     */
    @Override
    public void onGameDownloadInfo(Game game, DownloadInfo info) {
        if (manager.isCurrentGame(game)) {
            //下载进度最多显示到90
            if (manager.battleUi != null && info != null && info.totalSize > 0L) {
                // The totalSize > 0 check above prevents division by zero; for example, 30 of 60
                // units downloaded gives 30 * 90 / 60 = 45.
                float progress = info.downloadedSize * 90.0F / info.totalSize;
                manager.battleUi.onProgressUpdated(true, progress);
            }
        }
    }

    /**
     * 通知游戏消息
     */
    @Override
    public void onGameMessage(Game game, String msg) {
        if (manager.isCurrentGame(game)) {
            if (manager.battleUi != null) {
                // A game message hides the progress display and clears readiness.
                manager.battleUi.onProgressUpdated(false, 0);
                manager.battleUi.onReadyChanged(false);
            }
        }
    }

    /**
     * 通知游戏删除
     */
    @Override
    public void onGameRemoved(Game game) {
    }

    /**
     * 通知游戏更新
     */
    @Override
    public void onGameUpdated(Game game, DownloadInfo info) {
    }

    /**
     * 通知游戏安装完成
     */
    @Override
    public void onGameInstalled(Game game) {
        if (manager.isCurrentGame(game)) {
            if (manager.battleUi != null) {
                // Installation completes the bar at 90, the top of the download range, and marks
                // the game ready.
                manager.battleUi.onProgressUpdated(true, 90);
                manager.battleUi.onReadyChanged(true);
            }
        }
    }

    /**
     * 通知游戏启动
     */
    @Override
    public void onGameStarted(Game game) {
    }

    /**
     * 通知游戏退出
     */
    @Override
    public void onGameExited(Game game) {
        if (manager.isCurrentGame(game)) {
            if (manager.battleUi != null) {
                // Exit starts the countdown with a count of 0.
                manager.battleUi.onCountUpdated(true, 0);
            }
        }
    }

    /**
     * 通知游戏开始下载
     */
    @Override
    public void onGameDownloadStarted(Game game) {
    }

    /**
     * 通知游戏下载完成
     */
    @Override
    public void onGameDownloadFinished(Game game) {
    }

    /**
     * The removal that goes with an uninstall already arrives through onGameDownloadFinished.
     */
    @Override
    public void onGameUninstalled(Game game) {
    }
}
