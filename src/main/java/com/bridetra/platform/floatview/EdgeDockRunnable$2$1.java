package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bridetra.platform.util.ResourceUtil;

class EdgeDockRunnable$2$1 extends AnimatorListenerAdapter {
    final TopDockPeekListener this$2;

    EdgeDockRunnable$2$1(TopDockPeekListener this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // After docking top, the badge uses the top-edge background and appears only for a count
        // above 0.
        if (this.this$2.dockTask.window.messageCount > 0) {
            this.this$2.dockTask.window.addBadge(0, 0, 0, 0, this.this$2.dockTask.window.messageCount, ResourceUtil.getDrawableId(this.this$2.dockTask.window.context, "dk_suspension_top_window_tvbg"));
        }
    }
}
