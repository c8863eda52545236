/*
 * Slides the visible grid children back into place while the grid scrolls, with the start offset
 * depending on scroll direction. Each executeAnimation call first works out a fraction of an
 * item's height from the offsets saved by the previous call, then saves new offsets for the next
 * call. It then starts one translate animation per child. The inAnimation flag is raised before
 * the animations start and lowered by a listener on the last child's animation.
 * initLastViewBottomOffset can seed the saved offsets before the first scroll.
 */
package cn.elreza.ko.widget.list.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.list.AnimationGridView;

/**
 * 简单的动画处理器
 *
 */
public class SimpleGridAnimationProcessor implements AnimationGridView.IGridAnimationProcessor {
    private static final Logger LOG = Logger.getLogger(SimpleGridAnimationProcessor.class);
    /**
     * Length of each slide, in milliseconds.
     */
    private static final int DEFAULT_DURATION = 300;
    /**
     * Offsets saved by the previous call: the first child's top after a downward scroll, and how
     * far the last child reaches past the grid's bottom after an upward scroll; mViewHeight is
     * that child's height and is the divisor for toY.
     */
    private int mFirstViewTopOffset = 0;
    private int mLastViewBottomOffset = 0;
    private int mViewHeight = 0;
    /**
     * Direction from the previous call; 0 means no call yet.
     */
    private int mLastDirection = 0;

    @Override
    public void executeAnimation(AnimationGridView animationList, int indexToExecute, int lastIndexToExecute, int itemHeight) {
        if (animationList.isScrolling()) {
            // 根据方向来确定高度偏移值
            float toY = 1.0f;
            // On a direction change, the saved edge offset becomes the start fraction: a first
            // child whose top is -40 with height 100 gives 0.4.
            if (mLastDirection != 0 && mLastDirection != animationList.getScrollDirection()) {
                // 和上次移动的方向不同，说明已经回到了最初的位置
                if (animationList.isScrollDirectionUp()) {
                    toY = Math.abs(mFirstViewTopOffset * 1.0f / mViewHeight);
                } else {
                    toY = Math.abs(mLastViewBottomOffset * 1.0f / mViewHeight);
                }
            } else if (mLastDirection == 0 && mViewHeight > 0) {
                toY = Math.abs(mLastViewBottomOffset * 1.0f / mViewHeight);
            }
            mLastDirection = animationList.getScrollDirection();
            if (animationList.isScrollDirectionUp()) {
                View lastView = animationList.getChildAt(lastIndexToExecute - 1);
                // Example: a bottom of 1050 in a grid of height 1000 saves 50.
                mLastViewBottomOffset = lastView.getBottom() - animationList.getHeight();
                mViewHeight = lastView.getHeight();
            } else {
                View firstView = animationList.getChildAt(0);
                mFirstViewTopOffset = firstView.getTop();
                mViewHeight = firstView.getHeight();
            }
            inAnimation = true;
            for (int i = 0; i < lastIndexToExecute; i++) {
                View convertView = animationList.getChildAt(i);
                if ((null == convertView)) {
                    continue;
                }
                convertView.clearAnimation();
                // Each child starts toY of its own height away (negative when scrolling up) and
                // slides to its layout position.
                Animation animation = new TranslateAnimation(//
                        TranslateAnimation.ABSOLUTE, 0, //
                        TranslateAnimation.ABSOLUTE, 0, //
                        TranslateAnimation.RELATIVE_TO_SELF, toY * (animationList.isScrollDirectionUp() ? -1 : 1), //
                        TranslateAnimation.RELATIVE_TO_SELF, 0);
                animation.setDuration(DEFAULT_DURATION);
                // Only the last child gets the listener, so the flag drops when that child's
                // animation ends.
                if (i == lastIndexToExecute - 1) {
                    animation.setAnimationListener(new SimpleAnimationListener(this));
                }
                convertView.startAnimation(animation);
            }
        }
    }

    @Override
    public boolean inAnimation() {
        return inAnimation;
    }

    @Override
    public void initLastViewBottomOffset(int translateY, int viewHeight) {
        mLastViewBottomOffset = translateY;
        mViewHeight = viewHeight;
    }

    /**
     * 动画监听，在动画结束的时候置动画标志为false
     */
    static class SimpleAnimationListener implements Animation.AnimationListener {
        final SimpleGridAnimationProcessor processor;

        SimpleAnimationListener(SimpleGridAnimationProcessor processor) {
            this.processor = processor;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            processor.inAnimation = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /** 是否动画 */
    boolean inAnimation = false;
}
