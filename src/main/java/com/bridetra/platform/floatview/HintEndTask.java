/*
 * Clears the window's isHintShown flag when run, reaching the window through the start listener's
 * slide-in task.
 */
package com.bridetra.platform.floatview;

class HintEndTask implements Runnable {
    final FrameAnimationStartListener startListener;

    HintEndTask(FrameAnimationStartListener startListener) {
        this.startListener = startListener;
    }

    @Override
    public void run() {
        this.startListener.slideInTask.window.isHintShown = false;
    }
}
