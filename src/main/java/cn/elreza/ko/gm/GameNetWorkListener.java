/*
 * On each network change, starts a game refresh through the manager when a network is present and
 * the manager is not already requesting game info; otherwise the change is ignored.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.net.NetWorkManager;

/**
 * 网络状态服务类。
 */
public final class GameNetWorkListener implements NetWorkManager.INetWorkChangeListener {
    final KoGameManager manager;

    /**
     * 构造函数。
     * @param manager
     */
    GameNetWorkListener(KoGameManager manager) {
        this.manager = manager;
    }

    /**
     * 当网络改变时调用。
     */
    @Override
    public final void onNetWorkChanged(int netWorkType) {
        if (NetWorkManager.getInstance().hasNetwork() && !manager.requestingInfo) {
            KoGameManager.LOGGER.i("has network,try to scan games");
            manager.refreshGames();
        }
    }
}
