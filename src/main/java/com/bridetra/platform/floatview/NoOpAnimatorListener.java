/*
 * Animator listener that adds nothing when its animation ends, beyond the adapter's default end
 * handling.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NoOpAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Window this listener was built for.
     */
    final DKFloatWindow window;

    NoOpAnimatorListener(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Adds no follow-up step; the animation simply ends.
        super.onAnimationEnd(animator);
    }
}
