package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.OvershootInterpolator;

class EdgeDockRunnable$2 extends AnimatorListenerAdapter {
    final EdgeDockRunnable this$1;

    EdgeDockRunnable$2(EdgeDockRunnable this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped if a touch began meanwhile. Otherwise y goes from -height to -height + height/3;
        // with integer division, a 90 px icon goes from -90 to -60.
        if (!this.this$1.window.isFaded) {
            this.this$1.window.setIconSelector();
            this.this$1.window.animateProperty(this.this$1.window.floatIcon, "y", (float) (-this.this$1.window.iconHeight), (float) ((-this.this$1.window.iconHeight) + (this.this$1.window.iconHeight / 3)), 250L, new OvershootInterpolator(), new EdgeDockRunnable$2$1(this));
        }
    }
}
