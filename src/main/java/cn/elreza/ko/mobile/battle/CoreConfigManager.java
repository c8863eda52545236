/*
 * Lazily created singleton with a synchronized accessor, plus a static method that writes a fixed
 * failCode into TradeManager.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.core.event.TradeManager;
import cn.elreza.ko.log.Logger;

public class CoreConfigManager {

    /**
     * 日志记录器
     */
    protected static final Logger LOG = Logger.getLogger(CoreConfigManager.class);

    private static CoreConfigManager instance = null;

    private CoreConfigManager() {
    }

    public synchronized static final CoreConfigManager getInstance() {
        if (instance == null) {
            instance = new CoreConfigManager();
        }
        return instance;
    }

    /**
     * Static, so it can run without getInstance; it overwrites whatever failCode TradeManager
     * currently holds.
     */
    public static void applyDefaultSettings() {
        TradeManager.getInstance().failCode = 5;
    }
}
