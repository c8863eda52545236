package com.bridetra.platform.floatview;

import android.animation.ValueAnimator;

/**
 * Moves the window's y along the snap animation: the animated offset is added to the y the window
 * had on release.
 */
class DKFloatWindow$13$4 implements ValueAnimator.AnimatorUpdateListener {
    final FloatIconTouchListener this$1;
    private final int startY;

    DKFloatWindow$13$4(FloatIconTouchListener this$1, int startY) {
        this.this$1 = this$1;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DKFloatWindow window = this.this$1.window;
        window.windowParams.y = startY + (Integer) animation.getAnimatedValue();
        if (window.windowManager != null && window.rootLayout != null) {
            window.windowManager.updateViewLayout(window.rootLayout, window.windowParams);
        }
    }
}
