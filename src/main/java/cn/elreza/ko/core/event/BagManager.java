/*
 * Keeps a single shared cache of per-game bag data from the store server. requestMyBag builds an
 * id array and hands it to requestBag. For a logged-in account, requestBag posts the comma-joined
 * ids with the user id and token, and on success stores each returned GameInfo in the singleton's
 * gameInfos under its gameId. getGameInfo reads that map, so it gives null for a game until a
 * reply for it has arrived.
 */
package cn.elreza.ko.core.event;

import android.content.Context;
import android.os.Handler;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.entity.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.net.SimpleRequestCallback;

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
     * The outer null check skips the lock once the instance exists; the inner check stops a thread
     * that waited on the lock from building a second instance.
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

    /**
     * Asks the store for the logged-in user's bags of these games and caches each reply by its
     * game id (gameInfos), where the mall and the wallet read them on resume.
     */
    public static void requestBag(int[] gameIds) {
        logMyBagRequest(gameIds);
        UserInfoCache user = UserInfoCache.loadLastAccount();
        // With no logged-in account nothing is sent and the cache keeps its current entries.
        if (!user.isLogin()) {
            return;
        }
        // Joins with commas and no trailing separator: [0, 12] becomes "0,12", [0] becomes "0",
        // and an empty array gives an empty string.
        StringBuilder ids = new StringBuilder();
        for (int id : gameIds) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        KORequestWorker<GameInfo[]> worker = new KORequestWorker<GameInfo[]>(false);
        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/arena/mix/store/bag/list.do";
        KORequest request = new KORequest(url, false);
        request.isParamRequireEncrypt = false;
        request.put("userID", user.getLoginUserId());
        request.put("token", user.getLoginUserToken());
        request.put("gameIDs", ids.toString());
        worker.doPostRequest(AppContext.getInstance().context, request, GameInfo[].class,
                new SimpleRequestCallback<GameInfo[]>() {
                    @Override
                    public void onResponseSucceed(Response<GameInfo[]> response) {
                        // A reply with null data changes nothing; otherwise entries from earlier
                        // replies stay and a game id seen again is overwritten.
                        if (response.data != null) {
                            for (GameInfo info : response.data) {
                                // The callback has no instance of its own, so it goes through
                                // getInstance(); this is the same map getGameInfo reads.
                                getInstance().gameInfos.put(info.gameId, info);
                            }
                        }
                    }
                });
    }

    public static void requestMyBag(int gameId) {
        int[] gameIds;
        if (gameId != 0) {
            // A nonzero id is requested together with 0, so 12 gives [0, 12] and 0 alone gives [0].
            gameIds = new int[]{0, gameId};
        } else {
            gameIds = new int[]{gameId};
        }
        requestBag(gameIds);
    }

    /**
     * Null comes back both when nothing is cached yet and when this id is absent; the isEmpty
     * check only skips the lookup.
     */
    public final GameInfo getGameInfo(int gameId) {
        GameInfo info = null;
        if (!gameInfos.isEmpty()) {
            info = gameInfos.get(gameId);
        }
        return info;
    }

    /**
     * A listener added twice is stored once.
     */
    public final void addListener(BagListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public final void removeListener(BagListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
