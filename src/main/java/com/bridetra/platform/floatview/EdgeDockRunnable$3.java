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
        if (!this.this$1.this$0.isFaded) {
            this.this$1.this$0.setIconSelector();
            this.this$1.this$0.animateProperty(this.this$1.this$0.floatIcon, "x", (float) this.this$1.this$0.iconWidth, (float) (this.this$1.this$0.iconWidth - (this.this$1.this$0.iconWidth / 3)), 250L, new OvershootInterpolator(), new EdgeDockRunnable$3$1(this));
        }
    }
}
