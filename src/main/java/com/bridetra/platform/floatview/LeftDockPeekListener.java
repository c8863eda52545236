/*
 * Once the dock animation ends, unless the window is faded, resets the icon selector and pops the
 * icon out from behind the left edge with an overshoot, then chains LeftDockBadgeListener.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.OvershootInterpolator;

class LeftDockPeekListener extends AnimatorListenerAdapter {
    final EdgeDockRunnable dockTask;

    LeftDockPeekListener(EdgeDockRunnable dockTask) {
        this.dockTask = dockTask;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.dockTask.window.isFaded) {
            this.dockTask.window.setIconSelector();
            // With iconWidth 90, x goes from -90 to -59.4, so about a third of the icon shows.
            this.dockTask.window.animateProperty(this.dockTask.window.floatIcon, "x", (float) (-this.dockTask.window.iconWidth), ((float) (-this.dockTask.window.iconWidth)) * 0.66f, 250L, new OvershootInterpolator(), new LeftDockBadgeListener(this));
        }
    }
}
