/*
 * Runnable that calls initNetworkFailViews on its SettingActivity when run; its strong reference
 * keeps the activity reachable while the runnable is queued.
 */
package cn.elreza.ko.mobile.activity;

/**
 * 设置前端刷新
 *
 */
final class SettingRefreshRunnable implements Runnable {

    /**
     * 显示设置的 Activity
     */
    final SettingActivity activity;

    /**
     * 构建显示刷新Runnable
     *
     * @param settingActivity 显示设置的 Activity
     */
    SettingRefreshRunnable(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final void run() {
        activity.initNetworkFailViews();
    }
}
