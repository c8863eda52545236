/*
 * Handles taps on the float icon: with userTypeCode 0 it calls onBubbleDismissed, otherwise it
 * records the click statistics and opens the action URL for the window's userId.
 */
package com.bridetra.platform.floatview;

import android.view.View;

import com.bridetra.platform.statistics.Statistics;

class IconClickListener implements View.OnClickListener {
    final DKFloatWindow window;

    IconClickListener(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View arg0) {
        // Taps while isDragging is set do nothing.
        if (!this.window.isDragging) {
            if (this.window.userTypeCode == 0) {
                this.window.onBubbleDismissed();
            } else {
                Statistics.getInstance().recordAction("68");
                Statistics.getInstance().onEvent(this.window.context, "cp_floatwindow_click");
                this.window.openActionUrl(this.window.userId);
            }
        }
    }
}
