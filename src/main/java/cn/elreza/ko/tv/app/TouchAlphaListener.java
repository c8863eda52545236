/*
 * Touch listener that gives pressed feedback: the view goes to half opacity on press and back to
 * full opacity on release or cancel.
 */
package cn.elreza.ko.tv.app;

import android.view.MotionEvent;
import android.view.View;

final class TouchAlphaListener implements View.OnTouchListener
{

    final KoCoreBaseActivity activity;

    TouchAlphaListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1.0f);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling and click
        // listeners still run.
        return false;
    }
}
