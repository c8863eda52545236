/*
 * On click, shows the buy-wait tip as a toast and dismisses the mall activity's prompt dialog. The
 * dialog must already exist there, or the dismiss call throws.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.util.ToastUtils;

final class MallTipDismissListener implements View.OnClickListener {
    final MallActivity activity;

    MallTipDismissListener(MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ToastUtils.showToast(activity, R.string.ko_tip_buy_wait_two);
        activity.promptDialog.dismiss();
    }
}
