/*
 * Runnable that shows the window's big bubble when it is run.
 */
package com.bridetra.platform.floatview;

class BigBubbleShowTask implements Runnable {
    final DKFloatWindow window;

    BigBubbleShowTask(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        this.window.showBigBubble();
    }
}
