/*
 * Handles the buttons of a delete dialog whose item is carried as the clicked view's tag. The
 * right button deletes that item, refreshes the empty view and records the action in the
 * statistics. The left button, and any other view id, only closes the dialog, which every click
 * does.
 */
package com.bridetra.platform.ui;

import android.view.View;

import com.bridetra.platform.download.mode.DownloadAppInfo;
import com.bridetra.platform.statistics.Statistics;
import com.bridetra.platform.util.ResourceUtil;

class DeleteClickListener implements View.OnClickListener {

    final DownloadManagerFragment owner;

    DeleteClickListener(DownloadManagerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View paramView) {
        // Button ids are looked up by resource name on each click, against the owner's activity.
        if (paramView.getId() == ResourceUtil.getId(
                owner.getActivity(), "dialog_button_left")) {
        } else if (paramView.getId() == ResourceUtil
                .getId(owner.getActivity(), "dialog_button_right")) {
            // The tag must be a DownloadAppInfo or the cast throws; a null tag skips the delete,
            // but the statistics are still recorded.
            DownloadAppInfo localDownloadAppInfo = (DownloadAppInfo) paramView
                    .getTag();
            if (localDownloadAppInfo != null) {
                owner.deleteItem(localDownloadAppInfo);
                owner.updateEmptyView();
            }
            Statistics.getInstance().recordAction("41");
            Statistics.getInstance().onEvent(owner.context,
                    "cp_download_delete");
        }
        owner.dismissDialog();
    }
}
