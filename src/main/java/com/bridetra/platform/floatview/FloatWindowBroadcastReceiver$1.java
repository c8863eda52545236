package com.bridetra.platform.floatview;

import android.view.View;

/**
 * After an H5 page closes, brings the float window back: a window slid out (hidden) is shown and
 * slides in again.
 */
class FloatWindowBroadcastReceiver$1 implements Runnable {
    final FloatWindowBroadcastReceiver this$0;

    FloatWindowBroadcastReceiver$1(FloatWindowBroadcastReceiver this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        DKFloatWindow window = this.this$0.window;
        if (window.rootLayout != null && !window.isVisibleOnScreen()) {
            window.rootLayout.setVisibility(View.VISIBLE);
            window.slideIn();
        }
    }
}
