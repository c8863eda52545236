package com.bridetra.platform.floatview;

/**
 * Calls fadeIcon with the delay fixed at construction.
 */
class DelayedShowTask implements Runnable {
    final DKFloatWindow window;
    private long delay;

    DelayedShowTask(DKFloatWindow window, long delay) {
        this.window = window;
        this.delay = delay;
    }

    @Override
    public void run() {
        this.window.fadeIcon(this.delay);
    }
}
