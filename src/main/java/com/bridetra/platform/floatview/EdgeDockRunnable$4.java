package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.OvershootInterpolator;

class EdgeDockRunnable$4 extends AnimatorListenerAdapter {
    final EdgeDockRunnable this$1;

    EdgeDockRunnable$4(EdgeDockRunnable this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped if a touch began meanwhile. Otherwise y goes from height to height - height/3; a
        // 96 px icon goes from 96 to 64.
        if (!this.this$1.window.isFaded) {
            this.this$1.window.setIconSelector();
            this.this$1.window.animateProperty(this.this$1.window.floatIcon, "y", (float) this.this$1.window.iconHeight, (float) (this.this$1.window.iconHeight - (this.this$1.window.iconHeight / 3)), 250L, new OvershootInterpolator(), new EdgeDockRunnable$4$1(this));
        }
    }
}
