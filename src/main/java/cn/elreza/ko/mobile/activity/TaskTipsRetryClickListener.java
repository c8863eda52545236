package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class TaskTipsRetryClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final TaskTipsActivity activity;
    /**
     * 构造函数
     * @param activity Activity
     */
    TaskTipsRetryClickListener(final TaskTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Every click on the attached view leads to the activity's bindBaiduAccount. The view itself is not
        // read.
        TaskTipsActivity.bindBaiduAccount(activity);
    }
}
