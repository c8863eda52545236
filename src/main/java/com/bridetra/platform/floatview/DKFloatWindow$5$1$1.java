package com.bridetra.platform.floatview;

class DKFloatWindow$5$1$1 implements Runnable {
    final FrameAnimationStartListener this$2;

    DKFloatWindow$5$1$1(FrameAnimationStartListener this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void run() {
        // Ends the hint period, so the touch handler accepts touches again.
        this.this$2.slideInTask.window.isHintShown = false;
    }
}
