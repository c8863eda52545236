package cn.elreza.widgets;

import android.os.Handler;
import android.os.Message;

/**
 * Rolls its NumberRollView one step on each message 1.
 */
final class RollAnimator extends Handler {

    private final NumberRollView view;

    RollAnimator(NumberRollView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            view.rollToNext();
        }
    }
}
