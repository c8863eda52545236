package com.bridetra.platform.floatview;

/**
 * Runnable that shows the big bubble when the handler runs it.
 */
class DKFloatWindow$4 implements Runnable {
    final DKFloatWindow this$0;

    DKFloatWindow$4(DKFloatWindow this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.showBigBubble();
    }
}
