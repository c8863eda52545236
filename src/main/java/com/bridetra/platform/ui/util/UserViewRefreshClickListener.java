/*
 * Handles a click by hiding the user view's status view, constructing a UserViewTask with mode 1
 * using the DKDialogUtil's activity, and then dismissing the dialog.
 */
package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.view.user.UserView;
import com.bridetra.platform.view.user.UserViewTask;

class UserViewRefreshClickListener implements View.OnClickListener {

    final DKDialogUtil util;
    private final UserView userView;
    private final Dialog dialog;

    UserViewRefreshClickListener(DKDialogUtil util, UserView userView, Dialog dialog) {
        this.util = util;
        this.userView = userView;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The status view is hidden before the task is created, and the dialog closes last.
        userView.statusView.setVisibility(View.GONE);
        new UserViewTask(userView, util.activity, 1);
        dialog.dismiss();
    }

}
