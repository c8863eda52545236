package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

import com.bridetra.platform.util.ResourceUtil;

class DKFloatWindow$5$1 extends AnimatorListenerAdapter {
    final IconSlideInTask this$1;

    DKFloatWindow$5$1(IconSlideInTask this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Both drawables must be frame animations, because the drawable is cast to
        // AnimationDrawable.
        if (this.this$1.window.hasHint) {
            this.this$1.window.floatIcon.setImageResource(ResourceUtil.getAnimId(this.this$1.window.context, "dk_float_frameanimation_nomal_hint"));
        } else {
            this.this$1.window.floatIcon.setImageResource(ResourceUtil.getAnimId(this.this$1.window.context, "dk_float_frameanimation_nomal"));
        }
        ((AnimationDrawable) this.this$1.window.floatIcon.getDrawable()).start();
        // isHintShown is cleared 3200 ms later. The new Handler binds to the current thread's
        // looper.
        new Handler().postDelayed(new DKFloatWindow$5$1$1(this), 3200L);
    }
}
