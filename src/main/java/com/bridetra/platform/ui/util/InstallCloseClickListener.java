/*
 * Click handler bound to one dialog when it is built; a click dismisses that dialog and starts no
 * other screen or action.
 */
package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.view.View;

class InstallCloseClickListener implements View.OnClickListener {

    final DKDialogUtil util;
    private final Dialog dialog;

    InstallCloseClickListener(DKDialogUtil util, Dialog dialog) {
        this.util = util;
        this.dialog = dialog;
    }

    /**
     * Only closes the dialog.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }

}
