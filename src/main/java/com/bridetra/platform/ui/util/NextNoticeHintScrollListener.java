/*
 * Keeps a hint view in step with a scrolling notice list: it hides the hint once no notice lies
 * below the visible rows, and otherwise shows the next notice's title. It also saves the first
 * visible index in the hint's tag, where a click handler can read it. The list is raw, so each
 * element is cast to NoticeItem.
 */
package com.bridetra.platform.ui.util;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bridetra.platform.bean.NoticeItem;

import java.util.List;

class NextNoticeHintScrollListener implements android.widget.AbsListView.OnScrollListener {

    final DKDialogUtil util;
    private final List items;
    private final TextView hintView;

    NextNoticeHintScrollListener(DKDialogUtil util, List items, TextView hintView) {
        this.util = util;
        this.items = items;
        this.hintView = hintView;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The first index past the visible rows: firstVisibleItem 3 with visibleItemCount 4 gives
        // 7. With 7 notices the hint hides; with 10 it shows notice 7.
        int nextPosition = firstVisibleItem + visibleItemCount;
        if (nextPosition >= items.size()) {
            hintView.setVisibility(View.GONE);
        } else {
            hintView.setVisibility(View.VISIBLE);
            if (nextPosition <= items.size()) {
                NoticeItem item = (NoticeItem)items.get(nextPosition);
                // The text is a fixed prefix followed by the title. The tag stores
                // firstVisibleItem, not nextPosition.
                hintView.setText((new StringBuilder("\u4E0B\u4E00\u6761\uFF1A")).append(item.getTitle()).toString());
                hintView.setTag(Integer.valueOf(firstVisibleItem));
            }
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
