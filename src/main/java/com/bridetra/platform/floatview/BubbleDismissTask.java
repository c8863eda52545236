package com.bridetra.platform.floatview;

/**
 * Ends the big bubble when its time is up: the window's onBubbleDismissed closes it and schedules
 * the hide.
 */
class BubbleDismissTask implements Runnable {
    final DKFloatWindow window;

    BubbleDismissTask(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        this.window.onBubbleDismissed();
    }
}
