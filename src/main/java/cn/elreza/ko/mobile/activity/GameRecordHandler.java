/*
 * Handler for the game record screen that holds the activity weakly, so queued messages don't keep
 * it alive. Code msgDownloadTip (1) shows the loading tip and msgDelete (2) re-enables clicks.
 * Other codes, and messages that arrive after the activity is collected, are ignored.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.mobile.arenalibrary.R;

import java.lang.ref.WeakReference;

final class GameRecordHandler extends Handler {
    public int msgDownloadTip = 1;
    public int msgDelete = 2;
    /**
     * Delay in milliseconds that the timer listener waits before posting the tip. If onStop
     * removes the message within 500 ms, the tip never shows.
     */
    public long delayMillis = 500;

    private WeakReference<GameRecordActivity> activityRef = null;

    public GameRecordHandler(GameRecordActivity gameRecordActivity) {
        this.activityRef = new WeakReference<>(gameRecordActivity);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == this.msgDownloadTip) {
            if (this.activityRef != null && this.activityRef.get() != null) {
                this.activityRef.get().showShankLoading(this.activityRef.get().getString(R.string.ko_game_record_download_msg));
            }
        } else if (message.what == this.msgDelete && this.activityRef != null && this.activityRef.get() != null) {
            GameRecordActivity.enableClick(this.activityRef.get());
        }
    }
}
