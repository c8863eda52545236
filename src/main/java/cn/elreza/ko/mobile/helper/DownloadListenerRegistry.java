/*
 * Keeps a list of game event listeners for each Android Context and hands a finished download to
 * the listeners registered under that same Context. The map holds its Context keys weakly, so a
 * list can vanish once nothing else references that Context; removeListeners drops it straight
 * away. One shared registry is reached through getInstance.
 */
package cn.elreza.ko.mobile.helper;

import android.content.Context;

import cn.elreza.ko.gm.GameEventListener;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DownloadListenerRegistry {
    private final static Logger logger = Logger.getLogger(DownloadListenerRegistry.class);

    private static DownloadListenerRegistry instance = null;

    public static DownloadListenerRegistry getInstance() {
        if (instance == null) {
            instance = new DownloadListenerRegistry();
        }
        return instance;
    }

    /**
     * Keys are held weakly by WeakHashMap. Each value is the list of listeners added for that
     * Context, in the order they were added, duplicates included.
     */
    public WeakHashMap<Context, List<GameEventListener>> listeners;

    public DownloadListenerRegistry() {
        listeners = new WeakHashMap<Context, List<GameEventListener>>();
    }

    /**
     * Registers the listener under this Context, for the events that its activity forwards here.
     */
    public final void addListener(Context context, GameEventListener listener) {
        List<GameEventListener> list = listeners.get(context);
        if (list == null) {
            list = new ArrayList<GameEventListener>();
            listeners.put(context, list);
        }
        list.add(listener);
    }

    public final void removeListeners(Context context) {
        if (context != null) {
            listeners.remove(context);
        }
    }

    /**
     * Calls onGameInstalled with the game on each listener registered under exactly this Context.
     * A Context with no list or an empty list notifies nobody. The game must be non-null because
     * its ID is read first.
     */
    public final void notifyGameDownloadFinished(Context context, Game game) {
        new StringBuilder("onGameDownloadFinished ").append(game.getID());
        List<GameEventListener> list = listeners.get(context);
        new StringBuilder("onTaskStatusChanged ").append(list);
        if (list != null && !list.isEmpty()) {
            new StringBuilder("onTaskStatusChanged ").append(list.size());
            for (GameEventListener l : list) {
                l.onGameInstalled(game);
            }
        }
    }
}
