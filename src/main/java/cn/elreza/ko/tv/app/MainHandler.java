/*
 * Handler that calls the static ActivityState.refreshState for message code 1, but only while the
 * weakly held context is still reachable, and ignores every other code. Built with the no-argument
 * Handler constructor, it runs on the looper of the thread that creates it.
 */
package cn.elreza.ko.tv.app;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class MainHandler extends Handler
{

    /**
     * Weak, so queued messages do not keep the context alive.
     */
    WeakReference<Context> contextRef;

    public MainHandler(Context context)
    {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        Context context = contextRef.get();

        switch (msg.what)
        {
            case 1:
                if (context != null)
                {
                    int count = msg.arg1;

                    ActivityState.refreshState();
                }
                break;
            default:
                break;
        }
    }
}
