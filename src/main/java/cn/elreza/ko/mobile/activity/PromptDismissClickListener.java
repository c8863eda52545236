/*
 * Click listener that dismisses the PromptDialog it was built with and takes no other action, so
 * on a dialog button it just closes that dialog.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

/**
 * 关闭弹出框
 *
 */
final class PromptDismissClickListener implements View.OnClickListener {

    /**
     * 设置 Activity
     */
    final SettingActivity activity;

    /**
     * 需要关闭的弹出框
     */
    final PromptDialog dialog;

    /**
     * 构建设置关闭弹出框点击事件
     *
     * @param settingActivity 设置 Activity
     * @param promptDialog    需要关闭的弹出框
     */
    PromptDismissClickListener(SettingActivity settingActivity, PromptDialog promptDialog) {
        activity = settingActivity;
        dialog = promptDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
