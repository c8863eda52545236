package com.bridetra.platform.floatview;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

/**
 * Slides the icon one full width or height past the edgeSide edge (1 left, 2 top, 3 right, 4
 * bottom) over 250 ms. Each listener then brings part of it back.
 */
class EdgeDockRunnable implements Runnable {
    final DKFloatWindow window;

    EdgeDockRunnable(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        // Does nothing when the icon is off screen or being touched, since this task runs after a
        // delay.
        if (this.window.isVisibleOnScreen() && !this.window.isFaded) {
            switch (this.window.edgeSide) {
                case 1: // left
                    this.window.animateProperty(this.window.floatIcon, "x", this.window.floatIcon.getX(), (float) (-this.window.iconWidth), 250L, new AccelerateInterpolator(), new LeftDockPeekListener(this));
                    return;
                case 2: // top
                    this.window.animateProperty(this.window.floatIcon, "y", this.window.floatIcon.getY(), (float) (-this.window.iconHeight), 250L, new AccelerateDecelerateInterpolator(), new TopDockPeekListener(this));
                    return;
                case 3: // right
                    this.window.animateProperty(this.window.floatIcon, "x", this.window.floatIcon.getX(), (float) this.window.iconWidth, 250L, new AccelerateDecelerateInterpolator(), new RightDockPeekListener(this));
                    return;
                case 4: // bottom
                    this.window.animateProperty(this.window.floatIcon, "y", this.window.floatIcon.getY(), (float) this.window.iconHeight, 250L, new AccelerateDecelerateInterpolator(), new BottomDockPeekListener(this));
                    return;
                // Any other edgeSide leaves the icon where it is.
                default:
                    return;
            }
        }
    }
}
