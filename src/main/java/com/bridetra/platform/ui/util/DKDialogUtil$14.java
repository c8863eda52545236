package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.DkExitListener;

class DKDialogUtil$14 implements View.OnClickListener {

    final DKDialogUtil util;
    private final Dialog dialog;
    private final DkExitListener listener;

    DKDialogUtil$14(DKDialogUtil dkdialogutil, Dialog dialog1, DkExitListener ll) {
        util = dkdialogutil;
        dialog = dialog1;
        listener = ll;
    }

    public void onClick(View v) {
    	// Dismissing before exitGame takes the dialog window down before the game ends.
    	dialog.dismiss();
        listener.exitGame();
    }

}
