/*
 * Internal scroll listener of AnimationGridView that keeps the grid's mIsScrolling flag current
 * and runs the animation processor. onScroll first decides whether the grid is moving, calls
 * executeAnimation only while it is, then forwards the event to the caller's listener.
 * onScrollStateChanged sets the flag from the reported state and forwards as well.
 */
package cn.elreza.ko.widget.list;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsListView;

class AnimationScrollListener implements AbsListView.OnScrollListener {
	final AnimationGridView gridView;
	private int mFirstVisibleItem;
	/**
	 * Screen top of the first child at the previous onScroll, or -1 when there is no reference
	 * yet.
	 */
	private int mFirstItemGlobleY;

	AnimationScrollListener(AnimationGridView gv) {
		gridView = gv;
		mFirstVisibleItem = -1;
		mFirstItemGlobleY = -1;
	}

	
	/**
	 * Moving when the first visible index changed, or when the same first child's screen top
	 * differs from the last call: 120 then 96 means scrolling. Just after an index change the top
	 * is -1, so the next call only records a reference and reports still.
	 */
	private void detectScollingStatus(AbsListView view, int firstVisibleItem) {
		if (mFirstVisibleItem != firstVisibleItem) {
			// 如果第一个显示item有了变化，机器判定方位有了变化（上下移动了Item），可以忽略y轴变化错误；
			gridView.mIsScrolling = true;
			mFirstVisibleItem = firstVisibleItem;
			mFirstItemGlobleY = -1;
		} else {
			View firstItem = view.getChildAt(0);
			Rect pivot = new Rect();
			Point point = new Point();
			if (firstItem != null && firstItem.getGlobalVisibleRect(pivot, point)) {
				if (mFirstItemGlobleY != -1 && mFirstItemGlobleY != pivot.top) {
					gridView.mIsScrolling = true;
				} else {
					gridView.mIsScrolling = false;
				}
				mFirstItemGlobleY = pivot.top;
			} else {
				// A missing or fully hidden first child also counts as not scrolling.
				gridView.mIsScrolling = false;
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		detectScollingStatus(view, firstVisibleItem);

		if (gridView.mIsScrolling) {
			if (gridView.mAnimationProcessor != null) {
				gridView.mAnimationProcessor.executeAnimation(gridView, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		}

		if (gridView.mUIScrollListener != null) {
			gridView.mUIScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Idle clears the flag and fling or touch scroll sets it.
		switch (scrollState) {
			case SCROLL_STATE_IDLE:
				gridView.mIsScrolling = false;
				break;
			case SCROLL_STATE_FLING:
			case SCROLL_STATE_TOUCH_SCROLL:
				gridView.mIsScrolling = true;
				break;
		}

		if (gridView.mUIScrollListener != null) {
			gridView.mUIScrollListener.onScrollStateChanged(view, scrollState);
		}
	}
}
