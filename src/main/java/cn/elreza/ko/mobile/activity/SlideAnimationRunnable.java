package cn.elreza.ko.mobile.activity;

import android.view.animation.TranslateAnimation;

final class SlideAnimationRunnable implements Runnable {
    final KoGameLaunchActivity activity;

    SlideAnimationRunnable(KoGameLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Slides runText to the right by its own width. Start and end Y deltas are both zero, so it
        // moves only horizontally.
        TranslateAnimation animation = new TranslateAnimation(0.0F, activity.runText.getWidth(), 0.0F, 0.0F);
        animation.setDuration(2500);
        // -1 repeats indefinitely, and each cycle restarts from the left.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(TranslateAnimation.RESTART);
        animation.setAnimationListener(activity.fadeAnimationListener);
        activity.runText.startAnimation(animation);
    }
}
