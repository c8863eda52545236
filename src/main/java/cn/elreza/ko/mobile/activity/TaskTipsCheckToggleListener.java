/*
 * Lets a click on another view flip TaskTipsActivity's shortcut check box. Because it goes through
 * setChecked, any checked-change listener attached to the box also fires.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/* package */ final class TaskTipsCheckToggleListener implements View.OnClickListener {
    /**
     * Activity
     */
    final  TaskTipsActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    TaskTipsCheckToggleListener(final  TaskTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Without a check box the click does nothing.
        if (this.activity.shortcutCheckBox != null) {
            this.activity.shortcutCheckBox.setChecked(!this.activity.shortcutCheckBox.isChecked());
        }
    }
}
