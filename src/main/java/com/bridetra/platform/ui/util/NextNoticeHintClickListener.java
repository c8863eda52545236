/*
 * Scrolls the notice list to the row just after the first visible one, using the index that the
 * scroll listener stored in the hint's tag.
 */
package com.bridetra.platform.ui.util;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

class NextNoticeHintClickListener implements android.view.View.OnClickListener {

    final DKDialogUtil util;
    private final ListView listView;
    private final TextView hintView;

    NextNoticeHintClickListener(DKDialogUtil util, ListView listView, TextView hintView) {
        this.util = util;
        this.listView = listView;
        this.hintView = hintView;
    }

    public void onClick(View v) {
        // The tag has to have been set by a scroll event first; a tag of 4 selects row 5.
        listView.setSelection(1 + (Integer)hintView.getTag());
    }
}
