package com.bridetra.platform.floatview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Routes refresh broadcasts to the window passed in; unknown actions are ignored.
 */
class FloatWindowBroadcastReceiver extends BroadcastReceiver {
    final DKFloatWindow window;

    FloatWindowBroadcastReceiver(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void onReceive(Context cxt, Intent intent) {
        String action = intent.getAction();
        // Each action is checked by reference, then by equals, so any string with the same text
        // matches.
        if ("com.bridetra.ACTION_MESSAGE_REFRESH" == action || "com.bridetra.ACTION_MESSAGE_REFRESH".equals(action)) {
            int unreadCount = intent.getIntExtra("unreadCount", 0);
            // A missing extra reads as 0; negative counts are ignored.
            if (unreadCount >= 0) {
                this.window.refreshWithState(unreadCount);
            }
        } else if ("com.bridetra.ACTION_GIFT_REFRESH" == action || "com.bridetra.ACTION_GIFT_REFRESH".equals(action)) {
            this.window.refresh();
        } else if ("com.bridetra.ACTION_VISITOR_UPDATE" == action || "com.bridetra.ACTION_VISITOR_UPDATE".equals(action)) {
            this.window.refreshFloatView();
        } else if ("com.bridetra.ACTION_H5_CLOSE" == action || "com.bridetra.ACTION_H5_CLOSE".equals(action)) {
            // The H5 close is handled 400 ms later on the window's handler.
            this.window.mainHandler.postDelayed(new FloatWindowRestoreTask(this), 400L);
        }
    }
}
