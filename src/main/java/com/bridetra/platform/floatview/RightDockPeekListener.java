/*
 * Once the dock animation ends, unless the window is faded, resets the icon selector and moves the
 * icon along x with an overshoot over 250 ms, then chains RightDockBadgeListener.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.OvershootInterpolator;

class RightDockPeekListener extends AnimatorListenerAdapter {
    final EdgeDockRunnable dockTask;

    RightDockPeekListener(EdgeDockRunnable dockTask) {
        this.dockTask = dockTask;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.dockTask.window.isFaded) {
            this.dockTask.window.setIconSelector();
            // The third uses integer division: iconWidth 90 moves x from 90 to 60, and width 100
            // moves it from 100 to 67.
            this.dockTask.window.animateProperty(this.dockTask.window.floatIcon, "x", (float) this.dockTask.window.iconWidth, (float) (this.dockTask.window.iconWidth - (this.dockTask.window.iconWidth / 3)), 250L, new OvershootInterpolator(), new RightDockBadgeListener(this));
        }
    }
}
