/*
 * A GridView that holds back D-pad up and down presses while an attached animation processor
 * reports it is animating, and feeds the grid's scroll events to that processor. Construction
 * attaches an AnimationScrollListener as the real scroll listener. It decides whether the grid is
 * moving, calls executeAnimation while it is, and forwards every event to any listener given
 * through setOnScrollListener. An optional built-in FocusManager, steered by
 * SearchNextFocusHandler through the shared mCurrentPosition, moves a floating highlight from cell
 * to cell. The first successful down press also measures how far the last visible child reaches
 * below the grid and hands that to the processor.
 */
package cn.elreza.ko.widget.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.R;
import cn.elreza.ko.widget.focus.FocusManager;

public class AnimationGridView extends GridView {
    static final Logger LOG = Logger.getLogger(AnimationGridView.class);

    /**
     * Down is -1, up is 1 and none is 0; onKeyDown sets the value on every key and the getters
     * below read it back.
     */
    public static final int SCROLL_DIRECTION_DOWN = -1;
    public static final int SCROLL_DIRECTION_UP = 1;
    public static final int SCROLL_DIRECTION_NONE = 0;

    private Context mContext;

    /**
     * Set through setAnimationProcessor; while it is null, key presses are never held back and no
     * animation is run.
     */
    IGridAnimationProcessor mAnimationProcessor;
    /**
     * Holds the caller's listener, because the setOnScrollListener override stores it here instead
     * of replacing the internal listener, which forwards each event to it.
     */
    AbsListView.OnScrollListener mUIScrollListener;

    private boolean mIsBuildInFocusManagerEnabled;
    /**
     * Written by AnimationScrollListener from scroll callbacks, not by this class after init.
     */
    protected boolean mIsScrolling;

    protected int mScrollDirection;
    /**
     * Adapter position of the cell the built-in focus manager targets; setAdapter resets it to 0
     * and SearchNextFocusHandler moves it.
     */
    int mCurrentPosition;

    protected FocusManager mFocusManager;
    boolean mGainFocus;
    /**
     * Set when the hierarchy listener initializes focus and cleared by setAdapter; both focus-init
     * paths check it first.
     */
    boolean mFocusInitialed;

    /**
     * Integer.MIN_VALUE means not measured yet; processInitLastItemBottomOffset replaces it once.
     */
    private int mInitLastItemBottomOffset;

    /**
     * Stays null unless the constructing context is an Activity, and is passed to FocusManager as
     * it is.
     */
    private Activity mActivity;

    /**
     * Callbacks for item animation; while inAnimation returns true, onKeyDown consumes up and down
     * presses without moving.
     */
    public interface IGridAnimationProcessor {

        public void executeAnimation(AnimationGridView gridView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        public boolean inAnimation();

        public void initLastViewBottomOffset(int offset, int lastViewHeight);
    }

    public AnimationGridView(Context context) {
        super(context);
        initContext(context);
        init();
    }

    public AnimationGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
        init();
    }

    public AnimationGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
        init();
    }

    private void init() {
        // In the layout editor all setup is skipped and the fields keep their Java defaults.
        if (!isInEditMode()) {
            mIsBuildInFocusManagerEnabled = false;

            mIsScrolling = false;

            mFocusInitialed = false;

            mScrollDirection = SCROLL_DIRECTION_NONE;

            mInitLastItemBottomOffset = Integer.MIN_VALUE;
            // Calls super because this class's own override only records the caller's listener;
            // the internal listener must be the one attached to the widget.
            super.setOnScrollListener(new AnimationScrollListener(this));
            setSelected(true);
            // Without this, getChildDrawingOrder below is not consulted.
            setChildrenDrawingOrderEnabled(true);
            setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
                @Override
                public void onChildViewRemoved(View parent, View child) {
                }

                @Override
                public void onChildViewAdded(View parent, View child) {
                    // Focus is initialized on the first added child wider than 64 pixels while the
                    // grid has focus; setting the flag first keeps later additions from
                    // initializing it again.
                    if (mFocusManager != null && mGainFocus && !mFocusInitialed && child != null && child.getWidth() > 64) {
                        mFocusInitialed = true;
                        mFocusManager.initFocus();
                    }
                }
            });
        }
    }

    private void initContext(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Offset is the last visible child's bottom minus the grid height: a child ending at 1100 in a
     * 1080-tall grid gives 20, positive when it reaches below the grid.
     */
    private void processInitLastItemBottomOffset() {
        if (mInitLastItemBottomOffset == Integer.MIN_VALUE) {
            // Child index of the last visible child. With first 0 and last 11 it reads child 11.
            // Nothing is stored while that child is missing, so the next down press retries.
            int position = getLastVisiblePosition() - getFirstVisiblePosition();

            View lastView = getChildAt(position);
            if (lastView != null) {
                mInitLastItemBottomOffset = lastView.getBottom() - getHeight();
                if (mAnimationProcessor != null) {
                    mAnimationProcessor.initLastViewBottomOffset(mInitLastItemBottomOffset, lastView.getHeight());
                }
            }
        }
    }

    /**
     * Does nothing when already disabled; otherwise it hides the floating highlight before
     * dropping the manager.
     */
    public void disableBuildInFocusManager() {
        if (mIsBuildInFocusManagerEnabled) {
            mFocusManager.hideFloatFocusView();
            mFocusManager = null;
            mIsBuildInFocusManagerEnabled = false;
        }
    }

    /**
     * Without focus the event is not dispatched at all. With focus the grid handles it first, the
     * manager also sees it, and a consume by either one reports it handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (hasFocus()) {
            boolean processByView = super.dispatchKeyEvent(event);
            boolean processbyManager = false;
            if (mFocusManager != null) {
                processbyManager = mFocusManager.dispatchKeyEvent(event);
            }
            return processbyManager || processByView;
        }
        return false;
    }

    /**
     * Repeated calls do nothing while a manager is enabled; SearchNextFocusHandler decides each
     * move of the new manager.
     */
    public void enableBuildInFocusManager() {
        if (!mIsBuildInFocusManagerEnabled) {
            mFocusManager = new FocusManager(mActivity, R.drawable.ko_focus_down, new SearchNextFocusHandler(this));
            mFocusManager.setFadingEdgeWidth(18);
            mFocusManager.enableFloatFocusView(true);
            mFocusManager.setNeedBringToFront(true);
            mIsBuildInFocusManagerEnabled = true;
        }
    }

    /**
     * Requires an enabled built-in manager, since mFocusManager is used without a null check.
     */
    public void forceShowFocusView(View view) {
        mFocusManager.forceShowFocusView(view);
    }

    /**
     * Draws the selected child last, so on top. With 6 children and selected index 2: i 0 and 1
     * map to 0 and 1, then i 2, 3, 4, 5 map to 5, 4, 3, 2, so the children after the selected one
     * are drawn in reverse.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Negative when nothing is selected or the selection lies above the first visible item,
        // and the default order is kept.
        int selectedIndex = getSelectedItemPosition() - getFirstVisiblePosition();
        if (selectedIndex < 0)
            return i;
        if (i >= selectedIndex && i >= selectedIndex)
            return childCount - 1 - i + selectedIndex;
        else
            return i;
    }

    public int getScrollDirection() {
        return mScrollDirection;
    }

    public boolean isBuildInFocusManagerEnabled() {
        return mIsBuildInFocusManagerEnabled;
    }

    public boolean isScrollDirectionDown() {
        return mScrollDirection == SCROLL_DIRECTION_DOWN;
    }

    public boolean isScrollDirectionUp() {
        return mScrollDirection == SCROLL_DIRECTION_UP;
    }

    public boolean isScrolling() {
        return mIsScrolling;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // The hierarchy listener reads this flag to decide whether a new child should start focus.
        mGainFocus = gainFocus;
        if (gainFocus && mFocusManager != null) {
            // Initializes focus 200 ms later unless the hierarchy listener already did; the task
            // checks the manager again since it may be disabled by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mFocusInitialed && mFocusManager != null) {
                        mFocusManager.initFocus();
                    }
                }
            }, 200);
        } else if (!gainFocus && mFocusManager != null) {
            mFocusManager.hideFloatFocusView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every branch sets mScrollDirection before handing the key to super, so the scroll
        // callbacks that follow see the direction of this press.
        boolean processed = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                mScrollDirection = SCROLL_DIRECTION_UP;
                if (mAnimationProcessor == null || !mAnimationProcessor.inAnimation()) {
                    processed = super.onKeyDown(keyCode, event);
                } else {
                    processed = true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                mScrollDirection = SCROLL_DIRECTION_DOWN;
                // Measured before super handles the press, so it reflects the layout before any
                // scroll this key causes.
                processInitLastItemBottomOffset();
                if (mAnimationProcessor == null || !mAnimationProcessor.inAnimation()) {
                    processed = super.onKeyDown(keyCode, event);
                } else {
                    processed = true;
                }
                break;
            case KeyEvent.KEYCODE_BUTTON_A:
                int firstVisiblePostion = getFirstVisiblePosition();
                int lastVisiblePostion = getLastVisiblePosition();
                if (firstVisiblePostion >= 0) {
                    View firstView = getChildAt(0);
                    View lastView = getChildAt(lastVisiblePostion - firstVisiblePostion);
                    // Measure the visible bounds of the first and last visible items
                    Rect rect = new Rect();
                    if (firstView != null) {
                        firstView.getGlobalVisibleRect(rect);
                    }

                    rect = new Rect();
                    if (lastView != null) {
                        lastView.getGlobalVisibleRect(rect);
                    }
                }
                processed = super.onKeyDown(keyCode, event);
                break;

            default:
                // Keys other than up, down and button A clear the direction.
                mScrollDirection = SCROLL_DIRECTION_NONE;
                processed = super.onKeyDown(keyCode, event);
                break;
        }
        return processed;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // New data restarts the focus target at item 0 and lets focus be initialized again.
        mCurrentPosition = 0;
        mFocusInitialed = false;
        super.setAdapter(adapter);
    }

    public void setAnimationProcessor(IGridAnimationProcessor animationProcessor) {
        this.mAnimationProcessor = animationProcessor;
    }

    /**
     * Does not call super, so the internal listener stays attached; passing null only stops the
     * forwarding.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        mUIScrollListener = l;
    }
}
