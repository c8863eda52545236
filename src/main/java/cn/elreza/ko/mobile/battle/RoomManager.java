/*
 * Lazily created singleton that holds the room owner's user id and two room listeners; isOwner
 * checks the logged-in account against the stored owner.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.log.Logger;

/**
 * 游戏房间的管理类
 *
 */
public class RoomManager {
    /**
     * 日志记录器
     */
    static final Logger LOG = Logger.getLogger(RoomManager.class);
    /**
     * 单例实例
     */
    public static RoomManager instance = null;
    /**
     * 游戏房间状态回调
     */
    public DetailListener roomState = null;
    /**
     * 游戏房间房主
     */
    public int ownerUserId = 0;
    /**
     * 游戏房主操作回调
     */
    public GameManagerListener roomInfo = null;

    /**
     * 单例方法，获得房间管理类的实例
     * @return 房间管理类实例
     */
    public static RoomManager getInstance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    /**
     * 获得当前用户是否是房主
     *
     * @return true 是房主
     */
    public final boolean isOwner() {
        // An owner id of 0 means no owner is recorded, so the result is false in that case even if
        // the login id is also 0.
        return ownerUserId != 0 && ownerUserId == UserInfoCache.loadLastAccount().getLoginUserId();
    }
}
