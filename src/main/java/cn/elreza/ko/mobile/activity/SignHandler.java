package cn.elreza.ko.mobile.activity;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.log.Logger;

import java.lang.ref.WeakReference;

/**
 * 签到处理类
 *
 */
final class SignHandler extends Handler {

    /**
     * 签到的Activity
     */
    private WeakReference<SignActivity> activityRef;

    /**
     * 构建签到处理类
     *
     * @param activity 签到的Activity
     */
    public SignHandler(SignActivity activity) {
        // Weak reference, so messages still queued cannot keep a closed sign-in screen alive.
        activityRef = new WeakReference<SignActivity>(activity);
    }

    /**
     * Messages arriving after the activity is collected are dropped. what 1 stores the sign-in and
     * shows the reward, 2 refreshes the sign views, and other values are ignored.
     */
    @Override
    public final void handleMessage(Message message) {
        SignActivity signActivity = activityRef.get();
        if (signActivity == null) {
            Logger logger = SignActivity.LOG;
            return;
        }
        switch (message.what) {
            case 1: {
                Logger logger = SignActivity.LOG;
                SignActivity.showSignSuccess(signActivity);
                break;
            }
            case 2: {
                Logger logger = SignActivity.LOG;
                signActivity.resetDownloadState();
                break;
            }
            default:
                break;
        }
    }
}
