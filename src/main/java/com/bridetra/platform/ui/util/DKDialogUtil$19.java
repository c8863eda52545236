package com.bridetra.platform.ui.util;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

class DKDialogUtil$19 implements android.view.View.OnClickListener {

    final DKDialogUtil util;
    private final ListView listView;
    private final TextView hintView;

    DKDialogUtil$19(DKDialogUtil dkdialogutil, ListView listview, TextView textview) {
        util = dkdialogutil;
        listView = listview;
        hintView = textview;
    }

    /**
     * Moves the list to the row after the first visible row stored by the scroll listener.
     */
    public void onClick(View v) {
        listView.setSelection(1 + (Integer)hintView.getTag());
    }
}
