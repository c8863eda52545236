/*
 * Links network change events to UserManager, which registers this listener in init and
 * unregisters it in uninit or on a repeated init. autoLogin is passed null here, so its failures
 * reach only the status listener, and only for the auth, expiry and region codes.
 */
package com.calvilio.user.sdk.core;

import cn.elreza.ko.net.NetWorkManager;

class NetWorkChangeListener implements NetWorkManager.INetWorkChangeListener
{
    final UserManager manager;

    NetWorkChangeListener(UserManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onNetWorkChanged(int netWorkType)
    {
        //网络恢复时, 若当前未登录且未设置回调，则自动登录
        if (NetWorkManager.getInstance().hasNetwork() && !manager.isLogin() && manager.operateResultListener == null)
        {
            manager.autoLogin(null);
        }
    }
}
