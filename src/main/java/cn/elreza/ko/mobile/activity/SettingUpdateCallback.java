/*
 * Update-check listener for SettingActivity. A check result hides loading, removes
 * activity.updateCheckerCallback from UpdateChecker, and then either shows a toast or hands an
 * available upgrade to ActivityState. Download progress, failure and finish are ignored, and a
 * cancelled download only hides loading.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.support.update.UpdateListener;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.tv.app.ActivityState;
import cn.elreza.ko.util.ToastUtils;

/**
 * APK 更新的 Callback
 *
 */
final class SettingUpdateCallback implements UpdateListener {

    /**
     * APK 更新的 Activity
     */
    final SettingActivity activity;

    /**
     * APK的更新构建
     *
     * @param settingActivity APK更新的 Activity
     */
    private SettingUpdateCallback(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    /**
     * 供外部调用的构建方法
     *
     * @param settingActivity 展示更新的 Activity
     * @param ignored         未使用
     */
    SettingUpdateCallback(SettingActivity settingActivity, byte ignored) {
        this(settingActivity);
    }

    @Override
    public final void onDownloadCancel() {
        activity.hideShankLoading();
    }

    @Override
    public final void onDownloadFail(int code, String message) {
    }

    @Override
    public final void onDownloading(long current, long total) {
    }

    @Override
    public final void onCheckFail(String reason) {
        activity.hideShankLoading();
        UpdateChecker.getInstance().removeUpdateListener(activity.updateCheckerCallback);
        // The failure reason is formatted into the check-failed string resource; the toast uses
        // the application context instead of the activity.
        ToastUtils.showToast(activity.getApplication(),
                activity.getString(R.string.ko_setting_update_checking_fail, reason));
    }

    @Override
    public final void onCheckSuccess(boolean hasUpdate, UpgradeInfo upgradeInfo) {
        // Only when an update exists is the callback field also set to null and the upgrade info
        // passed to ActivityState; without one a latest-version toast is shown. Loading is hidden
        // in both cases.
        if (hasUpdate) {
            UpdateChecker.getInstance().removeUpdateListener(activity.updateCheckerCallback);
            activity.updateCheckerCallback = null;
            ActivityState.getInstance().onUpgradeReady(upgradeInfo);
        } else {
            ToastUtils.showToast(activity.getApplication(), R.string.ko_setting_update_is_latest);
            UpdateChecker.getInstance().removeUpdateListener(activity.updateCheckerCallback);
        }
        activity.hideShankLoading();
    }

    @Override
    public final void onDownloadFinish(String path) {
    }
}
