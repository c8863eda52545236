/*
 * When the text animation ends, hides runText and fades backgroundView from full opacity to 0.4
 * over 1250 ms. The activity's logoAnimationListener receives the end of that fade. The activity
 * is held weakly, so nothing happens once it is gone.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class FadeOutAnimationListener implements Animation.AnimationListener {
    private WeakReference<KoGameLaunchActivity> activityRef;

    public FadeOutAnimationListener(KoGameLaunchActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        KoGameLaunchActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.runText.setVisibility(View.INVISIBLE);
            // The fade ends at 0.4 alpha rather than 0, so the background stays partly visible.
            AlphaAnimation fadeOut = new AlphaAnimation(1, 0.4F);
            fadeOut.setDuration(1250);
            fadeOut.setAnimationListener(activity.logoAnimationListener);
            activity.backgroundView.startAnimation(fadeOut);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
