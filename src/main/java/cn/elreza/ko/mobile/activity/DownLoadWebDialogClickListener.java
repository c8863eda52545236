/*
 * Button handler for a PromptDialog shown over DownLoadWebActivity. A click closes the dialog and
 * then switches the activity to its no-data view.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

/* package */ final class DownLoadWebDialogClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final DownLoadWebActivity activity;
    /**
     * 对话框
     */
    final PromptDialog dialog;

    /**
     * 构造函数
     * @param activity Activity
     * @param dialog 对话框
     */
    /*package*/ DownLoadWebDialogClickListener(final DownLoadWebActivity activity, final PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // The dialog is dismissed first, so it is gone before the activity swaps its views.
        this.dialog.dismiss();
        this.activity.initNoDataView();
    }
}
