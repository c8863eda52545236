/*
 * Stand-in for the vendor platform SDK's account panel (com.bridetra.platform.view.user.UserView),
 * not in the tree: the panel's status view (the helper app's install state).
 */
package com.bridetra.platform.view.user;

import android.view.View;

public class UserView {
    public View statusView;

    public UserView(View statusView) {
        this.statusView = statusView;
    }
}
