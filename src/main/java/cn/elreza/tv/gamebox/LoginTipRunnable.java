/*
 * Deferred login step: when run, it asks the account manager to log in from the given argument
 * string, with the tips activity receiving the result callbacks.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.baidu.BaiduAccountManager;

final class LoginTipRunnable implements Runnable {
    final KoTipsActivity activity;
    final String tip;

    LoginTipRunnable(KoTipsActivity activity, String tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public final void run() {
        BaiduAccountManager.getInstance().loginFromJson(this.tip, this.activity);
    }
}
