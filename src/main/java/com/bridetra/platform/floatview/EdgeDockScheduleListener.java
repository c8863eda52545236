/*
 * When an animation ends, queues an EdgeDockRunnable on the main handler after the given delay,
 * unless the window is off screen or a touch is in progress.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EdgeDockScheduleListener extends AnimatorListenerAdapter {
    final DKFloatWindow window;
    private final long delay;

    EdgeDockScheduleListener(DKFloatWindow window, long delay) {
        this.window = window;
        this.delay = delay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.window.isVisibleOnScreen() && !this.window.isFaded) {
            EdgeDockRunnable edge = new EdgeDockRunnable(this.window);
            // The runnable is kept in pendingTasks so that cancelPendingTasks, which runs on touch
            // down, can drop it before it fires.
            this.window.pendingTasks.add(edge);
            this.window.mainHandler.postDelayed(edge, this.delay);
        }
    }
}
