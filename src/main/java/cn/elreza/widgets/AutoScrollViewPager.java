/*
 * Extends ViewPager with timed auto-scrolling and a scaled scroll duration. Reflection swaps
 * ViewPager's private mScroller for a ScaledScroller that keeps ViewPager's own interpolator.
 * Auto-scroll posts message 0, delayed by interval, to an AutoScrollHandler built around this
 * pager. Touch handling cancels pending messages while a finger is down and schedules them again
 * on release. slideBorderMode controls what happens when the user drags past the first or last
 * page.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {
    private Handler handler;
    /**
     * Delay in milliseconds between auto-scroll messages.
     */
    long interval = 1500L;
    int direction = 1;
    boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    /**
     * 0 means no border handling. 1 jumps to the opposite end when the user drags past an edge. 2
     * lets the parent intercept the drag at an edge.
     */
    private int slideBorderMode = 0;
    boolean borderAnimation = true;
    /**
     * Set by startAutoScroll. On ACTION_DOWN in onTouchEvent it moves into resumeOnRelease, so the
     * matching ACTION_UP restarts scrolling.
     */
    private boolean scrollPending = false;
    private boolean resumeOnRelease = false;

    private float lastX = 0.0F;
    private float downX = 0.0F;
    private ScaledScroller scroller = null;

    public AutoScrollViewPager(Context context) {
        super(context);
        initScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    private void initScroller() {
        this.handler = new AutoScrollHandler(this);
        try {
            // If either field lookup fails, the stack trace is printed and ViewPager keeps its
            // default scroller, which leaves scroller null.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);
            // sInterpolator is static, so it is read with a null receiver.
            this.scroller = new ScaledScroller(getContext(), (Interpolator) sInterpolator.get(null));
            mScroller.set(this, this.scroller);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void scheduleNext(long delay) {
        // Clearing first keeps at most one message 0 queued, so each call restarts the countdown.
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessageDelayed(0, delay);
    }

    private void startAutoScroll() {
        this.scrollPending = true;
        scheduleNext(this.interval);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public int getDirection() {
        // Any nonzero direction is reported as 1.
        if (this.direction == 0) {
            return 0;
        }
        return 1;
    }

    public long getInterval() {
        return this.interval;
    }

    public int getSlideBorderMode() {
        return this.slideBorderMode;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL, and they restart the timer. Every other
        // action, including down and move, clears all pending messages and callbacks.
        if ((event.getAction() == 1) || (event.getAction() == 3)) {
            startAutoScroll();
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.stopScrollWhenTouch) {
            // Action 0 is ACTION_DOWN, and action 1 below is ACTION_UP.
            if ((event.getAction() == 0) && (this.scrollPending)) {
                this.resumeOnRelease = true;
                this.scrollPending = false;
                this.handler.removeMessages(0);
            } else if ((event.getAction() == 1) && (this.resumeOnRelease)) {
                startAutoScroll();
            }
        }
        if ((this.slideBorderMode == 2) || (this.slideBorderMode == 1)) {
            this.lastX = event.getX();
            if (event.getAction() == 0) {
                this.downX = this.lastX;
            }
            int currentItem = getCurrentItem();
            PagerAdapter adapter = getAdapter();
            int count;
            if (adapter == null) {
                count = 0;
            } else {
                count = adapter.getCount();
            }
            // && binds tighter than ||. The check is true on the first page when dragging right,
            // or on the last page when dragging left. Example: count 5, currentItem 4, downX 300,
            // lastX 200 gives true.
            if ((currentItem == 0) && (this.downX <= this.lastX) || (currentItem == count - 1) && (this.downX >= this.lastX)) {
                if (this.slideBorderMode == 2) {
                    // Mode 2 lets the parent take over the drag at the edge.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (count > 1) {
                        // Mirrors the index: with count 5, page 0 goes to 4 and page 4 goes to 0.
                        // A single page is left alone.
                        setCurrentItem(count - currentItem - 1, this.borderAnimation);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.onTouchEvent(event);
            }
        }
        // Away from the edges, the parent is kept from intercepting so the pager owns the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setScrollDurationFactor(double factor) {
        // Stores the factor on the ScaledScroller installed by initScroller.
        this.scroller.durationScale = factor;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }
}
