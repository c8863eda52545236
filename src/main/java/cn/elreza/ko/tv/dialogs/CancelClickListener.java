/*
 * Click handler for the prompt dialog's cancel button: it dismisses the dialog first, then runs
 * the caller's cancel callback if one was set.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final PromptDialog dialog;

    CancelClickListener(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onDismiss();
        if (dialog.mCancelOnClickListener != null) {
            dialog.mCancelOnClickListener.onClick(v);
        }
    }
}
