/*
 * Dismiss-only button handler for a PromptDialog shown over TicketChargeTipBindBaiduActivity. The
 * activity is stored, but a click only closes the dialog.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

/* package */ final class TicketChargeBindDismissListener implements View.OnClickListener {
    /**
     * Activity
     */
    final TicketChargeTipBindBaiduActivity activity;
    /**
     * 对话框
     */
    final PromptDialog dialog;


    /**
     * 构造函数
     * @param activity Activity
     * @param dialog 对话框
     */
    /*package*/ TicketChargeBindDismissListener(final TicketChargeTipBindBaiduActivity activity, final PromptDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // No login or other activity call is made here, unlike in the bind-button listener.
        this.dialog.dismiss();
    }
}
