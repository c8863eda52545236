package com.bridetra.platform.floatview;

import android.view.View;

/**
 * After an H5 page closes, brings the float window back: a window slid out (hidden) is shown and
 * slides in again.
 */
class FloatWindowRestoreTask implements Runnable {
    final FloatWindowBroadcastReceiver receiver;

    FloatWindowRestoreTask(FloatWindowBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        DKFloatWindow window = this.receiver.window;
        if (window.rootLayout != null && !window.isVisibleOnScreen()) {
            window.rootLayout.setVisibility(View.VISIBLE);
            window.slideIn();
        }
    }
}
