package cn.elreza.ko.mobile.activity;

import android.content.Context;

import cn.elreza.ko.gm.GameEventListener;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.helper.DownloadListenerRegistry;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Forwards game download events to the listeners that DownloadListenerRegistry holds for this
 * activity's context. While the activity is alive, each event reaches every registered listener in
 * list order.
 */
final class HomeDownloadListener implements GameEventListener {
    final HomeActivity homeActivity;
    private WeakReference<HomeActivity> activityRef;

    public HomeDownloadListener(HomeActivity homeActivity, HomeActivity homeActivity2) {
        this.homeActivity = homeActivity;
        activityRef = new WeakReference<HomeActivity>(homeActivity2);
    }

    @Override
    public final void onGameDownloadCanceled(Game game) {
        // Forwarding happens only while the activity is reachable. The cancel report below is sent
        // either way.
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadCanceled ").append(game.getID());
            // Listeners are looked up by this activity as a Context. A context with nothing
            // registered gets no calls.
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameDownloadCanceled(game);
                }
            }
        }
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("cancel_Download");
        loginStateInitializer.setGameVersion(game.getVersionCode() + "");
        loginStateInitializer.setGameId(game.getID() + "");
        KoReporter.report(this.activityRef.get(), loginStateInitializer);
    }

    /**
     * Forwarded only. No report is sent for this event.
     */
    @Override
    public final void onAddDownloadGameSuccess(Game game) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onAddDownloadGameSuccess ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onAddDownloadGameSuccess(game);
                }
            }
        }
    }

    @Override
    public final void onGameDownloadWaiting(Game game) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadWaiting ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameDownloadWaiting(game);
                }
            }
        }
    }

    @Override
    public final void onGameInstallSuccess(Game game) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameInstallSuccess ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameInstallSuccess(game);
                }
            }
        }
    }

    /**
     * Status changes are not forwarded to anyone.
     */
    @Override
    public final void onGameStatusChanged(Game game, int i) {
    }

    /**
     * The paused event carries the download info through to each listener unchanged.
     */
    @Override
    public final void onGameDownloadPaused(Game game, DownloadInfo downloadInfo) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadPaused ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            new StringBuilder("onTaskStatusChanged ").append(list);
            if (list != null && !list.isEmpty()) {
                new StringBuilder("onTaskStatusChanged ").append(list.size());
                for (GameEventListener listener : list) {
                    listener.onGameDownloadPaused(game, downloadInfo);
                }
            }
        }
    }

    /**
     * Progress and status updates reach the registered listeners with the same DownloadInfo.
     */
    @Override
    public final void onGameDownloadStatusChanged(Game game, DownloadInfo downloadInfo) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadStatusChanged ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                new StringBuilder("onTaskStatusChanged ").append(list.size());
                for (GameEventListener listener : list) {
                    listener.onGameDownloadStatusChanged(game, downloadInfo);
                }
            }
        }
    }

    /**
     * The error code and message are passed through unchanged.
     */
    @Override
    public final void onGameDownloadFailed(Game game, int i, String str) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadFailed ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameDownloadFailed(game, i, str);
                }
            }
        }
    }

    /**
     * Only reported, with the error message as "errorMsg". Nothing is forwarded to listeners.
     */
    @Override
    public final void onAddDownloadGameFailed(Game game, String str) {
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("fail_Add_To_DownList");
        loginStateInitializer.setGameVersion(game.getVersionCode() + "");
        loginStateInitializer.setGameId(game.getID() + "");
        loginStateInitializer.putParam("errorMsg", str);
        KoReporter.report(this.activityRef.get(), loginStateInitializer);
    }

    /**
     * The report is sent first, with the game type. The registry is then notified through its own
     * finish method rather than the loop used elsewhere.
     */
    @Override
    public final void onGameDownloadFinished(Game game) {
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("download_Finished");
        loginStateInitializer.setGameVersion(game.getVersionCode() + "");
        loginStateInitializer.setGameId(game.getID() + "");
        loginStateInitializer.putParam("gameType", game.getType() + "");
        KoReporter.report(this.activityRef.get(), loginStateInitializer);
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry.getInstance().notifyGameDownloadFinished(this.activityRef.get(), game);
        }
    }

    /**
     * Uninstall and delete are forwarded the same way as the other events.
     */
    @Override
    public final void onGameUninstalled(Game game) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameUninstalled ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameUninstalled(game);
                }
            }
        }
    }

    @Override
    public final void onGameDeleted(Game game) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDeleted ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameDeleted(game);
                }
            }
        }
    }
}
