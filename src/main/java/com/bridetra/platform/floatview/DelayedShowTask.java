package com.bridetra.platform.floatview;

/**
 * Calls fadeIcon with the delay fixed at construction.
 */
class DelayedShowTask implements Runnable {
    final DKFloatWindow this$0;
    private long delay;

    DelayedShowTask(DKFloatWindow window, long delay) {
        this.this$0 = window;
        this.delay = delay;
    }

    @Override
    public void run() {
        this.this$0.fadeIcon(this.delay);
    }
}
