/*
 * Reports the outcome of a guest login to the caller. In the two-argument form, code 0 shows a
 * success toast and calls onGuestLoggedIn, and any other code shows a failure toast with the code
 * and calls onLoginFailed. The three-argument form notifies nobody and only drops its references.
 */
package cn.elreza.ko.tv.baidu;

import android.content.Context;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.user.sdk.core.UserManager;

final class GuestLoginCallback implements UserManager.OnAccountOperateResultListener {
    final BaiduAccountManager manager;
    /**
     * Application context from loginGuest, used for both toasts.
     */
    private Context context;
    private LoginCallback mCallback;

    public GuestLoginCallback(BaiduAccountManager manager2, Context pContext, LoginCallback guestCallback) {
        this.manager = manager2;
        this.context = pContext;
        this.mCallback = guestCallback;
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String resultMsg) {
        if (resultCode == 0) {
            ToastUtils.showToast(this.context, this.context.getResources().getString(R.string.ko_tip_login_guess_sucess));
            if (this.mCallback != null) {
                this.mCallback.onGuestLoggedIn();
            }
        } else {
            // Example: code 5 shows the guest-failure string formatted with 5.
            ToastUtils.showToast(this.context, this.context.getResources().getString(R.string.ko_tip_login_guess_fail, Integer.valueOf(resultCode)));
            if (this.mCallback != null) {
                this.mCallback.onLoginFailed();
            }
        }
        // Each instance handles one result; afterwards context and mCallback are null.
        this.context = null;
        this.mCallback = null;
    }

    @Override
    public final void onAccountOperateResult(int resultCode, String resultMsg, String data) {
        new StringBuilder("onAccountOperateResult:").append(resultCode).append("msg:").append(resultMsg);
        this.context = null;
        this.mCallback = null;
    }
}
