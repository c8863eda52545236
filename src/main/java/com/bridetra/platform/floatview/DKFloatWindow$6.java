package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the animation finishes, the icon's hide is scheduled.
 */
class DKFloatWindow$6 extends AnimatorListenerAdapter {
    final DKFloatWindow this$0;

    DKFloatWindow$6(DKFloatWindow this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.this$0.scheduleHide();
    }
}
