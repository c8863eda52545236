/*
 * Click listener tied to a SignActivity whose onClick takes no action, so a view it is attached to
 * accepts clicks with no effect.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/**
 * 设置签到点事件
 *
 */
final class SignClickListener implements View.OnClickListener {

    /**
     * 签到显示Activity
     */
    final SignActivity activity;

    /**
     * 构建设置者签到点击事件
     *
     * @param signActivity 签到显示Activity
     */
    SignClickListener(SignActivity signActivity) {
        activity = signActivity;
    }

    @Override
    public final void onClick(View view) {

    }
}
