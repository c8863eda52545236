/*
 * Click listener holding a NoticeDetailActivity; a click calls its exitActivity, so leaving the
 * screen goes through that method rather than onBackPressed.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/**
 * Activity返回点击事件
 *
 */
final class NoticeDetailBackClickListener implements View.OnClickListener {

    /**
     * 公告详情 Activity
     */
    final NoticeDetailActivity activity;

    /**
     * 构建返回点击
     *
     * @param detailActivity 公告详情 Activity
     */
    NoticeDetailBackClickListener(NoticeDetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.exitActivity();
    }
}
