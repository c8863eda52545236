/*
 * Waits for the server configuration response and, on the first callback only, calls
 * ActivityState.onServerConfigReady when the status is 0 and the context is still alive.
 */
package cn.elreza.ko.tv.app;

import android.content.Context;

import cn.elreza.ko.net.ServerConfigsManager;

import java.lang.ref.WeakReference;

/**
 * class listening ServerConfig response event
 */
final class ServerConfigListener implements ServerConfigsManager.OnServerConfigResponseListener
{

    final ActivityState owner;
    /**
     * Set on the first callback whatever its status, so a failure followed by a later success
     * still does nothing.
     */
    private boolean finished;
    /**
     * Weak, so a pending request does not keep the context alive; if the context has been
     * collected, the ready call is dropped.
     */
    private WeakReference<Context> contextRef;

    public ServerConfigListener(ActivityState state, Context context)
    {
        owner = state;
        finished = false;
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void onFinished(int status_code)
    {
        if (!finished)
        {
            finished = true;
            Context context = contextRef.get();
            if (status_code == 0 && context != null)
            {
                ActivityState.onServerConfigReady(owner, context);
            }
        }
    }
}
