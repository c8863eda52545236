/*
 * Mirrors a compound button's checked state into TaskTipsActivity's needShortcut flag. After each
 * change the flag equals the latest isChecked value, so other code can read the flag instead of
 * the button.
 */
package cn.elreza.ko.mobile.activity;

import android.widget.CompoundButton;

/**
 * 勾选状态监听
 *
 */
final class TaskTipsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Activity
     */
    final TaskTipsActivity activity;

    /**
     * Activity
     * @param activity Activity
     */
    TaskTipsCheckChangeListener(final TaskTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            this.activity.needShortcut = true;
        } else {
            this.activity.needShortcut = false;
        }
    }
}
