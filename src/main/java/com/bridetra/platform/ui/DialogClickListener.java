/*
 * Confirms a delete from a dialog: the right button calls owner.confirmDelete, which takes no item
 * argument, so the fragment's own state decides what is removed; then the empty view is refreshed.
 * Every click closes the dialog.
 */
package com.bridetra.platform.ui;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;

/**
 * 删除确认时控制操作
 * 
 */
class DialogClickListener implements View.OnClickListener {

    final DownloadManagerFragment owner;

    DialogClickListener(DownloadManagerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View paramView) {
        if (paramView.getId() == ResourceUtil.getId(
                owner.context, "dialog_button_left")) {
        } else if (paramView.getId() == ResourceUtil
                .getId(owner.context, "dialog_button_right")) {
            owner.confirmDelete();
            owner.updateEmptyView();
        }
        owner.dismissDialog();
    }
}
