/*
 * Network change callback that ignores pppoeState, asks NetWorkManager whether any network is
 * available, and passes that boolean to the activity.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.net.NetWorkManager;

/**
 * 监听网络变化
 */
final class NetworkChangeListener implements NetWorkManager.INetWorkChangeListener {
    final KoCoreBaseActivity activity;

    NetworkChangeListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final void onNetWorkChanged(int pppoeState) {
        activity.onNetworkChanged(NetWorkManager.getInstance().hasNetwork());
    }
}
