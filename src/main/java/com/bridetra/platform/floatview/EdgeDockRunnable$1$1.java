package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bridetra.platform.util.ResourceUtil;

class EdgeDockRunnable$1$1 extends AnimatorListenerAdapter {
    final LeftDockPeekListener this$2;

    EdgeDockRunnable$1$1(LeftDockPeekListener this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // After docking left, the badge uses the left-edge background and appears only for a count
        // above 0.
        if (this.this$2.dockTask.window.messageCount > 0) {
            this.this$2.dockTask.window.addBadge(0, 0, 0, 0, this.this$2.dockTask.window.messageCount, ResourceUtil.getDrawableId(this.this$2.dockTask.window.context, "dk_suspension_left_window_tvbg"));
        }
    }
}
