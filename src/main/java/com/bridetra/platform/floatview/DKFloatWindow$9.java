package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DKFloatWindow$9 extends AnimatorListenerAdapter {
    final DKFloatWindow this$0;
    private final long val$delay;

    DKFloatWindow$9(DKFloatWindow this$0, long j) {
        this.this$0 = this$0;
        this.val$delay = j;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Docking is scheduled only while the icon is on screen and untouched. The task is added
        // to pendingTasks before it is posted.
        if (this.this$0.isVisibleOnScreen() && !this.this$0.isFaded) {
            EdgeDockRunnable edge = new EdgeDockRunnable(this.this$0);
            this.this$0.pendingTasks.add(edge);
            this.this$0.mainHandler.postDelayed(edge, this.val$delay);
        }
    }
}
