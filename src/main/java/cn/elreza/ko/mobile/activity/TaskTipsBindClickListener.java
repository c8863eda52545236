/*
 * Click handler that hands the stored text to BaiduAccountManager.loginFromJson, with
 * TaskTipsActivity as the second argument. The clicked view is not read.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.baidu.BaiduAccountManager;

/* package */ final class TaskTipsBindClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final  TaskTipsActivity activity;
    /**
     * text
     */
    final String text;

    /**
     * 构造函数
     * @param activity Activity
     * @param text string
     */
    TaskTipsBindClickListener(final  TaskTipsActivity activity, final String text) {
        this.activity = activity;
        // The text is kept exactly as given and is passed unchanged on each click.
        this.text = text;
    }

    @Override
    public final void onClick(final View v) {
        BaiduAccountManager.getInstance().loginFromJson(text, this.activity);
    }
}
