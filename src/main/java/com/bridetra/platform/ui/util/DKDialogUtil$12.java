package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.view.user.UserView;
import com.bridetra.platform.view.user.UserViewTask;

class DKDialogUtil$12 implements View.OnClickListener {

    final DKDialogUtil util;
    private final UserView userView;
    private final Dialog dialog;

    DKDialogUtil$12(DKDialogUtil dkdialogutil, UserView userView1, Dialog dialog1) {
        util = dkdialogutil;
        userView = userView1;
        dialog = dialog1;
    }

    /**
     * Hides the status view and creates a UserViewTask for it with the util's activity, then
     * closes the dialog.
     */
    public void onClick(View v) {
        userView.statusView.setVisibility(View.GONE);
        new UserViewTask(userView, util.activity, 1);
        dialog.dismiss();
    }

}
