/*
 * Gives refreshButton3 touch feedback by dimming it to half alpha while a finger is down and
 * restoring full alpha when the finger lifts or the gesture is cancelled.
 */
package cn.elreza.ko.mobile.activity;

import android.view.MotionEvent;
import android.view.View;

final class ButtonTouchAlphaListener implements View.OnTouchListener {
    final GameDetailActivityBak activity;

    ButtonTouchAlphaListener(GameDetailActivityBak gameDetailActivityBak) {
        this.activity = gameDetailActivityBak;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case 0:
                this.activity.refreshButton3.setAlpha(0.5f);
                break;
            case 1:
            case 3:
                this.activity.refreshButton3.setAlpha(1.0f);
                break;
        }
        // Returning false leaves the event unconsumed, so the button's own click handling still
        // runs after the alpha change.
        return false;
    }
}
