/*
 * Game manager listener that turns game lifecycle events into analytics reports and calls back
 * into the shared ActivityState. The added, download-started, installed and download-finished
 * callbacks each send a KoReporter event carrying the game id and name. An install also calls
 * onGameReady and logs a task action, except for games of type 7, which are reported ready when
 * they exit instead. A status change after a recorded failure opens the download activity to show
 * the error. The remaining callbacks are empty.
 */
package cn.elreza.ko.tv.app;

import android.content.Intent;

import cn.elreza.ko.entry.ActionReport;
import cn.elreza.ko.game.GameIntentKeys;
import cn.elreza.ko.gm.GameEventListener;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.tv.report.TaskLogReporter;

final class GameDownloadListener implements GameEventListener
{

    final ActivityState owner;

    private GameDownloadListener(ActivityState state)
    {
        owner = state;
    }

    GameDownloadListener(ActivityState state, byte unused)
    {
        this(state);
    }

    @Override
    public final void onGameAdded(Game game)
    {
        // Null games are skipped in every reporting callback, so no event is sent without a game
        // id.
        if (game != null)
        {
            LoginStateInitializer event = new LoginStateInitializer();
            event.setEventId("Game_Manager_Downlaod_Started");
            event.setGameId(String.valueOf(game.getID()));
            event.putParam("gameName", game.getName());
            KoReporter.report(owner.activity.getApplicationContext(), event);
        }
    }

    @Override
    public final void onGameError(Game game, int errorCode, String reason)
    {
    }

    @Override
    public final void onGameStatusChanged(Game game, int errorCode)
    {
        // The failure marker is cleared before the activity starts, so one recorded failure opens
        // the screen only once, even if more status changes follow.
        if (KoGameManager.getInstance().lastFailedGame != null)
        {
            KoGameManager.getInstance().lastFailedGame = null;
            Intent intent = new Intent();
            // The target activity is named by a string, so renaming that class is not caught at
            // compile time.
            intent.setClassName(owner.activity.getPackageName(), "cn.elreza.ko.mobile.activity.DownLoadGameActivity");
            intent.putExtra(GameIntentKeys.EXTRA_GAME, game);
            // Show type 2 and the errorCode passed in are sent to the screen; the code goes under
            // the "erroCode" key.
            intent.putExtra("START_TYPE_SHOW", 2);
            intent.putExtra("erroCode", errorCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
        }
    }

    @Override
    public final void onGameDownloadInfo(Game game, DownloadInfo downloadInfo)
    {
    }

    @Override
    public final void onGameMessage(Game game, String message)
    {
    }

    @Override
    public final void onGameRemoved(Game game)
    {
    }

    @Override
    public final void onGameUpdated(Game game, DownloadInfo info)
    {
    }

    @Override
    public final void onGameInstalled(Game game)
    {
        if (game != null)
        {
            // Type 7 games skip onGameReady and the task log here; onGameExited covers them
            // instead.
            if (game.getType() != 7)
            {
                owner.onGameReady(game);
                ActionReport report = new ActionReport();
                // Action id "10" is the task log action sent for an installed game.
                report.actionId = "10";
                report.gameId = String.valueOf(game.getID());
                TaskLogReporter.reportTaskLog(owner.activity, report);
            }
            LoginStateInitializer event = new LoginStateInitializer();
            event.setEventId("Game_Manager_Downlaod_Succeed");
            event.setGameId(String.valueOf(game.getID()));
            event.putParam("gameName", game.getName());
            KoReporter.report(owner.activity.getApplicationContext(), event);
        }
    }

    @Override
    public final void onGameStarted(Game game)
    {
    }

    @Override
    public final void onGameExited(Game game)
    {
        if (game != null && game.getType() == 7)
        {
            // For type 7 games, readiness is signalled on exit rather than on install.
            owner.onGameReady(game);
        }
    }

    @Override
    public final void onGameDownloadStarted(Game game)
    {
        if (game != null)
        {
            LoginStateInitializer event = new LoginStateInitializer();
            event.setEventId("Game_Manager_Uninstalled");
            event.setGameId(String.valueOf(game.getID()));
            event.putParam("gameName", game.getName());
            KoReporter.report(owner.activity.getApplicationContext(), event);
        }
    }

    @Override
    public final void onGameDownloadFinished(Game game)
    {
        if (game != null)
        {
            // ActivityState is told about the deletion before the Game_Manager_Deleted event is
            // reported.
            owner.onGameDeleted(game);
            LoginStateInitializer event = new LoginStateInitializer();
            event.setEventId("Game_Manager_Deleted");
            event.setGameId(String.valueOf(game.getID()));
            event.putParam("gameName", game.getName());
            KoReporter.report(owner.activity.getApplicationContext(), event);
        }
    }

    /**
     * The removal that goes with an uninstall already arrives through onGameDownloadFinished.
     */
    @Override
    public final void onGameUninstalled(Game game)
    {
    }
}
