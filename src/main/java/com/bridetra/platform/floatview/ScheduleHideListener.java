/*
 * Chains an animation to the window's hide scheduling.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the animation finishes, the icon's hide is scheduled.
 */
class ScheduleHideListener extends AnimatorListenerAdapter {
    final DKFloatWindow window;

    ScheduleHideListener(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation schedules the
        // hide as well.
        this.window.scheduleHide();
    }
}
