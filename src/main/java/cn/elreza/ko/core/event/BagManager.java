package cn.elreza.ko.core.event;

import android.content.Context;
import android.os.Handler;

import cn.elreza.ko.entity.GameInfo;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * BagManager
 */

public class BagManager {

    private static BagManager instance = null;

    public Context context;

    public Handler handler;

    private BagManager() {
    }

    /**
     * The outer check avoids locking once created. The inner check stops a second instance when
     * two threads race past the first.
     */
    public static BagManager getInstance() {
        if (instance == null) {
            synchronized (BagManager.class) {
                if (instance == null) {
                    instance = new BagManager();
                }
            }
        }
        return instance;
    }

    public int requestState = 0;

    /**
     * The user whose bag is cached; a change of user clears the cache.
     */
    public int userId;

    public HashMap<Integer, GameInfo> gameInfos = new HashMap<>();

    public List<Integer> myBagIds = new ArrayList<>();

    private List<Integer> pendingIds = new ArrayList<>();

    private Vector<BagListener> listeners = new Vector<>();

    private static final Logger logger = Logger.getLogger(BagManager.class);

    public static void logMyBagRequest(int[] gameIds) {
        logger.d("requestMyBag gameId:" + Arrays.toString(gameIds));
    }

    public static void requestMyBag(int gameId) {
        int[] gameIds;
        if (gameId != 0) {
            // A nonzero id is logged together with 0, so 12 gives [0, 12] and 0 alone gives [0].
            // The method only logs.
            gameIds = new int[]{0, gameId};
        } else {
            gameIds = new int[]{gameId};
        }
        logMyBagRequest(gameIds);
    }

    public final GameInfo getGameInfo(int gameId) {
        GameInfo info = null;
        // Returns null both for an empty map and for an id that has no entry.
        if (!gameInfos.isEmpty()) {
            info = gameInfos.get(gameId);
        }
        return info;
    }

    public final void addListener(BagListener listener) {
        // A listener already present (by equals) is not added again, so each listener is held at
        // most once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(BagListener listener) {
        // Since add never stores duplicates, removing one occurrence fully unregisters the
        // listener.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
