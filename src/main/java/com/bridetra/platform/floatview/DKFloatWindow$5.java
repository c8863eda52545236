package com.bridetra.platform.floatview;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

class DKFloatWindow$5 implements Runnable {
    final DKFloatWindow this$0;

    DKFloatWindow$5(DKFloatWindow this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.floatIcon.setVisibility(View.VISIBLE);
        // The size is read after making the icon visible and kept for the dock animations. The
        // icon then slides from x = -width to 0 over 250 ms.
        this.this$0.iconWidth = this.this$0.floatIcon.getWidth();
        this.this$0.iconHeight = this.this$0.floatIcon.getHeight();
        this.this$0.animateProperty(this.this$0.floatIcon, "x", (float) (-this.this$0.iconWidth), 0.0f, 250L, new AccelerateInterpolator(), new DKFloatWindow$5$1(this));
    }
}
