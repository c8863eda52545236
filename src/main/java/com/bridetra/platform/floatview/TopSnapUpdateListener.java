package com.bridetra.platform.floatview;

import android.animation.ValueAnimator;

/**
 * Moves the window's y along the snap animation: the animated offset is added to the y the window
 * had on release.
 */
class TopSnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatIconTouchListener touchListener;
    private final int startY;

    TopSnapUpdateListener(FloatIconTouchListener touchListener, int startY) {
        this.touchListener = touchListener;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DKFloatWindow window = this.touchListener.window;
        window.windowParams.y = startY + (Integer) animation.getAnimatedValue();
        if (window.windowManager != null && window.rootLayout != null) {
            window.windowManager.updateViewLayout(window.rootLayout, window.windowParams);
        }
    }
}
