/*
 * On click, calls ShortcutHelper.hasShortcut with TaskTipsActivity and the app-name string, then
 * finishes the activity.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.helper.ShortcutHelper;

/* package */ final class TaskTipsShareClickListener implements View.OnClickListener {
    /**
     * Activity
     */
    final  TaskTipsActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    TaskTipsShareClickListener(final  TaskTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The app name is read from string resources, so it follows the device's current locale.
        ShortcutHelper.hasShortcut(this.activity, this.activity.getString(R.string.ko_app_name));
        this.activity.finish();
    }
}
