/*
 * Stand-in for the vendor platform SDK's account panel task (com.bridetra.platform.view.user.UserViewTask),
 * not in the tree. Constructing it asks the account panel to refresh (type 1: the helper app's
 * install state); the panel's status view is shown again on the activity's thread once the helper
 * app is installed.
 */
package com.bridetra.platform.view.user;

import android.app.Activity;
import android.view.View;

import com.bridetra.platform.util.AppUtil;

public class UserViewTask implements Runnable {
    private final UserView userView;
    private final Activity activity;

    public UserViewTask(UserView userView, Activity activity, int type) {
        this.userView = userView;
        this.activity = activity;
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        if (AppUtil.isHelperInstalled(activity, "com.bridetra.game.helper", "")) {
            userView.statusView.setVisibility(View.VISIBLE);
        }
    }
}
