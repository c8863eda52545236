package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

import com.bridetra.platform.util.ResourceUtil;

class FrameAnimationStartListener extends AnimatorListenerAdapter {
    final IconSlideInTask slideInTask;

    FrameAnimationStartListener(IconSlideInTask slideInTask) {
        this.slideInTask = slideInTask;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Both drawables must be frame animations, because the drawable is cast to
        // AnimationDrawable.
        if (this.slideInTask.window.hasHint) {
            this.slideInTask.window.floatIcon.setImageResource(ResourceUtil.getAnimId(this.slideInTask.window.context, "dk_float_frameanimation_nomal_hint"));
        } else {
            this.slideInTask.window.floatIcon.setImageResource(ResourceUtil.getAnimId(this.slideInTask.window.context, "dk_float_frameanimation_nomal"));
        }
        ((AnimationDrawable) this.slideInTask.window.floatIcon.getDrawable()).start();
        // isHintShown is cleared 3200 ms later. The new Handler binds to the current thread's
        // looper.
        new Handler().postDelayed(new HintEndTask(this), 3200L);
    }
}
