/*
 * Fills DownLoadWebActivity's title field with the activity's currentUrl whenever the attached
 * view is clicked. This is the same text the focus listener shows when the field gains focus.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class DownLoadWebTextClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final  DownLoadWebActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    /*package*/ DownLoadWebTextClickListener(final  DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.titleEdit.setText(this.activity.currentUrl);
    }


}
