/*
 * Confirm-button listener that passes its stored text and the SettingActivity to
 * BaiduAccountManager.loginFromJson, then closes the prompt.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.dialogs.PromptDialog;

/**
 * 设置确定点击事件
 *
 */
final class SettingConfirmClickListener implements View.OnClickListener {

    /**
     * 登录用的文本
     */
    final String text;

    /**
     * 点击后关闭的弹出框
     */
    final PromptDialog dialog;

    /**
     * 设置 Activity
     */
    final SettingActivity activity;

    /**
     * 构建确定点击事件
     * @param settingActivity 设置 Activity
     * @param loginText       登录用的文本
     * @param promptDialog    点击后关闭的弹出框
     */
    SettingConfirmClickListener(SettingActivity settingActivity, String loginText, PromptDialog promptDialog) {
        activity = settingActivity;
        text = loginText;
        dialog = promptDialog;
    }

    @Override
    public final void onClick(View view) {
        // Login starts before dismissal, so the dialog stays up until loginFromJson returns; the
        // text is fixed at construction, not read from a view at click time.
        BaiduAccountManager.getInstance().loginFromJson(text, activity);
        dialog.dismiss();
    }
}
