/*
 * Exit-confirmation listener that switches the account to guest login, refreshes the login label
 * and closes the prompt, in that order.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.view.View;

import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.baidu.LoginCallback;
import cn.elreza.ko.tv.dialogs.PromptDialog;

/**
 * 设置退出确定点击事件
 *
 */
final class SettingExitConfirmListener implements View.OnClickListener {

    /**
     * 显示设置的 Activity
     */
    final SettingActivity activity;

    /**
     * 弹出框
     */
    final PromptDialog dialog;

    /**
     * 构建退出确定点击事件
     *
     * @param settingActivity 设置的 Activity
     * @param promptDialog    弹出框
     */
    SettingExitConfirmListener(SettingActivity settingActivity, PromptDialog promptDialog) {
        activity = settingActivity;
        dialog = promptDialog;
    }

    @Override
    public final void onClick(View v) {
        // The activity is passed both as Context and as LoginCallback, so SettingActivity must
        // implement LoginCallback or the cast throws ClassCastException.
        BaiduAccountManager.getInstance().loginGuest((Context) activity, (LoginCallback) activity);
        activity.refreshLoginChangeText();
        dialog.dismiss();
    }
}
