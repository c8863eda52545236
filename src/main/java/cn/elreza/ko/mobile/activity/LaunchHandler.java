/*
 * Handles message 6, which ResourceLoadCallback sends once the default emulator type is loaded. If
 * resources for that type are loaded, it calls onResourcesLoaded on the launch activity. Otherwise
 * it drops any queued message 6 and sets the game pad mode to 2. Other messages, and every message
 * after the activity is collected, are ignored.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;

import java.lang.ref.WeakReference;

final class LaunchHandler extends Handler {
    private WeakReference<KoGameLaunchActivity> activityRef;

    public LaunchHandler(KoGameLaunchActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message) {
        KoGameLaunchActivity activity = this.activityRef.get();
        if (activity != null) {
            switch (message.what) {
                case 6:
                    if (EmulatorManager.getInstance().isResourcesLoaded(EmulatorManager.getInstance().defaultEmulatorType)) {
                        activity.onResourcesLoaded();
                    } else {
                        Logger localLogger = KoGameLaunchActivity.logger;
                        activity.getResources().getString(R.string.ko_loading_failed_retry_tips);
                        message.toString();
                        // Removes queued copies of message 6 so the failed check is not run again
                        // by messages already posted.
                        activity.handler.removeMessages(6);
                        activity.setGamePadMode(2);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
