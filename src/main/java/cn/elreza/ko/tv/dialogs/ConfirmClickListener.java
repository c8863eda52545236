/*
 * Click handler for the prompt dialog's confirm button: it dismisses the dialog first, then passes
 * the clicked view to the caller's confirm callback when one is set.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final PromptDialog dialog;

    ConfirmClickListener(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onDismiss();
        if (dialog.mConfirmOnClickListener != null) {
            dialog.mConfirmOnClickListener.onClick(v);
        }
    }
}
