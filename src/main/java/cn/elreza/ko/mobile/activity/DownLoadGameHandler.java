/*
 * Moves DownLoadGameActivity's progress forward one step at a time. Message 1 raises the held
 * value by one and reposts itself every 600 ms until the value reaches 95, sending each value to
 * the activity. Message 2 asks the activity for its no-data view. The activity is held weakly, so
 * messages that arrive after it is collected do nothing.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 更新进度数据
 */
/* package */ final class DownLoadGameHandler extends Handler {
    /** DownLoadGameActivity */
    private WeakReference<DownLoadGameActivity> activityRef = null;
    /** 进度值 */
    private float mNowProgress = 90;
    /**
     * 构造函数
     * @param activity DownLoadGameActivity
     */
    public DownLoadGameHandler(final DownLoadGameActivity activity) {
        super();
        this.activityRef = null;
        this.activityRef = new WeakReference<DownLoadGameActivity>(activity);
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case 1: {
                // 根据进度去更新
                if (this.mNowProgress < 95) {
                    // From the starting 90, five messages bring the value to 95. One more message
                    // then fails the check, sends 95 again and queues nothing further.
                    this.mNowProgress = this.mNowProgress + 1;
                    sendEmptyMessageDelayed(1, 600);
                }
                if (this.activityRef != null && this.activityRef.get() != null) {
                    this.activityRef.get().updateProgress(this.mNowProgress);
                }
            }
            break;
            case 2: {
                if (this.activityRef != null && this.activityRef.get() != null) {
                    this.activityRef.get().initNoDataView();
                }
            }
            break;
            default:
            break;
        }
    }
}
