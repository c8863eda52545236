package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class DownLoadWebClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final  DownLoadWebActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    /*package*/ DownLoadWebClickListener(final  DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Leaves the page through the activity's exit. The clicked view is not read.
        this.activity.exitActivity();
    }
}
