package com.bridetra.platform.floatview;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

/**
 * Slides the icon one full width or height past the edgeSide edge (1 left, 2 top, 3 right, 4
 * bottom) over 250 ms. Each listener then brings part of it back.
 */
class EdgeDockRunnable implements Runnable {
    final DKFloatWindow this$0;

    EdgeDockRunnable(DKFloatWindow window) {
        this.this$0 = window;
    }

    @Override
    public void run() {
        // Does nothing when the icon is off screen or being touched, since this task runs after a
        // delay.
        if (this.this$0.isVisibleOnScreen() && !this.this$0.isFaded) {
            switch (this.this$0.edgeSide) {
                case 1: // left
                    this.this$0.animateProperty(this.this$0.floatIcon, "x", this.this$0.floatIcon.getX(), (float) (-this.this$0.iconWidth), 250L, new AccelerateInterpolator(), new EdgeDockRunnable$1(this));
                    return;
                case 2: // top
                    this.this$0.animateProperty(this.this$0.floatIcon, "y", this.this$0.floatIcon.getY(), (float) (-this.this$0.iconHeight), 250L, new AccelerateDecelerateInterpolator(), new EdgeDockRunnable$2(this));
                    return;
                case 3: // right
                    this.this$0.animateProperty(this.this$0.floatIcon, "x", this.this$0.floatIcon.getX(), (float) this.this$0.iconWidth, 250L, new AccelerateDecelerateInterpolator(), new EdgeDockRunnable$3(this));
                    return;
                case 4: // bottom
                    this.this$0.animateProperty(this.this$0.floatIcon, "y", this.this$0.floatIcon.getY(), (float) this.this$0.iconHeight, 250L, new AccelerateDecelerateInterpolator(), new EdgeDockRunnable$4(this));
                    return;
                // Any other edgeSide leaves the icon where it is.
                default:
                    return;
            }
        }
    }
}
