package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DKFloatWindow$7 extends AnimatorListenerAdapter {
    final DKFloatWindow this$0;

    DKFloatWindow$7(DKFloatWindow this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Adds no follow-up step; the animation simply ends.
        super.onAnimationEnd(animator);
    }
}
