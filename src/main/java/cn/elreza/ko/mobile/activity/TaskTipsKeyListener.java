/*
 * Dialog key listener for TaskTipsActivity that handles no keys. onKey always returns false, so
 * every key event goes on to the dialog's default handling.
 */
package cn.elreza.ko.mobile.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/* package */ final class TaskTipsKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Activity
     */
    final  TaskTipsActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    TaskTipsKeyListener(final  TaskTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {

        return false;
    }
}
