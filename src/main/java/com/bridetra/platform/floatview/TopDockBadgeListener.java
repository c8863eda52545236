/*
 * Ends the top-dock sequence: TopDockPeekListener attaches it to the animation that brings icon y
 * from -height to -height + height/3, and when that animation ends it adds the message-count
 * badge.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bridetra.platform.util.ResourceUtil;

class TopDockBadgeListener extends AnimatorListenerAdapter {
    final TopDockPeekListener peekListener;

    TopDockBadgeListener(TopDockPeekListener peekListener) {
        this.peekListener = peekListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // After docking top, the badge uses the top-edge background and appears only for a count
        // above 0.
        if (this.peekListener.dockTask.window.messageCount > 0) {
            // Offsets are all 0 as in the left dock; only the background drawable differs.
            this.peekListener.dockTask.window.addBadge(0, 0, 0, 0, this.peekListener.dockTask.window.messageCount, ResourceUtil.getDrawableId(this.peekListener.dockTask.window.context, "dk_suspension_top_window_tvbg"));
        }
    }
}
