package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.view.View;

class DKDialogUtil$10 implements View.OnClickListener {

    final DKDialogUtil util;
    private final Dialog dialog;

    DKDialogUtil$10(DKDialogUtil dkdialogutil, Dialog dialog1) {
        util = dkdialogutil;
        dialog = dialog1;
    }

    /**
     * Only closes the dialog.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
