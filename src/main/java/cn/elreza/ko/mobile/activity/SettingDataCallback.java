/*
 * MailListener that acts only when a list is loaded: it then calls resetDownloadState on the
 * SettingActivity, while item and error callbacks do nothing.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.mobile.battle.MailListener;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 设置返回数据
 *
 */
final class SettingDataCallback implements MailListener {

    /**
     * 显示设置的Activity
     */
    final SettingActivity activity;

    /**
     * 返回的Activity
     */
    private WeakReference<SettingActivity> activityRef;

    /**
     * 构建返回Activity
     *
     * @param outerActivity 显示设置的Activity
     * @param activity      返回的 Activity
     */
    public SettingDataCallback(SettingActivity outerActivity, SettingActivity activity) {
        this.activity = outerActivity;
        this.activityRef = new WeakReference<SettingActivity>(activity);
    }

    @Override
    public final void onItemReady(Message message) {
    }

    @Override
    public final void onError(String error) {
    }

    @Override
    public final void onListLoaded(List<Message> list) {
        // The weak reference is the one read here, so once that activity has been collected the
        // reset is skipped without error.
        final SettingActivity settingActivity = activityRef.get();
        if (settingActivity != null) {
            settingActivity.resetDownloadState();
        }
    }
}
