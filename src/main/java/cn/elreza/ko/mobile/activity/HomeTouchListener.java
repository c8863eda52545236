/*
 * Dims the refresh button to half opacity while a finger is down and restores full opacity when
 * the touch ends or is cancelled.
 */
package cn.elreza.ko.mobile.activity;

import android.view.MotionEvent;
import android.view.View;

final class HomeTouchListener implements View.OnTouchListener {
    final HomeActivity homeActivity;

    private HomeTouchListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    HomeTouchListener(HomeActivity homeActivity, byte b) {
        this(homeActivity);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Actions 0, 1 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_CANCEL. Returning
        // false leaves the event to the view's own handling.
        switch (motionEvent.getAction()) {
            case 0:
                HomeActivity.setRefreshButtonAlpha(this.homeActivity, 0.5f);
                return false;
            case 1:
            case 3:
                HomeActivity.setRefreshButtonAlpha(this.homeActivity, 1.0f);
                return false;
            default:
                return false;
        }
    }
}
