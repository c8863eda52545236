/*
 * Relays download progress and results from the update service to the APK upgrade screen. Each
 * callback that touches the UI first checks the weak reference, so it does nothing once that
 * activity is gone. When a download finishes, the progress area is swapped for the result text and
 * an install button. When a download fails, a toast shows the error code and the screen closes.
 * Cancel and check-success only log.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.support.update.UpdateListener;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

import org.android.util.common.LOG;

final class ApkDownloadListener implements UpdateListener {
    final ApkUpgradeActivity activity;
    private WeakReference<ApkUpgradeActivity> activityRef;


    /**
     * In the shown caller both arguments are the same activity. Views are reached through the
     * first, while the weak copy decides whether the UI still exists.
     */
    public ApkDownloadListener(ApkUpgradeActivity activity, ApkUpgradeActivity ref) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(ref);
    }

    @Override
    public final void onDownloadCancel() {
        LOG.d("onDownloadCancel()");
    }

    @Override
    public final void onDownloadFail(int code, String message) {
        LOG.d("onDownloading(" + code + ", " + message + ")");
        ApkUpgradeActivity uiActivity = this.activityRef.get();
        if (uiActivity != null) {
            // The failure string is a format whose one argument is the integer error code.
            ToastUtils.showToast(uiActivity,
                                 String.format(uiActivity.getString(R.string.ko_setting_update_downloading_fail),
                                               new Object[]{Integer.valueOf(code)}));

            uiActivity.finish();
        }
    }

    @Override
    public final void onDownloading(long total, long current) {
        ApkUpgradeActivity uiActivity = this.activityRef.get();
        if (uiActivity != null) {
            LOG.d("onDownloading(" + total + ", " + current + ")");
            // Percentage from byte counts: current 512 of total 2048 gives 0.25 * 100 = 25, and
            // the int cast truncates any fraction toward zero.
            int progress = (int) (current * 1.0D / total * 100.0D);
            activity.progressValueText.setText(progress + "%");
            activity.progressBar.setProgress(progress);
        }
    }

    @Override
    public final void onCheckFail(String message) {
        ApkUpgradeActivity uiActivity = this.activityRef.get();
        if (uiActivity != null) {
            // The check-failure string is formatted with the failure message and shown as a toast;
            // the screen stays open.
            ToastUtils.showToast(uiActivity, String.format(uiActivity.getString(R.string.ko_setting_update_checking_fail),
                                                           new Object[]{message}));
        }
    }

    @Override
    public final void onCheckSuccess(boolean hasNew, UpgradeInfo updateInfo) {
        LOG.d("onCheckSuccess " + hasNew + " " + updateInfo);
    }

    @Override
    public final void onDownloadFinish(String path) {
        LOG.d("onDownloading(" + path + ")");
        ApkUpgradeActivity uiActivity = this.activityRef.get();
        if (uiActivity != null) {
            activity.processContainer.setVisibility(View.GONE);
            activity.resultText.setVisibility(View.VISIBLE);
            activity.updateButton.setVisibility(View.VISIBLE);
            // Rebinds the install handler, which installs the file at the activity's apkFile path.
            activity.updateButton.setOnClickListener(new InstallClickListener(activity));
        }
    }
}
