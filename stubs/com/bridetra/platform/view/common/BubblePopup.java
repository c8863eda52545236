/*
 * Stand-in for the vendor platform SDK's bubble (com.bridetra.platform.view.common.BubblePopup), not
 * in the tree: a popup window showing the given layout.
 */
package com.bridetra.platform.view.common;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class BubblePopup extends PopupWindow {
    public BubblePopup(Context context, View contentView) {
        super(contentView);
    }
}
