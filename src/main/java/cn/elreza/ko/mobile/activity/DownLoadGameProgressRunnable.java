/*
 * Posted task that pushes DownLoadGameActivity's current progress field to updateProgress, and
 * does nothing while that field is zero or below.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.log.Logger;

/**
 * 更新进度Runnable
 */
/* package */ final class DownLoadGameProgressRunnable implements Runnable {
    /** DownLoadGameActivity */
    final DownLoadGameActivity activity;

    /**
     * 构造函数
     * @param activity DownLoadGameActivity
     */
    DownLoadGameProgressRunnable(final DownLoadGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 根据进度去更新
        if (this.activity.progress > 0) {
            final Logger logger = this.activity.logger4;
            new StringBuilder("mNowProgress > 0 mNowProgress ").append(this.activity.progress);
            // The field is read when the task runs, so the latest value is used rather than one
            // captured when the task was posted.
            this.activity.updateProgress(this.activity.progress);
        }
    }
}
