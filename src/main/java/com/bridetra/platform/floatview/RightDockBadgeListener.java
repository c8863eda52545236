/*
 * Once the right-edge peek animation ends, places the message badge on the icon when messageCount
 * is positive, using the right-window badge drawable.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bridetra.platform.util.ResourceUtil;

class RightDockBadgeListener extends AnimatorListenerAdapter {
    final RightDockPeekListener peekListener;

    RightDockBadgeListener(RightDockPeekListener peekListener) {
        this.peekListener = peekListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.peekListener.dockTask.window.messageCount > 0) {
            // The first offset is iconWidth minus the badge view's width, e.g. 90 - 30 = 60.
            this.peekListener.dockTask.window.addBadge(this.peekListener.dockTask.window.iconWidth - this.peekListener.dockTask.window.badgeView.getWidth(), 0, 0, 0, this.peekListener.dockTask.window.messageCount, ResourceUtil.getDrawableId(this.peekListener.dockTask.window.context, "dk_suspension_right_window_tvbg"));
        }
    }
}
