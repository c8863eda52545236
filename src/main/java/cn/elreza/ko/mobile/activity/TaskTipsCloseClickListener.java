/*
 * Closes TaskTipsActivity by finishing it when the attached view is clicked. The view itself is
 * not read.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class TaskTipsCloseClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final TaskTipsActivity activity;

    /**
     * Activity
     * @param activity Activity
     */
    /* package */ TaskTipsCloseClickListener(final TaskTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.finish();
    }
}
