/*
 * Closes the upgrade dialog once its exit animation ends, so the slide-out is seen before the
 * activity goes away; start and repeat events are ignored.
 */
package cn.elreza.tv.gamebox;

import android.view.animation.Animation;

final class FinishAnimationListener implements Animation.AnimationListener {
    final UpgradeActivity activity;

    FinishAnimationListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.finish();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
