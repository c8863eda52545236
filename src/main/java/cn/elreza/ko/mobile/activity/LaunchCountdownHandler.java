/*
 * Drives the launch screen countdown. Each message with what 1 decrements secondsLeft and either
 * shows the remaining seconds or, once the intro has been shown, hides the go-home layout. It then
 * posts the next message one second later. When the count reaches 1, it marks the intro shown,
 * opens the guide screen on a first visit or the home screen otherwise, and finishes. Setting
 * countdownDone makes any later message a no-op.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;

import java.lang.ref.WeakReference;

final class LaunchCountdownHandler extends Handler {
    private WeakReference<LaunchActivity> activityRef;

    public LaunchCountdownHandler(LaunchActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message) {
        LaunchActivity activity = this.activityRef.get();
        if (activity == null) {
            Logger localLogger = LaunchActivity.logger;
        } else {
            switch (message.what) {
                case 1:
                    if (!activity.countdownDone) {
                        activity.secondsLeft -= 1;
                        String tips = activity.getResources().getString(R.string.ko_go_home_second_left, Integer.valueOf(activity.secondsLeft));
                        if (LaunchActivity.introShown) {
                            activity.goHomeLayout.setVisibility(View.GONE);
                        } else {
                            activity.countdownText.setText(tips);
                        }

                        // Example: starting from secondsLeft 5, ticks show 4, 3, 2 and 1. The tick
                        // that reaches 1 navigates instead of scheduling another.
                        if (activity.secondsLeft > 1) {
                            Message nextMessage = activity.delayHandler.obtainMessage(1);
                            activity.delayHandler.sendMessageDelayed(nextMessage, 1000);
                        } else {
                            LaunchActivity.markIntroShown();
                            if (activity.firstVisit) {
                                activity.startActivity(new Intent(activity, GuideActivity.class));
                            } else {
                                HomeActivity.start(activity);
                            }
                            activity.finish();
                        }
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(message);
        }
    }
}
