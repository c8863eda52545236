package com.bridetra.platform.floatview;

class DKFloatWindow$5$1$1 implements Runnable {
    final DKFloatWindow$5$1 this$2;

    DKFloatWindow$5$1$1(DKFloatWindow$5$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void run() {
        // Ends the hint period, so the touch handler accepts touches again.
        this.this$2.this$1.window.isHintShown = false;
    }
}
