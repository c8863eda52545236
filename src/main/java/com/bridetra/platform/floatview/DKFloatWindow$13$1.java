package com.bridetra.platform.floatview;

import android.animation.ValueAnimator;

/**
 * Moves the window's x along the snap animation, to the edge picked on release.
 */
class DKFloatWindow$13$1 implements ValueAnimator.AnimatorUpdateListener {
    final FloatIconTouchListener this$1;

    DKFloatWindow$13$1(FloatIconTouchListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DKFloatWindow window = this.this$1.window;
        window.windowParams.x = (Integer) animation.getAnimatedValue();
        if (window.windowManager != null && window.rootLayout != null) {
            window.windowManager.updateViewLayout(window.rootLayout, window.windowParams);
        }
    }
}
