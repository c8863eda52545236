/*
 * Any click calls the static MallActivity.refreshPayState; neither the clicked view nor the stored
 * activity is read.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

final class MallClickListener implements View.OnClickListener {
    final MallActivity activity;

    MallClickListener(MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MallActivity.refreshPayState();
    }
}
