/*
 * Delayed task posted by HomeTrumpetCallback. It hides the home broadcast banner and writes the
 * given time back into the activity's lastExitTime.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

final class HideBroadcastTask implements Runnable {
    final HomeTrumpetCallback callback;
    final HomeActivity homeActivity;
    final long lastTime;

    HideBroadcastTask(HomeTrumpetCallback homeTrumpetCallback, HomeActivity homeActivity, long lastTime) {
        this.callback = homeTrumpetCallback;
        this.homeActivity = homeActivity;
        this.lastTime = lastTime;
    }

    @Override
    public final void run() {
        this.homeActivity.broadcastView.setVisibility(View.GONE);
        // Restores the time captured when the banner was shown, which is slightly earlier than the
        // value the callback stored.
        this.homeActivity.lastExitTime = this.lastTime;
    }
}
