/*
 * Continues init2 once the game SDK finishes initialising. Code 0 records the init in PayConfig,
 * so later init2 calls skip this step, and moves on to loginWithGameSdk with the same activity and
 * callback. Any other code reports onLoginFailed when a callback exists and shows a long failure
 * toast on the manager's context.
 */
package cn.elreza.ko.tv.baidu;

import android.app.Activity;
import android.widget.Toast;

import com.baidu.gamesdk.IResponse;
import com.calvilio.pay.PayConfig;

final class GameSdkInitCallback implements IResponse {
    final Activity activity;
    final LoginCallback callback;
    final BaiduAccountManager manager;

    GameSdkInitCallback(BaiduAccountManager manager2, Activity activity2, LoginCallback loginCallback) {
        this.manager = manager2;
        this.activity = activity2;
        this.callback = loginCallback;
    }

    @Override
    public final void onResponse(int resultCode, String resultDesc, Object extraData) {
        switch (resultCode) {
            case 0:
                PayConfig.setBaiduSDKInited(true);
                this.manager.loginWithGameSdk(this.activity, this.callback);
                return;
            default:
                if (this.callback != null) {
                    this.callback.onLoginFailed();
                }
                Toast.makeText(this.manager.context, "百度账号登录失败", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
