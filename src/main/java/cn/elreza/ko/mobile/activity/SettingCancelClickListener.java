/*
 * Cancel-button listener that only dismisses its PromptDialog and leaves the SettingActivity
 * untouched, so cancel closes the prompt without applying what it asked about.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

/**
 * 关闭事件
 *
 */
final class SettingCancelClickListener implements View.OnClickListener {

    /**
     * 关闭事件点击的 Activity
     */
    final SettingActivity activity;

    /**
     * 关闭的弹出框
     */
    final PromptDialog dialog;

    /**
     * 构建取消点击事件
     *
     * @param settingActivity 关闭事件点击的 Activity
     * @param promptDialog    关闭的弹出框
     */
    SettingCancelClickListener(SettingActivity settingActivity, PromptDialog promptDialog) {
        activity = settingActivity;
        dialog = promptDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
