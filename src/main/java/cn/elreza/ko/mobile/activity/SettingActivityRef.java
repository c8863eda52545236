package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.core.event.BagListener;

import java.lang.ref.WeakReference;

/**
 * 背包回调,持有 SettingActivity 的弱引用
 *
 */
final class SettingActivityRef implements BagListener {

    /**
     * 设置 Activity 的弱引用
     */
    @SuppressWarnings("unused")
    private WeakReference<SettingActivity> activityRef;

    /**
     * 构建背包回调
     *
     * @param settingActivity 设置 Activity
     */
    public SettingActivityRef(SettingActivity settingActivity) {
        // Weak reference, so registering this bag listener cannot keep a closed settings screen in
        // memory.
        activityRef = new WeakReference<SettingActivity>(settingActivity);
    }
}
