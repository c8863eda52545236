/*
 * An ImageView that scales itself around its centre when it gains focus and back to normal size
 * when it loses focus. init reads the target scale and builds one grow and one shrink animation
 * from it. onFocusChanged starts the matching animation and then tells an optional external
 * listener. onAnimationStart and onAnimationEnd keep a flag so callers can ask whether a zoom is
 * running. In the layout editor no animations are built, so focus changes only clear any
 * animation.
 */
package cn.elreza.ko.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import cn.elreza.ko.widget.R;

/**
 * A ImageView which will zooms it self when focused.
 * 
 */
public class AutoZoomImageView extends ImageView implements AutoZoomAware {

    /**
     * Target scale for the zoomed state; 1 means no zoom. It is read from the zoomscale attribute.
     */
    private float mZoomScale;
    private Animation mZoomEnterAnimation;
    private Animation mZoomExitAnimation;
    private boolean isInAnimation = false;
    private OnExternalFocusChangeListener mFocusChangeListener;

    public AutoZoomImageView(Context context) {
        super(context);
        mZoomScale = 1;
        init(context, null);
    }

    public AutoZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mZoomScale = 1;
        init(context, attrs);
    }

    public AutoZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mZoomScale = 1;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            if (attrs != null) {
                final TypedArray atts = getContext().obtainStyledAttributes(attrs, R.styleable.AutoZoom_View);
                mZoomScale = atts.getFloat(R.styleable.AutoZoom_View_zoomscale, 1.0f);
                atts.recycle();
            }
            // Not focusable in touch mode, so focus, and with it the zoom, comes from key
            // navigation rather than from taps.
            setFocusableInTouchMode(false);
            setFocusable(true);
            // Grows from full size to mZoomScale on both axes around the view's centre over 200
            // ms. With zoomscale 1.2, a 100 px wide image ends 120 px wide. Fill-after keeps the
            // final scale showing after the animation ends.
            mZoomEnterAnimation = new ScaleAnimation(1.0f, mZoomScale, 1.0f, mZoomScale, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            mZoomEnterAnimation.setInterpolator(new AccelerateInterpolator());
            mZoomEnterAnimation.setFillAfter(true);
            mZoomEnterAnimation.setDuration(200);
            mZoomEnterAnimation.setFillEnabled(true);
            // Mirror of the enter animation, from mZoomScale back to 1, so losing focus undoes the
            // zoom.
            mZoomExitAnimation = new ScaleAnimation(mZoomScale, 1.0f, mZoomScale, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mZoomExitAnimation.setInterpolator(new AccelerateInterpolator());
            mZoomExitAnimation.setFillAfter(true);
            mZoomExitAnimation.setDuration(200);
            mZoomExitAnimation.setFillEnabled(true);

        }
    }

    @Override
    public float getZoomScale() {
        return mZoomScale;
    }

    @Override
    public boolean isInAnimation() {
        return isInAnimation;
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        isInAnimation = false;
    }

    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        isInAnimation = true;
    }

    @Override
    protected void onFocusChanged(final boolean hasFocus, final int direction, final Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        if (hasFocus) {
            startZoomEnterAnimation();

        } else {
            startZoomExitAnimation();
        }
        // The listener is called after the animation has started, with this view and the new focus
        // state.
        if (mFocusChangeListener != null) {
            mFocusChangeListener.onFocusChanged(this, hasFocus);
        }
    }

    public void setExternalOnFocusChangedListener(final OnExternalFocusChangeListener focusChangeListener) {
        mFocusChangeListener = focusChangeListener;
    }

    @Override
    public void setZoomScale(final float scale) {
        mZoomScale = scale;
    }

    @Override
    public void startZoomEnterAnimation() {
        // Drops any running or filled animation before the grow starts.
        clearAnimation();
        if (mZoomEnterAnimation != null) {
            startAnimation(mZoomEnterAnimation);
        }
    }

    @Override
    public void startZoomExitAnimation() {
        if (mZoomExitAnimation != null) {
            startAnimation(mZoomExitAnimation);
        } else {
            // With no animation, as in edit mode, leaving focus just clears the view back to its
            // normal size.
            clearAnimation();
        }

    }

    /**
     * Focus change listener for the {@link AutoZoomImageView}
     */
    public interface OnExternalFocusChangeListener {

        void onFocusChanged(View v, boolean hasFocus);
    }

}
