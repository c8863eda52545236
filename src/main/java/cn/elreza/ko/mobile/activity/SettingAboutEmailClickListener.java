/*
 * Click listener that starts a mail compose intent addressed to the text shown in the given
 * TextView, and falls back to a toast when no app can take it.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.util.ToastUtils;

/**
 * 设置关于Email点击事件
 *
 */
final class SettingAboutEmailClickListener implements View.OnClickListener {

    /**
     * 展示关于设置的 Activity
     */
    final SettingAboutActivity activity;

    /**
     * 邮件文本
     */
    final TextView textView;

    /**
     * 构建设置者关于邮件点击事件
     *
     * @param aboutActivity 展示关于设置的 Activity
     * @param emailView     邮件文本
     */
    SettingAboutEmailClickListener(SettingAboutActivity aboutActivity, TextView emailView) {
        activity = aboutActivity;
        textView = emailView;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The address is read at click time, so later text changes are picked up;
            // ACTION_SENDTO with a mailto URI targets mail apps, with subject 反馈 and an empty
            // body.
            String email = textView.getText().toString();
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_SUBJECT, "反馈");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            activity.startActivity(intent);
        } catch (Exception exception) {
            activity.logger.e(exception.getMessage());
            ToastUtils.showToast(activity.getApplicationContext(), R.string.ko_tip_no_email_client);
        }
    }
}
