/*
 * Handles the game SDK login started by loginWithGameSdk. Code 0 initialises the account SDK and
 * logs in to it through the manager. Code -20 reports failure with a cancellation toast, and any
 * other code reports failure with a generic failure toast. This callback does not change the
 * manager's loginState.
 */
package cn.elreza.ko.tv.baidu;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.gamesdk.IResponse;

final class GameSdkLoginCallback implements IResponse {
    final Activity activity;
    final LoginCallback callback;
    final BaiduAccountManager manager;

    GameSdkLoginCallback(BaiduAccountManager manager2, Activity activity2, LoginCallback loginCallback) {
        super();
        this.manager = manager2;
        this.activity = activity2;
        this.callback = loginCallback;
    }

    @Override
    public final void onResponse(int resultCode, String resultDesc, Object extraData) {
        String message = "";
        switch (resultCode) {
            case -20:
                if (this.callback != null) {
                    this.callback.onLoginFailed();
                }
                message = "您已经取消百度账号登录";
                break;
            case 0:
                // The account SDK has to be initialised before ensureLogin queries or logs in to
                // it.
                this.manager.initAccountSdk();
                this.manager.ensureLogin(this.callback);
                break;
            default:
                if (this.callback != null) {
                    this.callback.onLoginFailed();
                }
                message = "百度账号登录失败";
                break;
        }
        // Empty only after code 0, so success shows no toast here.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this.manager.context, message, Toast.LENGTH_LONG).show();
        }
    }
}
