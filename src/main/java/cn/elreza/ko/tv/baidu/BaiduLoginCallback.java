/*
 * Receives the account SDK's login result and continues the chain. Code 0 binds the account
 * through the manager. Codes -1001 and -1002, and any other code, call onLoginFailed when a
 * callback exists and show a long failure toast on the manager's context.
 */
package cn.elreza.ko.tv.baidu;

import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.accountsdk.ICallback;

final class BaiduLoginCallback implements ICallback {
    final LoginCallback callback;
    final BaiduAccountManager manager;

    BaiduLoginCallback(BaiduAccountManager manager2, LoginCallback loginCallback) {
        this.manager = manager2;
        this.callback = loginCallback;
    }

    @Override
    public final void onCallback(int resultCode, String resultDesc, Object extraData) {
        // Stays empty only for code 0, which is how the toast below is skipped on success.
        String message = "";
        switch (resultCode) {
            case -1002:
                if (this.callback != null) {
                    this.callback.onLoginFailed();
                }
                message = "百度账号登录失败";
                break;
            case -1001:
                message = "百度账号登录失败";
                if (this.callback != null) {
                    this.callback.onLoginFailed();
                }
                break;
            case 0:
                // Binding continues with the same caller callback, which BindBaiduCallback then
                // completes.
                this.manager.bindBaiduAccount(this.callback);
                break;
            default:
                message = "百度账号登录失败";
                if (this.callback != null) {
                    this.callback.onLoginFailed();
                    break;
                }
                break;
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this.manager.context, message, Toast.LENGTH_LONG).show();
        }
    }
}
