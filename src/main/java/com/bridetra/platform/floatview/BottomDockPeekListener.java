/*
 * When a dock animation ends and no touch is in progress, switches the icon to its selector image
 * and lifts the icon up by a third of its height with an overshoot.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.OvershootInterpolator;

class BottomDockPeekListener extends AnimatorListenerAdapter {
    final EdgeDockRunnable dockTask;

    BottomDockPeekListener(EdgeDockRunnable dockTask) {
        this.dockTask = dockTask;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.dockTask.window.isFaded) {
            this.dockTask.window.setIconSelector();
            // Moves y from iconHeight to two thirds of it in 250 ms, e.g. 90 to 60;
            // BottomDockBadgeListener takes over when that ends.
            this.dockTask.window.animateProperty(this.dockTask.window.floatIcon, "y", (float) this.dockTask.window.iconHeight, (float) (this.dockTask.window.iconHeight - (this.dockTask.window.iconHeight / 3)), 250L, new OvershootInterpolator(), new BottomDockBadgeListener(this));
        }
    }
}
