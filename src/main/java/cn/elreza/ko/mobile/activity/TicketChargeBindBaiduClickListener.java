/*
 * Confirm button of a PromptDialog shown over TicketChargeTipBindBaiduActivity. A click passes the
 * stored text and the activity to BaiduAccountManager.loginFromJson, then dismisses the dialog.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.dialogs.PromptDialog;

/* package */ final class TicketChargeBindBaiduClickListener implements View.OnClickListener {
    /**
     * text
     */
    final String text;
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
     * @param text text
     * @param dialog 对话框
     */
    /*package*/ TicketChargeBindBaiduClickListener(final TicketChargeTipBindBaiduActivity activity, final String text, final PromptDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // The login call comes before the dismissal, so it starts while the dialog is still
        // showing.
        BaiduAccountManager.getInstance().loginFromJson(this.text, this.activity);
        this.dialog.dismiss();
    }
}
