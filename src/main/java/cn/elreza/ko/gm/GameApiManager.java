/*
 * Holds a lazily created, process-wide singleton that keeps the game data access object, the API
 * host and URL prefix read from the server configs, and fixed endpoint path names. A weakly bound
 * handler routes storage list messages back to broadcastStorageListChanged, which walks the
 * listeners list.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.gm.db.GameDao;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ServerConfigsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏接口管理器类
 */
public class GameApiManager {
    private static final Logger logger = Logger.getLogger(GameApiManager.class);
    private static GameApiManager instance = null;
    public GameDao configManager;
    private static final String[] gameBoxPackages = {
            "cn.elreza.tv.gamebox"//电视游戏盒
    };
    private static final Object lock = new Object();

    public static GameApiManager getInstance() {
        // Creation happens inside the lock, so concurrent first calls build only one instance, and
        // the constructor reads the server configs at that moment.
        synchronized (lock) {
            if (instance == null) {
                instance = new GameApiManager();
            }
        }
        return instance;
    }
    private boolean loaded = false;
    private Map<String, Integer> statusCache = new HashMap<>();

    List<Object> listeners = new ArrayList<>();

    /**
     * The handler holds this manager weakly, so queued messages do not keep it reachable.
     */
    private WeakApiHandler handler = new WeakApiHandler(this);
    private String apiHost = null;
    private String apiUrlPrefix = null;
    private String gameCidPath = "game_getgamecid.fcg";
    private String singleGamePath = "game_single_game.fcg";
    private String apkFromNamePath = "apk_getfromname.fcg";

    private GameApiManager() {
        apiHost = ServerConfigsManager.getServerConfigs().apiHost;
        apiUrlPrefix = ServerConfigsManager.ServerConfig.apiUrlPrefix;
        this.configManager = GameDao.getInstance();
    }

    /**
     * 通知存储器列表已改变
     */
    void broadcastStorageListChanged() {
        // The count is taken once before the loop, and an exception while reading one entry is
        // logged without stopping the remaining entries.
        if (listeners.size() > 0) {
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                try {
                    listeners.get(i);
                } catch (Exception e) {
                    logger.d("broadcastStorageListChanged.error " + e.toString());
                }
            }
        }
    }

}
