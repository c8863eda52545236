/*
 * Handles a click on an install-or-download button: if the APK for the given file name is already
 * present it installs it; otherwise it shows a network-error toast when offline, and when online
 * it either flags the live download thread or sets the URL and starts a new download. Every branch
 * then dismisses the dialog. The file check, the install and the toasts all use the activity read
 * from the DKDialogUtil passed in, so setActivity must have been called on it first.
 */
package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.network.NetworkUtil;
import com.bridetra.platform.util.AppUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

class ApkInstallOrDownloadClickListener implements View.OnClickListener {

    final DKDialogUtil util;
    private final String fileName;
    private final String downloadUrl;
    private final Dialog dialog;

    ApkInstallOrDownloadClickListener(DKDialogUtil util, String target, String url, Dialog dialog) {
        this.util = util;
        fileName = target;
        downloadUrl = url;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The file check runs before the network check, so a file that is already present installs
        // even with no connection.
        if (AppUtil.isApkExists(AppUtil.getApkFile(), util.activity, fileName)) {
            AppUtil.installApk(util.activity, AppUtil.getApkFile());
        } else if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtil.showToast(util.activity, util.activity.getResources().getString(ResourceUtil.getStringId(util.activity, "dk_tip_payment_network_error")));
        } else {
            // With a download thread already alive, only the downloading flag is set and
            // downloadUrl is not applied, so the running download keeps whatever URL it started
            // with.
            if (AppUtil.getDownloadThread().isAlive()) {
                AppUtil.setDownloading(true);
                ToastUtil.showToast(util.activity, util.activity.getResources().getString(ResourceUtil.getStringId(util.activity, "dk_toast_down_text")));
            } else {
                ToastUtil.showToast(util.activity, util.activity.getResources().getString(ResourceUtil.getStringId(util.activity, "dk_toast_down_text")));
                // The URL and the downloading flag are both set before startDownload is called.
                AppUtil.setDownloadUrl(downloadUrl);
                AppUtil.setDownloading(true);
                AppUtil.startDownload();
            }
        }
        dialog.dismiss();
    }

}
