/*
 * ViewPager that can hand touch control over through a view-touch mode. setViewTouchMode(true)
 * starts a fake drag and stops the pager from intercepting touches or handling arrow keys; false
 * ends the fake drag and restores both. In normal mode, arrow scrolling works only left and right,
 * and exceptions thrown during touch handling are swallowed and reported as unhandled.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v4.view.ViewPager;

public class ViewPagerCompat extends ViewPager {

    private boolean viewTouchMode = false;

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean arrowScroll(int direction) {
        if (!viewTouchMode &&
            (direction == FOCUS_LEFT || direction == FOCUS_RIGHT)) {
            return super.arrowScroll(direction);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (viewTouchMode) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception ignored) {
            return false;
        }
    }

    public void setViewTouchMode(final boolean touchMode) {
        // Checking isFakeDragging avoids starting a second fake drag or ending one that is not
        // running.
        if (touchMode && !isFakeDragging()) {
            beginFakeDrag();
        } else if (!touchMode && isFakeDragging()) {
            endFakeDrag();
        }

        this.viewTouchMode = touchMode;
    }

}
