/*
 * Swaps the text in DownLoadWebActivity's title field when focus changes. A focused field shows
 * currentUrl, and an unfocused one shows pendingUrl.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class DownLoadWebFocusListener implements View.OnFocusChangeListener {
    /**
     * Activity
     */
    final  DownLoadWebActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    /*package*/ DownLoadWebFocusListener(final  DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            // Both URLs are read from the activity at the moment focus changes.
            this.activity.titleEdit.setText(this.activity.currentUrl);
        } else {
            this.activity.titleEdit.setText(this.activity.pendingUrl);
        }
    }
}
