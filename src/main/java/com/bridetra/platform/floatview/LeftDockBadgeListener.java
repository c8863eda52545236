/*
 * Ends the left-dock sequence: LeftDockPeekListener attaches it to the animation that brings the
 * icon from -width to -0.66 width, and when that animation ends it adds the message-count badge.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bridetra.platform.util.ResourceUtil;

class LeftDockBadgeListener extends AnimatorListenerAdapter {
    /**
     * The peek listener that created this one; the window is reached through its dockTask.
     */
    final LeftDockPeekListener peekListener;

    LeftDockBadgeListener(LeftDockPeekListener peekListener) {
        this.peekListener = peekListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // After docking left, the badge uses the left-edge background and appears only for a count
        // above 0.
        if (this.peekListener.dockTask.window.messageCount > 0) {
            // The first argument is 0 here, while the right-dock listener passes iconWidth minus
            // the badge width.
            this.peekListener.dockTask.window.addBadge(0, 0, 0, 0, this.peekListener.dockTask.window.messageCount, ResourceUtil.getDrawableId(this.peekListener.dockTask.window.context, "dk_suspension_left_window_tvbg"));
        }
    }
}
