/*
 * Stand-in for the vendor platform SDK's loading dialog (com.bridetra.platform.dialog.LoadingDialog),
 * not in the tree: a plain progress dialog.
 */
package com.bridetra.platform.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
