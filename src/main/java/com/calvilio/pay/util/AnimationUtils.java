package com.calvilio.pay.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides the pay page's panels in from and out to the bottom edge.
 */
public class AnimationUtils
{
    /**
     * Shows the view and slides it up from below its own height.
     */
    public static void downIn(View view, int duration, Animation.AnimationListener listener)
    {
        view.setVisibility(View.VISIBLE);
        startSlide(view, 1f, 0f, duration, listener);
    }

    /**
     * Slides the view down out of sight, then hides it.
     */
    public static void downOut(final View view, int duration, final Animation.AnimationListener listener)
    {
        startSlide(view, 0f, 1f, duration, new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
                if (listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                view.setVisibility(View.GONE);
                if (listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
                if (listener != null) listener.onAnimationRepeat(animation);
            }
        });
    }

    private static void startSlide(View view, float fromY, float toY, int duration, Animation.AnimationListener listener)
    {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
