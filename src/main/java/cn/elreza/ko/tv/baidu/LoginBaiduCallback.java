/*
 * Completes the chain by reporting whether the app's own login with the bound account succeeded.
 * Success shows a toast, logs the daily login and calls onLoginSuccess. In the two-argument form a
 * failure shows a toast with the code and falls back to manager.loginGuest with the same callback,
 * so the caller then gets onGuestLoggedIn or onLoginFailed. The three-argument form handles
 * success only and keeps its callback.
 */
package cn.elreza.ko.tv.baidu;

import cn.elreza.ko.core.R;
import cn.elreza.ko.support.analytics.AnalyticsEvents;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.user.sdk.core.UserManager;

final class LoginBaiduCallback implements UserManager.OnAccountOperateResultListener {
    final BaiduAccountManager manager;
    private LoginCallback callback;

    public LoginBaiduCallback(BaiduAccountManager manager2, LoginCallback callback2) {
        this.manager = manager2;
        this.callback = callback2;
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String resultMsg) {
        new StringBuilder("LoginBaiduAccount Result=").append(resultCode).append("erro msg=").append(resultMsg);
        if (resultCode == 0) {
            ToastUtils.showToast(this.manager.context, this.manager.context.getResources().getString(R.string.ko_tip_login_baidu_sucess));
            AnalyticsEvents.logDailyLogin();
            if (this.callback != null) {
                this.callback.onLoginSuccess();
            }
        } else {
            ToastUtils.showToast(this.manager.context, this.manager.context.getResources().getString(R.string.ko_tip_login_baidu_fail, Integer.valueOf(resultCode)));
            // The callback passes to guest login before being cleared below; GuestLoginCallback
            // holds its own reference, so the caller still hears the outcome.
            this.manager.loginGuest(this.manager.context, this.callback);
        }
        this.callback = null;
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String resultMsg, String data) {
        new StringBuilder("LoginBaiduAccount Result=").append(resultCode).append(" erro msg=").append(resultMsg).append("data").append(data);
        // Non-zero codes in this form produce no toast, fallback or callback.
        if (resultCode == 0) {
            ToastUtils.showToast(this.manager.context, this.manager.context.getResources().getString(R.string.ko_tip_login_baidu_sucess));
            AnalyticsEvents.logDailyLogin();
            if (this.callback != null) {
                this.callback.onLoginSuccess();
            }
        }
    }
}
