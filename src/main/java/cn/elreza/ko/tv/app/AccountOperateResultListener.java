/*
 * Receives the result of an account operation from the user SDK. A code of 0 refreshes the
 * activity and, when the logged-in user id has changed, resets the BagManager cache. Any other
 * code passes the code and message to the activity's error handler. If the activity is gone, both
 * branches do nothing. The three-argument callback is ignored.
 */
package cn.elreza.ko.tv.app;

import android.os.Handler;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.util.SharedPreferenceUtils;

import com.calvilio.user.sdk.core.UserManager;

import java.lang.ref.WeakReference;

/**
 * 账户操作监听
 */
public class AccountOperateResultListener implements UserManager.OnAccountOperateResultListener {

    /**
     * Weak, so this listener, once registered with the SDK, does not keep a finished activity
     * alive.
     */
    private WeakReference<KoCoreBaseActivity> activityRef;

    public AccountOperateResultListener(KoCoreBaseActivity activity){
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onAccountOperateResult(int code, String message) {
        if (code == 0) {
            if (activityRef != null) {
                KoCoreBaseActivity activity = activityRef.get();
                if (activity != null) {
                    // For a guest account, a stored preference string is reset to empty before the
                    // activity is told its data is ready.
                    if (UserInfoCache.loadLastAccount().isGusetAccount()) {
                        SharedPreferenceUtils.setString(activity,
                                "baidu_account_uuid", "");
                    }
                    activity.onDataReady();
                    int userId = UserInfoCache.loadLastAccount().getLoginUserId();
                    BagManager bagManager = BagManager.getInstance();
                    // The singleton gets an application context and a Handler only on the first
                    // success, and later successes keep them. new Handler() binds to the looper of
                    // the calling thread.
                    if (bagManager.context == null) {
                        bagManager.context = activity.getApplicationContext();
                        bagManager.handler = new Handler();
                    }
                    // Reset cached data when the logged-in user changes
                    if (bagManager.userId != userId) {
                        bagManager.userId = userId;
                        bagManager.gameInfos.clear();
                        bagManager.myBagIds.clear();
                        bagManager.myBagIds.clear();
                        // Asks for bag data again for the new user, using a single-element array
                        // holding 0.
                        BagManager.requestBag(new int[]{0});
                    }
                }
            }
        }else{
            if (activityRef != null) {
                KoCoreBaseActivity activity = activityRef.get();
                if (activity != null) {
                    activity.onErrorCode(code, message);
                }
            }
        }
    }

    @Override
    public void onAccountOperateResult(int code, String message, String extra) {

    }
}
