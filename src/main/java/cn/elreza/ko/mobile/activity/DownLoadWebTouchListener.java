/*
 * Gives press feedback on the empty-state refresh button of DownLoadWebActivity. A touch down dims
 * the button to half opacity, and a release or a cancel restores full opacity.
 */
package cn.elreza.ko.mobile.activity;

import android.view.MotionEvent;
import android.view.View;

/* package */ final class DownLoadWebTouchListener implements View.OnTouchListener {
    /**
     * Activity
     */
    final  DownLoadWebActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    /*package*/ DownLoadWebTouchListener(final  DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.emptyRefreshButton.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
                this.activity.emptyRefreshButton.setAlpha(1.0f);
                break;
            // Cancel is treated like up, so an aborted gesture does not leave the button dimmed.
            case MotionEvent.ACTION_CANCEL:
                this.activity.emptyRefreshButton.setAlpha(1.0f);
                break;
            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
