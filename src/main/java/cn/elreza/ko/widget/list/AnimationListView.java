/*
 * A ListView for D-pad screens that tracks scroll state and scroll direction, lets an
 * IListAnimationProcessor run item animations while the list moves, and can host a FocusManager
 * that draws a floating focus frame. A D-pad up or down press records the direction, and it is
 * swallowed while the processor reports an animation in progress. The first down press also
 * measures how far the last visible item reaches past the bottom and hands that to the processor.
 * The constructors install an internal scroll listener that infers movement from the first child's
 * screen position, calls executeAnimation and forwards every callback to the listener given to
 * setOnScrollListener.
 */
package cn.elreza.ko.widget.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.R;
import cn.elreza.ko.widget.focus.FocusManager;

public class AnimationListView extends ListView {
	static final Logger LOG = Logger.getLogger(AnimationListView.class);
	/**
	 * Values kept in mScrollDirection: up is positive, down is negative and none is zero.
	 */
	public static final int SCROLL_DIRECTION_UP = 1;
	public static final int SCROLL_DIRECTION_DOWN = -1;
	public static final int SCROLL_DIRECTION_NONE = 0;
    /**
     * 动画的执行器
     */
    IListAnimationProcessor mAnimationProcessor;
    /**
     * 是否正在滚动
     */
	protected boolean mIsScrolling;
	/**
	 * 滚动方向
	 */
	protected int mScrollDirection;
    /**
     * 由listview所处在的activity提供
     */
	private Activity mActivity;

    /**
     * On gaining focus an enabled focus manager places its frame, and on losing focus the floating
     * frame is hidden; both steps are skipped while mFocusManager is null.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LOG.d("onFocusChanged " + gainFocus + ", " + direction + ", " + mFocusManager);
        if (gainFocus && mFocusManager != null) {
            mFocusManager.initFocus();
        } else if (!gainFocus && mFocusManager != null) {
            mFocusManager.hideFloatFocusView();
        }
    }

    /**
     * Compares with the previous event and then records this one, so the same event passed twice
     * in a row returns true the second time; because it updates lastKeyEvent it runs once per
     * dispatch.
     */
    private boolean isEventSelf(KeyEvent event) {
        boolean flag = isSameKeyEvent(this.lastKeyEvent, event);
        this.lastKeyEvent = event;
        return flag;
    }

    /**
     * Events match only when action, down time, key code and event time are all equal; a null
     * event, or a previous event whose down time is 0, never matches, so such events are never
     * filtered.
     */
    public static boolean isSameKeyEvent(KeyEvent keyEvent, KeyEvent keyEvent2) {
        if ((keyEvent != null) && (keyEvent2 != null) && (keyEvent.getDownTime() != 0)) {
            if ((keyEvent.getAction() == keyEvent2.getAction()) && (keyEvent.getDownTime() == keyEvent2.getDownTime()) && (keyEvent.getKeyCode() == keyEvent2.getKeyCode()) && (keyEvent.getEventTime() == keyEvent2.getEventTime())) {
                LOG.d("isSameKeyEvent: %s", keyEvent2);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LOG.d("onKeyDown%s", event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The direction is set before super runs, so scroll callbacks caused by this key
                // already see it.
                mScrollDirection = SCROLL_DIRECTION_DOWN;
                /*监听是否有超出屏幕的底部ITEM*/
                processInitLastItemBottomOffset();
                // The offset is measured before the animation check, so it is captured even when
                // this key is swallowed.
                if (mAnimationProcessor != null) {
                    if(mAnimationProcessor.inAnimation()){
                        //动画进行中时拦截按键
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                mScrollDirection = SCROLL_DIRECTION_UP;
                if (mAnimationProcessor != null) {
                    if(mAnimationProcessor.inAnimation()){
                        //动画进行中时拦截按键
                        return true;
                    }
                }
                break;
            default:
                // Any other key clears the direction, so isScrollDirectionDown and
                // isScrollDirectionUp reflect only a vertical press that was the latest key.
                mScrollDirection = SCROLL_DIRECTION_NONE;
                break;
        }

        // The early returns above skip this call, so the selection does not move while an
        // animation runs.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上一个分发的keyEvent, 用于判断事件是否重复
     */
    private KeyEvent lastKeyEvent;

    /**
     * 只在拥有焦点时分发按键事件, 重复的事件会被拦截掉.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Without focus the event is reported as unhandled and neither the list nor the focus
        // manager sees it.
        boolean ret = false;
        if (hasFocus()) {
            LOG.d("dispatchKeyEvent: %s", event);
            if (!isEventSelf(event)) {
                ret = super.dispatchKeyEvent(event);
                if (mFocusManager != null) {
                    // The manager's call sits left of the OR, so it runs even when the list
                    // already handled the event.
                    ret = mFocusManager.dispatchKeyEvent(event) || ret;
                }
            }
        }
        return ret;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the caller's listener instead of replacing the internal AnimationScrollListener,
        // which passes every callback on to it.
        this.mUIScrollListener = l;
    }


    /**
     * Children before the selected one draw in order, and from the selected index on the order is
     * reversed so the selected child draws last, on top. Example with 5 children and selected
     * index 2: steps 2, 3 and 4 return 4, 3 and 2, giving the order 0, 1, 4, 3, 2. With no
     * selection the index is negative and the order stays unchanged.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // 选中位置
        int selectedPosition = getSelectedItemPosition() - getFirstVisiblePosition();
        if (selectedPosition >= 0) {
            // 选中项及其后的item倒序绘制, 使选中项最后绘制
            if (i >= selectedPosition) {
                // 置后
                return childCount - 1 - i + selectedPosition;
            }
        }
        return i;
    }

    public int getScrollDirection() {
        return mScrollDirection;
    }

	/**
	 * 初始化状态和OnScrollListener
	 */
	private void init() {
        mIsScrolling = false;
        mScrollDirection = SCROLL_DIRECTION_NONE;
        // MIN_VALUE marks the bottom offset as not yet measured.
        mInitLastItemBottomOffset = Integer.MIN_VALUE;
        // Calls the super method so the override above is bypassed and the internal listener
        // becomes the real one.
        super.setOnScrollListener(new AnimationScrollListener(this));
	}

    public void setAnimationProcessor(IListAnimationProcessor animationProcessor) {
        this.mAnimationProcessor = animationProcessor;
    }

    /**
     * 最后一个可见item底部超出listview的初始偏移值
     */
    private int mInitLastItemBottomOffset;

    /**
     * Runs its measurement at most once: after a child is found the sentinel is replaced and later
     * calls do nothing, while with no child the next down press tries again.
     */
    private void processInitLastItemBottomOffset() {
        if (mInitLastItemBottomOffset == Integer.MIN_VALUE) {
            // Example with first visible 3 and last visible 7: this reads child index 4, the last
            // child.
            int position = getLastVisiblePosition() - getFirstVisiblePosition();
            View lastItemView = getChildAt(position); //最后一个可见的item
            if (lastItemView != null) {
                int itemBottomY = lastItemView.getBottom();
                // Positive when the item reaches below the list, e.g. bottom 1100 in a list 1080
                // high gives 20, which is sent with the item's height.
                mInitLastItemBottomOffset = itemBottomY - getHeight();
                if (mAnimationProcessor != null) {
                    mAnimationProcessor.initLastViewBottomOffset(mInitLastItemBottomOffset, lastItemView.getHeight());
                }
            }
        }
    }

    public AnimationListView(Context context) {
		super(context);
        initContext(context);
		init();
	}

	public AnimationListView(Context context, AttributeSet attrs) {
		super(context, attrs);
        initContext(context);
		init();
	}

	public AnimationListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        initContext(context);
		init();
	}

    private Context mContext;
    /**
     * mActivity is set only for an Activity context and otherwise stays null, which is what
     * enableBuildInFocusManager passes to FocusManager.
     */
    private void initContext(Context context){
        this.mContext = context;
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    public boolean isScrolling(){
        return mIsScrolling;
    }
	
	public boolean isScrollDirectionDown(){
		return mScrollDirection == SCROLL_DIRECTION_DOWN;
	}
	
	public boolean isScrollDirectionUp(){
		return mScrollDirection == SCROLL_DIRECTION_UP;
	}
    /**
     * 使用者设置的OnScrollListener
     */
	AbsListView.OnScrollListener mUIScrollListener;
    /**
     * 内置的焦点管理器
     */
    protected FocusManager mFocusManager;

    /**
     * Builds the manager only when it is disabled, so repeated calls keep the existing instance
     * and its state.
     */
    public void enableBuildInFocusManager() {
        if (!mIsBuildInFocusManagerEnabled) {
            mFocusManager = new FocusManager(mActivity, R.drawable.ko_focus_down, new SearchNextFocusHandler());
            mFocusManager.setFadingEdgeWidth(18);
            mFocusManager.enableFloatFocusView(true);
        }
        mIsBuildInFocusManagerEnabled = true;
    }

    public void disableBuildInFocusManager() {
        // Hides the floating frame and drops the manager, so focus changes and key events stop
        // reaching it; a later enable builds a new one.
        if (mIsBuildInFocusManagerEnabled) {
            mFocusManager.hideFloatFocusView();
            mFocusManager = null;
        }
        mIsBuildInFocusManagerEnabled = false;
    }

    public boolean isBuildInFocusManagerEnabled() {
        return mIsBuildInFocusManagerEnabled;
    }
    private boolean mIsBuildInFocusManagerEnabled;
    /**
     * Adapter position stored by the focus handler on vertical keys and reselected by
     * getFirstChild; it starts at 0.
     */
    int mCurrentPosition;

    public interface IListAnimationProcessor {

        /**
         * 调用此方法后,使用者需要完成所有AnimationListView当前位置下的动画
         * @param listView 动画处理程序用到的LISTVIEW
         * @param firstVisibleItem 当前LISTVIEW的第一个可见项的POSITION
         * @param visibleItemCount 当前LISTVIEW的可见项。
         * @param totalItemCount 当前LISTVIEW的总项
         */
        void executeAnimation(AnimationListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        /**
         * Receives the offset and height measured on the first down press that finds a last
         * visible child.
         */
        void initLastViewBottomOffset(int lastViewBottomOffset, int lastViewHeight);

        /**
         * While this returns true, the list swallows D-pad up and down presses.
         */
        boolean inAnimation();
    }

    /**
     * 监听当前是否是滑动状态
     */
    private static class AnimationScrollListener implements AbsListView.OnScrollListener {

        /**
         * 第一个可见的itemView全局偏移值
         */
        private int mFirstItemGlobleOffsetY;
        /**
         * 第一个可见的item的position
         */
        private int mFirstVisibleItem;
        final AnimationListView listView;

        /**
         * Both samples start at -1, meaning no earlier sample, so the first onScroll cannot report
         * movement by comparison.
         */
        AnimationScrollListener(AnimationListView listView) {
            this.listView = listView;
            mFirstVisibleItem = -1;
            mFirstItemGlobleOffsetY = -1;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Idle clears the flag and touch scroll or fling sets it, though the next onScroll
            // recomputes it from positions.
            LOG.d("scrollState:%s", scrollState);
            switch (scrollState) {
                case OnScrollListener.SCROLL_STATE_IDLE:
                    listView.mIsScrolling = false;
                    break;
                case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                case OnScrollListener.SCROLL_STATE_FLING:
                    listView.mIsScrolling = true;
                    break;
            }
            if (listView.mUIScrollListener != null) {
                listView.mUIScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        /**
         * 根据第一个可见item的位置判断是否正在滚动
         */
        private void detectScollingStatus(AbsListView view, int firstVisibleItem) {
            // Reports scrolling when the first child's global top y or the first visible position
            // differs from the last sample, e.g. y 120 then 96 is scrolling and an unchanged y and
            // position is not. With no child, or a child not on screen, the flag is cleared and
            // the samples are left as they were.
            View wt = view.getChildAt(0);
            Rect r = new Rect();
            Point p = new Point();
            if (wt != null && wt.getGlobalVisibleRect(r, p)) {
                if (mFirstItemGlobleOffsetY != -1 && mFirstItemGlobleOffsetY != p.y) {
                    listView.mIsScrolling = true;
                } else if (mFirstVisibleItem != -1 && mFirstVisibleItem != firstVisibleItem) {
                    listView.mIsScrolling = true;
                } else {
                    listView.mIsScrolling = false;
                }
                mFirstItemGlobleOffsetY = p.y;
                mFirstVisibleItem = firstVisibleItem;
            } else {
                listView.mIsScrolling = false;
            }
        }

        @SuppressLint("NewApi")
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The flag is computed first, so executeAnimation runs only on callbacks where
            // movement was detected.
            detectScollingStatus(view, firstVisibleItem);
            if (listView.mIsScrolling && listView.mAnimationProcessor != null) {
                listView.mAnimationProcessor.executeAnimation(listView, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            if (listView.mUIScrollListener != null) {
                listView.mUIScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    /**
     * Tells the focus manager which view should receive the frame next.
     */
    private class SearchNextFocusHandler implements FocusManager.ISearchNextFocusHandler {

        @Override
        public View getFirstChild() {
            // Reselects the remembered position and returns the view the list selects there, which
            // is null if no view is selected.
            setSelection(mCurrentPosition);
            return getSelectedView();
        }

        @Override
        public View searchNextFocus(View focusedView, KeyEvent event) {
            View next;
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    next = focusSearch(FOCUS_LEFT); //获取下一个要获取焦点的view
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    next = focusSearch(FOCUS_RIGHT); //获取下一个要获取焦点的view
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Vertical keys do not search: they take the list's current selection and
                    // remember its position for getFirstChild.
                    mCurrentPosition = getSelectedItemPosition();
                    next = getSelectedView();
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    mCurrentPosition = getSelectedItemPosition();
                    next = getSelectedView();
                    break;
                default:
                    // Other keys give null.
                    next = null;
                    break;
            }
            return next;
        }
    }
}
