/*
 * Connects the end of a NumberRollView in-animation to that view's handler. The start and repeat
 * callbacks do nothing.
 */
package cn.elreza.widgets;

import android.view.animation.Animation;

final class RollAnimationListener implements Animation.AnimationListener {
    final NumberRollView nrv;

    RollAnimationListener(final NumberRollView nrv) {
        this.nrv = nrv;
    }
    @Override
    public final void onAnimationStart(final Animation animation) {
    }
    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Checking running lets stopRolling end the chain, because once it is false no further
        // message 1 is queued.
        if (this.nrv.running) {
            this.nrv.handler.sendEmptyMessageDelayed(1, 500L);
        }
    }
    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
