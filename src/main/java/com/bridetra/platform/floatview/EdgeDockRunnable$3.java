package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.OvershootInterpolator;

class EdgeDockRunnable$3 extends AnimatorListenerAdapter {
    final EdgeDockRunnable this$1;

    EdgeDockRunnable$3(EdgeDockRunnable this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped if a touch began meanwhile. Otherwise x goes from width to width - width/3; a
        // 100 px icon goes from 100 to 67.
        if (!this.this$1.window.isFaded) {
            this.this$1.window.setIconSelector();
            this.this$1.window.animateProperty(this.this$1.window.floatIcon, "x", (float) this.this$1.window.iconWidth, (float) (this.this$1.window.iconWidth - (this.this$1.window.iconWidth / 3)), 250L, new OvershootInterpolator(), new EdgeDockRunnable$3$1(this));
        }
    }
}
