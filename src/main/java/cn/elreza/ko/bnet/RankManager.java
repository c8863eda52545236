/*
 * Keeps one process-wide rank store: a lazily created singleton holding a list of RankCallback
 * listeners and a SparseArray cache of RankEntry arrays keyed by packKey. RankRequestCallback
 * writes results into rankCache, stamps lastUpdateTime and notifies the listeners, so the two
 * classes share these public fields.
 */
package cn.elreza.ko.bnet;

import android.util.SparseArray;

import cn.elreza.ko.bnet.callback.RankCallback;
import cn.elreza.ko.bnet.rank.RankEntry;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;

public class RankManager {
    static final Logger logger = Logger.getLogger(RankManager.class);
    private static RankManager instance;
    public static final Object lock = new Object();

    public ArrayList<RankCallback> callbacks = new ArrayList();

    private ArrayList<RankCallback> pendingCallbacks = new ArrayList();

    private ArrayList<Object> pendingRequests = new ArrayList();

    private String dayRankUrl = "http://api.example/wc3/getdayrank.do?";
    private String myRankUrl = "http://api.example/wc3/getmyrank.do";
    private SparseArray<RankEntry[]> privateRankCache = new SparseArray();
    public SparseArray<RankEntry[]> rankCache = new SparseArray();
    public long lastUpdateTime;

    private RankManager() {
    }

    // Packs game id (low bits), rank type (from bit 24) and scope (bit 31) into one cache key
    public static final int packKey(int gameId, int rankType, int scope)
    {
        // Example: gameId 5, rankType 8, scope 0 gives 5 | 134217728 = 134217733. gameId must stay
        // below 2^24 and rankType below 128, or their bits overlap and different inputs share a
        // key.
        return gameId | rankType << 24 | scope << 31;
    }

    public static RankManager getInstance()
    {
        // Locking on the shared static object stops two threads from each creating an instance.
        synchronized (RankManager.lock)
        {
            if (instance == null) {
                instance = new RankManager();
            }
        }

        return instance;
    }


}
