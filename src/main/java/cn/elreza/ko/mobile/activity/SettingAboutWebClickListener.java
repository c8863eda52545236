/*
 * Click listener that opens WebViewActivity on the site named in a TextView.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;

/**
 * 设置关于Web点击事件
 *
 */
final class SettingAboutWebClickListener implements View.OnClickListener {

    /**
     * 展示关于设置的 Activity
     */
    final SettingAboutActivity activity;

    /**
     * Web 显示的文本
     */
    final TextView textView;

    /**
     * 构建设置者关于Web点击事件
     *
     * @param aboutActivity 展示关于设置的 Activity
     * @param webView       Web文本
     */
    SettingAboutWebClickListener(SettingAboutActivity aboutActivity, TextView webView) {
        activity = aboutActivity;
        textView = webView;
    }

    @Override
    public final void onClick(View view) {
        String url = "http://" + textView.getText().toString();
        Logger logger = activity.logger;
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("webUrl", url);
        activity.startActivity(intent);
    }
}
