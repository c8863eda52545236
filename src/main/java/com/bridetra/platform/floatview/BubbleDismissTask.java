package com.bridetra.platform.floatview;

/**
 * Ends the big bubble when its time is up: the window's onBubbleDismissed closes it and schedules
 * the hide.
 */
class BubbleDismissTask implements Runnable {
    final DKFloatWindow this$0;

    BubbleDismissTask(DKFloatWindow window) {
        this.this$0 = window;
    }

    @Override
    public void run() {
        this.this$0.onBubbleDismissed();
    }
}
