/*
 * Dialog key listener that returns false for every key, so it consumes no event and the dialog's
 * own key handling still applies.
 */
package cn.elreza.ko.mobile.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 弹出框按键监听,不拦截按键
 *
 */
final class SettingKeyListener implements DialogInterface.OnKeyListener {

    /**
     * 设置显示的 Activity
     */
    final SettingActivity activity;

    /**
     * 构建按键监听
     *
     * @param settingActivity 设置显示的 Activity
     */
    SettingKeyListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
