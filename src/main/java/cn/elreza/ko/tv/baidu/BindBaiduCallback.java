/*
 * Handles the result of binding the account SDK token to the app's user account. In the
 * two-argument form, code 0 with a non-empty message treats the message as login JSON and passes
 * it to loginFromJson. Code 32 asks the caller for authorization, and other codes show a
 * bind-failure toast and report onLoginFailed. The three-argument form passes data to
 * onAuthRequired for code 32 and otherwise fails the same way. Both forms clear callback
 * afterwards, so a later result on the same instance reaches no caller.
 */
package cn.elreza.ko.tv.baidu;

import android.text.TextUtils;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.user.sdk.core.UserManager;

final class BindBaiduCallback implements UserManager.OnAccountOperateResultListener {
    final BaiduAccountManager manager;
    private LoginCallback callback;

    public BindBaiduCallback(BaiduAccountManager manager2, LoginCallback callback2) {
        this.manager = manager2;
        this.callback = callback2;
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String resultMsg) {
        new StringBuilder("Bind Baidu Account Result=").append(resultCode).append(";erro msg=").append(resultMsg);
        // Code 32 also falls into the else branch below: the caller gets onAuthRequired and the
        // failure toast, but not onLoginFailed.
        if (resultCode == 32 && this.callback != null) {
            this.callback.onAuthRequired(resultMsg);
        }
        if (resultCode == 0) {
            // Example: code 0 with an empty message counts as a failure, and the toast shows code
            // 0.
            if (!TextUtils.isEmpty(resultMsg)) {
                ToastUtils.showToast(this.manager.context, this.manager.context.getResources().getString(R.string.ko_tip_login_baidu_sucess));
                this.manager.loginFromJson(resultMsg, this.callback);
            } else {
                ToastUtils.showToast(this.manager.context, this.manager.context.getResources().getString(R.string.ko_tip_banding_baidu_fail, Integer.valueOf(resultCode)));
                if (this.callback != null) {
                    this.callback.onLoginFailed();
                }
            }
        } else {
            ToastUtils.showToast(this.manager.context, this.manager.context.getResources().getString(R.string.ko_tip_banding_baidu_fail, Integer.valueOf(resultCode)));
            if (resultCode != 32 && this.callback != null) {
                this.callback.onLoginFailed();
            }
        }
        // Cleared after reporting, so a repeated result cannot call the caller again.
        this.callback = null;
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String resultMsg, String data) {
        new StringBuilder("Bind Baidu Account Result=").append(resultCode).append("erro msg=").append(resultMsg).append("data=").append(data);
        // Here the authorization payload comes from data, not from resultMsg as in the
        // two-argument form.
        if (resultCode == 32) {
            if (this.callback != null) {
                this.callback.onAuthRequired(data);
            }
        } else {
            ToastUtils.showToast(this.manager.context, this.manager.context.getResources().getString(R.string.ko_tip_banding_baidu_fail, Integer.valueOf(resultCode)));
            if (this.callback != null) {
                this.callback.onLoginFailed();
            }
        }
        this.callback = null;
    }
}
