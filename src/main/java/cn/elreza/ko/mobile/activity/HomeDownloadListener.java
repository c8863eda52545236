/*
 * Relays game manager events from HomeActivity to the listeners that DownloadListenerRegistry
 * keeps for that activity, and reports some events through KoReporter. The activity is held
 * weakly. Each relaying method first checks that the activity is still alive, then looks up the
 * list registered under it as the Context key, and calls the same method on every entry in list
 * order. When the activity is gone or has no listeners, nothing is relayed. onGameStatusChanged
 * and onGameDownloadStarted forward nothing, and onGameMessage only reports.
 */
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

final class HomeDownloadListener implements GameEventListener {
    final HomeActivity homeActivity;
    /**
     * Weak, so this listener does not by itself keep the activity from being collected. Its
     * referent is both the registry key and the report context.
     */
    private WeakReference<HomeActivity> activityRef;

    /**
     * The first activity fills homeActivity; the second is the one every lookup and report below
     * uses.
     */
    public HomeDownloadListener(HomeActivity homeActivity, HomeActivity homeActivity2) {
        this.homeActivity = homeActivity;
        activityRef = new WeakReference<HomeActivity>(homeActivity2);
    }

    @Override
    public final void onGameStarted(Game game) {
        // Skips relaying when the activity has been collected; the report after this block runs
        // either way.
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadCanceled ").append(game.getID());
            // The registry map is keyed by Context, so only listeners registered under this same
            // activity are reached.
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            // A missing or empty list means nothing is forwarded.
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameStarted(game);
                }
            }
        }
        // Builds a report with id "cancel_Download" and the game's version code and id as strings;
        // for example, version 12 and id 305 become "12" and "305".
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("cancel_Download");
        loginStateInitializer.setGameVersion(game.getVersionCode() + "");
        loginStateInitializer.setGameId(game.getID() + "");
        KoReporter.report(this.activityRef.get(), loginStateInitializer);
    }

    @Override
    public final void onGameAdded(Game game) {
        // Relays onGameAdded with the same steps as above, without a report.
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onAddDownloadGameSuccess ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameAdded(game);
                }
            }
        }
    }

    @Override
    public final void onGameRemoved(Game game) {
        // Relays onGameRemoved with the same lookup and loop.
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadWaiting ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameRemoved(game);
                }
            }
        }
    }

    @Override
    public final void onGameExited(Game game) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameInstallSuccess ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameExited(game);
                }
            }
        }
    }

    /**
     * Status changes are not relayed to registered listeners.
     */
    @Override
    public final void onGameStatusChanged(Game game, int i) {
    }

    @Override
    public final void onGameUpdated(Game game, DownloadInfo downloadInfo) {
        // onGameUpdated, like onGameDownloadInfo below, passes the DownloadInfo through unchanged
        // to each listener.
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadPaused ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            new StringBuilder("onTaskStatusChanged ").append(list);
            if (list != null && !list.isEmpty()) {
                new StringBuilder("onTaskStatusChanged ").append(list.size());
                for (GameEventListener listener : list) {
                    listener.onGameUpdated(game, downloadInfo);
                }
            }
        }
    }

    @Override
    public final void onGameDownloadInfo(Game game, DownloadInfo downloadInfo) {
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadStatusChanged ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                new StringBuilder("onTaskStatusChanged ").append(list.size());
                for (GameEventListener listener : list) {
                    listener.onGameDownloadInfo(game, downloadInfo);
                }
            }
        }
    }

    @Override
    public final void onGameError(Game game, int i, String str) {
        // The error code and message reach each listener unchanged.
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDownloadFailed ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameError(game, i, str);
                }
            }
        }
    }

    @Override
    public final void onGameMessage(Game game, String str) {
        // Nothing is relayed for messages: only a "fail_Add_To_DownList" report that carries the
        // message text as its errorMsg param.
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("fail_Add_To_DownList");
        loginStateInitializer.setGameVersion(game.getVersionCode() + "");
        loginStateInitializer.setGameId(game.getID() + "");
        loginStateInitializer.putParam("errorMsg", str);
        KoReporter.report(this.activityRef.get(), loginStateInitializer);
    }

    @Override
    public final void onGameInstalled(Game game) {
        // Reports "download_Finished", with the game type as a string param, before any relaying.
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("download_Finished");
        loginStateInitializer.setGameVersion(game.getVersionCode() + "");
        loginStateInitializer.setGameId(game.getID() + "");
        loginStateInitializer.putParam("gameType", game.getType() + "");
        KoReporter.report(this.activityRef.get(), loginStateInitializer);
        if (this.activityRef != null && this.activityRef.get() != null) {
            // This event goes through the registry's notifyGameDownloadFinished instead of walking
            // the listener list here.
            DownloadListenerRegistry.getInstance().notifyGameDownloadFinished(this.activityRef.get(), game);
        }
    }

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
    public final void onGameDownloadFinished(Game game) {
        // Relays onGameDownloadFinished to each listener in the list.
        if (this.activityRef != null && this.activityRef.get() != null) {
            DownloadListenerRegistry downloadListenerRegistry = DownloadListenerRegistry.getInstance();
            Context context = this.activityRef.get();
            new StringBuilder("onGameDeleted ").append(game.getID());
            List<GameEventListener> list = downloadListenerRegistry.listeners.get(context);
            if (list != null && !list.isEmpty()) {
                for (GameEventListener listener : list) {
                    listener.onGameDownloadFinished(game);
                }
            }
        }
    }

    /**
     * Not dispatched by the game manager; nothing to forward.
     */
    @Override
    public final void onGameDownloadStarted(Game game) {
    }
}
