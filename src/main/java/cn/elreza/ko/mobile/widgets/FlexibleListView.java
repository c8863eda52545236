package cn.elreza.ko.mobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that can be pulled past its ends by a short distance and springs back on release.
 */
public class FlexibleListView extends ListView {

    /**
     * Largest pull past either end, in dp.
     */
    private static final int MAX_OVER_SCROLL_DP = 100;

    private int maxOverScrollY;

    public FlexibleListView(Context context) {
        super(context);
        initView(context);
    }

    public FlexibleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlexibleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        maxOverScrollY = (int) (context.getResources().getDisplayMetrics().density * MAX_OVER_SCROLL_DP);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only the allowed distance changes; the list's own spring-back brings it home.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, this.maxOverScrollY, isTouchEvent);
    }
}
