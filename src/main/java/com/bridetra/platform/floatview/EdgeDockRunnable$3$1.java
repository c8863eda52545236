package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bridetra.platform.util.ResourceUtil;

class EdgeDockRunnable$3$1 extends AnimatorListenerAdapter {
    final RightDockPeekListener this$2;

    EdgeDockRunnable$3$1(RightDockPeekListener this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // After docking right, the badge is offset by iconWidth minus the badge width and appears
        // only for a count above 0.
        if (this.this$2.dockTask.window.messageCount > 0) {
            this.this$2.dockTask.window.addBadge(this.this$2.dockTask.window.iconWidth - this.this$2.dockTask.window.badgeView.getWidth(), 0, 0, 0, this.this$2.dockTask.window.messageCount, ResourceUtil.getDrawableId(this.this$2.dockTask.window.context, "dk_suspension_right_window_tvbg"));
        }
    }
}
