/*
 * Applies each frame of the 200 ms snap animator started for edge 3 on release, which runs window
 * x from its pre-snap value to the display width.
 */
package com.bridetra.platform.floatview;

import android.animation.ValueAnimator;

/**
 * Moves the window's x along the snap animation, to the edge picked on release.
 */
class RightSnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatIconTouchListener touchListener;

    RightSnapUpdateListener(FloatIconTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DKFloatWindow window = this.touchListener.window;
        // The animated value replaces x outright, unlike the top and bottom listeners, which add
        // an offset to startY.
        window.windowParams.x = (Integer) animation.getAnimatedValue();
        // x is stored even when the window manager or root layout is missing; only the layout
        // update is skipped.
        if (window.windowManager != null && window.rootLayout != null) {
            window.windowManager.updateViewLayout(window.rootLayout, window.windowParams);
        }
    }
}
