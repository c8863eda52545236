/*
 * Click handler for the exit dialog's exit action: it takes the dialog down first, then passes
 * control to the exit listener that ends the game.
 */
package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.DkExitListener;

class ExitGameClickListener implements View.OnClickListener {

    final DKDialogUtil util;
    private final Dialog dialog;
    /**
     * Receives the exit call; onClick calls it with no null check.
     */
    private final DkExitListener listener;

    ExitGameClickListener(DKDialogUtil util, Dialog dialog, DkExitListener listener) {
        this.util = util;
        this.dialog = dialog;
        this.listener = listener;
    }

    public void onClick(View v) {
    	// Dismissing before exitGame takes the dialog window down before the game ends.
    	dialog.dismiss();
        listener.exitGame();
    }

}
