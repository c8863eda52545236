/*
 * Tracks the last visible list position. When scrolling stops on the footer row of a list holding
 * at least one full page, it shows the loading footer and posts message 0 to the owner's handler.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;
import android.widget.AbsListView;

class MessageListScrollListener implements AbsListView.OnScrollListener {
    final MessageListCallback owner;

    MessageListScrollListener(MessageListCallback callback) {
        owner = callback;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, a first visible position of 5 with 16 visible rows gives 20, which equals
        // totalCount after one 20-item page, so the footer row is on screen.
        owner.owner.lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Request the next page once the footer is reached and a full page was loaded
        if (owner.owner.lastVisibleIndex == owner.owner.totalCount) {
            if (scrollState == SCROLL_STATE_IDLE) {
                // 20 is the page size that loadMessages requests; a list shorter than that holds
                // less than one full page, so the footer is not shown.
                if (owner.owner.totalCount >= 20) {
                    owner.owner.footerView.setVisibility(View.VISIBLE);
                    owner.owner.handler.sendEmptyMessage(0);
                }
            }
        }
    }
}
