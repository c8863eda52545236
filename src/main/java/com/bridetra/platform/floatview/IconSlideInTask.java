/*
 * Shows the float icon and slides it along x from minus its width to 0 over 250 ms, then hands
 * this task to FrameAnimationStartListener.
 */
package com.bridetra.platform.floatview;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

class IconSlideInTask implements Runnable {
    final DKFloatWindow window;

    IconSlideInTask(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        this.window.floatIcon.setVisibility(View.VISIBLE);
        // The size is read after the icon is made visible and kept on the window for the dock
        // offsets.
        this.window.iconWidth = this.window.floatIcon.getWidth();
        this.window.iconHeight = this.window.floatIcon.getHeight();
        this.window.animateProperty(this.window.floatIcon, "x", (float) (-this.window.iconWidth), 0.0f, 250L, new AccelerateInterpolator(), new FrameAnimationStartListener(this));
    }
}
