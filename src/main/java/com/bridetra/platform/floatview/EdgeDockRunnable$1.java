package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.OvershootInterpolator;

class EdgeDockRunnable$1 extends AnimatorListenerAdapter {
    final EdgeDockRunnable this$1;

    EdgeDockRunnable$1(EdgeDockRunnable this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped if a touch began meanwhile. Otherwise the icon comes back from x = -width to
        // -0.66 width; a 100 px icon goes from -100 to -66.
        if (!this.this$1.window.isFaded) {
            this.this$1.window.setIconSelector();
            this.this$1.window.animateProperty(this.this$1.window.floatIcon, "x", (float) (-this.this$1.window.iconWidth), ((float) (-this.this$1.window.iconWidth)) * 0.66f, 250L, new OvershootInterpolator(), new EdgeDockRunnable$1$1(this));
        }
    }
}
