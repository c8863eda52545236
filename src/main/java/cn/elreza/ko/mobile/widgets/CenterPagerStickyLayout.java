/*
 * Vertical layout that scrolls itself to slide the top view away, then hands vertical drags to the
 * scrolling view inside the selected tab's fragment. onLayout sets scrollRange, and scrollTo
 * clamps each scroll to 0..scrollRange while keeping the pinned and midScroll flags current. Those
 * flags drive onInterceptTouchEvent's choice between scrolling this layout and leaving the drag to
 * the child. When the layout is pinned and the child sits at its top, a downward pull is restarted
 * in dispatchTouchEvent as a cancel plus a fresh down, so this layout can take it over. Reaching
 * the pinned position while dragging up hands the gesture back to the child. A fast release flings
 * through the OverScroller, which computeScroll advances frame by frame.
 */
package cn.elreza.ko.mobile.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * 实现了游戏详情页架子部分的滚动和显示
 */
public class CenterPagerStickyLayout extends LinearLayout {
    private View topView, indicatorView;
    private FrameLayout fragmentContainer;
    /**
     * Receives the scroll fraction on every change of position: 0 with nothing scrolled, 1 when
     * pinned. It may be left null.
     */
    public CenterPagerScrollListener scrollListener;
    /**
     * 当前tab的位置
     */
    private int currentTabIndex = 0;

    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int maxFlingVelocity, minFlingVelocity;
    /**
     * The farthest this layout can scroll: the top view's height minus a fixed dimension. It is
     * recomputed in every onLayout.
     */
    private int scrollRange;
    private boolean dragging;
    private float lastTouchY;
    /**
     * True only while scrollY equals scrollRange. Only scrollTo sets it.
     */
    private boolean pinned = false;
    /**
     * Set once a pinned pull-down has been restarted as cancel plus down, so the restart happens
     * once per gesture. onTouchEvent clears it when a drag reaches the pinned position again.
     */
    private boolean cancelSent = false;
    /**
     * True while scrollY lies strictly between 0 and scrollRange. In that state, drags past the
     * slop are intercepted in either direction for ScrollView, LinearLayout and ListView children.
     */
    private boolean midScroll = false;
    /**
     * The selected tab's inner scroll view, looked up again on each ACTION_DOWN. It can be null
     * before the first touch.
     */
    private View currentScrollView;

    public CenterPagerStickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        scroller = new OverScroller(context);
        // Scaled system thresholds. The slop separates taps from drags, and the two velocities cap
        // and gate flings in onTouchEvent.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Created lazily for each gesture and recycled on up or cancel, so one tracker never spans two
     * gestures.
     */
    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 获取当前tab中的可滚动视图
     */
    private void getCurrentScrollView() {

        // Takes the inner scroll view of that tab's fragment on screen; the fragments sit in the
        // container in tab order. An index other than 0 to 2 leaves currentScrollView unchanged.
        View tempView = null;
        if (currentTabIndex == 0) {
            tempView = fragmentContainer.getChildAt(0);
        }else if(currentTabIndex == 1) {
            tempView = fragmentContainer.getChildAt(1);
        }
        else if(currentTabIndex == 2) {
            tempView = fragmentContainer.getChildAt(2);
        }
        if (tempView != null)
            currentScrollView = tempView.findViewById(R.id.id_stickynavlayout_innerscrollview);

    }

    @Override
    public void computeScroll() {
        // Runs during drawing. While a fling is active, it moves to the scroller's current
        // position (clamped by scrollTo) and invalidates to request the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every event before interception or the children. ACTION_DOWN refreshes the inner
        // scroll view for the current tab and resets the reference y.
        int action = event.getAction();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                getCurrentScrollView();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = y - lastTouchY;
                if (currentScrollView instanceof ScrollView) {
                    // Pinned, inner view at its top and finger moving down means the child cannot
                    // scroll further. The event is first dispatched as a cancel so the child drops
                    // the gesture. Then a copy turned into a down is dispatched, which restarts
                    // the gesture with lastTouchY reset. onInterceptTouchEvent can then claim the
                    // following moves, because pinned with dy > 0 is intercepted, and the header
                    // scrolls back into view.
                    if (currentScrollView.getScrollY() == 0 && pinned && dx > 0 && !cancelSent) {
                        cancelSent = true;
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        dispatchTouchEvent(event);
                        cancelEvent.setAction(MotionEvent.ACTION_DOWN);
                        boolean handled = dispatchTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        return handled;
                    }
                } else if (currentScrollView instanceof ListView) {
                    ListView lv = (ListView) currentScrollView;
                    // For a ListView, being at its top means the first item is visible with its
                    // top edge at 0. Otherwise c is null and nothing is restarted.
                    View c = lv.getFirstVisiblePosition() == 0 ? lv.getChildAt(0) : null;
                    if (!cancelSent && c != null && c.getTop() == 0 && pinned && dx > 0) {
                        cancelSent = true;
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        dispatchTouchEvent(event);
                        cancelEvent.setAction(MotionEvent.ACTION_DOWN);
                        boolean handled = dispatchTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        return handled;
                    }
                } else if (currentScrollView instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) currentScrollView;
                    // canScrollVertically(-1) returning false means the list cannot move further
                    // up, so it sits at its top.
                    if (!cancelSent && !rv.canScrollVertically(-1) && pinned && dx > 0) {
                        cancelSent = true;
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        dispatchTouchEvent(event);
                        cancelEvent.setAction(MotionEvent.ACTION_DOWN);
                        boolean handled = dispatchTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        return handled;
                    }
                }

                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up by id once inflation finishes. onLayout, onMeasure and
        // getCurrentScrollView dereference these without checks.
        topView = findViewById(R.id.id_stickynavlayout_topview);
        indicatorView = findViewById(R.id.id_stickynavlayout_indicator);
        fragmentContainer = (FrameLayout) findViewById(R.id.ko_center_pager_fragment_container);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returning true routes the rest of the gesture to onTouchEvent. Returning false leaves it
        // with the child.
        int action = ev.getAction();
        float y = ev.getY();
        boolean intercepted = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                getCurrentScrollView();
                break;

            case MotionEvent.ACTION_MOVE:
                float dy = y - lastTouchY;
                // Only movement past the touch slop counts as a drag. For ScrollView, LinearLayout
                // and ListView children, a drag is intercepted when midScroll, when not pinned and
                // moving up (dy < 0), or when pinned and moving down. Pinned and moving up is left
                // to the child. For example, at scrollY 0 a downward drag is not intercepted,
                // since there is nothing left to scroll back.
                if (Math.abs(dy) > touchSlop) {
                    dragging = true;
                    if (currentScrollView instanceof ScrollView) {
                        if (pinned || dy < 0 || midScroll) {
                            if (pinned && dy < 0) {
                                return false;
                            }
                            ensureVelocityTracker();
                            velocityTracker.addMovement(ev);
                            // Resetting lastTouchY makes onTouchEvent measure its first scroll
                            // step from this point, not from the down position.
                            lastTouchY = y;
                            return true;
                        }
                    } else if (currentScrollView instanceof LinearLayout) {
                        if (pinned || dy < 0 || midScroll) {
                            if (pinned && dy < 0) {
                                return false;
                            }
                            ensureVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastTouchY = y;
                            return true;
                        }
                    } else if (currentScrollView instanceof ListView) {
                        if (pinned || dy < 0 || midScroll) {
                            if (pinned && dy < 0) {
                                return false;
                            }
                            ensureVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastTouchY = y;
                            return true;
                        }

                    } else if (currentScrollView instanceof RecyclerView) {
                        RecyclerView rv = (RecyclerView) currentScrollView;
                        // A RecyclerView child is handled differently. Any drag is taken while not
                        // pinned, and once pinned only a downward drag with the list already at
                        // its top.
                        if (!pinned || (!rv.canScrollVertically(-1) && pinned && dy > 0)) {
                            ensureVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastTouchY = y;
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel ends the drag and releases the tracker.
                dragging = false;
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        intercepted = super.onInterceptTouchEvent(ev);
        return intercepted;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Computed after super.onLayout so the top view's measured height is current. For example,
        // a top view of 600 with the dimension resolving to 135 gives scrollRange 465.
        scrollRange = (int) (topView.getMeasuredHeight() - getResources().getDimension(R.dimen.ko_dimen_135px));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fragment container's height is set to this layout's height minus a fixed dimension.
        fragmentContainer.getLayoutParams().height = getMeasuredHeight() - (int) getResources().getDimension(R.dimen.ko_dimen_436px);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event feeds the tracker, so the velocity at ACTION_UP reflects the whole drag.
        ensureVelocityTracker();
        velocityTracker.addMovement(event);
        int action = event.getAction();
        float y = event.getY();
        boolean consume = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling. Returning true keeps this view as the target
                // for the rest of the gesture.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastTouchY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The layout scrolls opposite to the finger: a move of dy = -20 raises scrollY
                    // by 20, with scrollTo clamping the result.
                    scrollBy(0, (int) -dy);
                    // Once pinned while moving up, the event is re-dispatched as a down to restart
                    // the gesture. The intercept rules leave pinned-and-moving-up drags to the
                    // child, so the inner view carries on scrolling. cancelSent is cleared so the
                    // next pull-down can be restarted again.
                    if (getScrollY() == scrollRange && dy < 0) {
                        event.setAction(MotionEvent.ACTION_DOWN);
                        dispatchTouchEvent(event);
                        cancelSent = false;
                    }
                }
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // Velocity is in pixels per second, capped at the system maximum. The fling starts
                // at the current scroll and stays within 0..scrollRange. A finger moving up gives
                // a negative velocity, which flings towards the pinned position. invalidate sets
                // computeScroll running.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minFlingVelocity) {
                    scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, scrollRange);
                    invalidate();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recycleVelocityTracker();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            default:
                break;
        }
        consume = super.onTouchEvent(event);
        return consume;
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and computeScroll both land here, so drags and flings keep scrollY within
        // 0..scrollRange.
        if (y < 0) {
            y = 0;
        }
        if (y > scrollRange) {
            y = scrollRange;
        }
        // The listener hears only real changes, as y divided by scrollRange. With scrollRange 400,
        // y 100 reports 0.25 and y 400 reports 1.0.
        if (y != getScrollY()) {
            super.scrollTo(x, y);
            double fraction = y / (scrollRange * 1.0);
            if (scrollListener != null) {
                this.scrollListener.onScrollFractionChanged(fraction);
            }
        }
        // The flags are refreshed on every call, even when the position did not change.
        pinned = getScrollY() == scrollRange;
        midScroll = (getScrollY() < scrollRange && getScrollY() > 0);

    }

    /**
     * 设置当前tab的下标
     *
     * @param currentTabIndex tab下标值
     */
    public void setCurrentTabIndex(int currentTabIndex) {
        // Only stores the index. The matching scroll view is looked up at the next ACTION_DOWN,
        // and until then currentScrollView still refers to the previous tab's view.
        this.currentTabIndex = currentTabIndex;
    }
}
