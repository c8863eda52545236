/*
 * Click handler for TaskTipsActivity that reads the activity's needShortcut flag into a local when
 * clicked and changes nothing else.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class TaskTipsCheckReadListener implements View.OnClickListener {
    /**
     * Activity
     */
    final TaskTipsActivity activity;


    /**
     * Activity
     * @param activity Activity
     */
    /*package */ TaskTipsCheckReadListener(final TaskTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final boolean needShortcut = this.activity.needShortcut;
    }
}
