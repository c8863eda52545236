/*
 * Enters the game by calling enterGameActivity on the launch activity when the attached animation
 * ends. The activity is held weakly, so if it has been collected by then, the end of the animation
 * does nothing.
 */
package cn.elreza.ko.mobile.activity;

import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class WeakAnimationEndListener implements Animation.AnimationListener {
    private WeakReference<KoGameLaunchActivity> activityRef;

    public WeakAnimationEndListener(KoGameLaunchActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        KoGameLaunchActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.enterGameActivity();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
