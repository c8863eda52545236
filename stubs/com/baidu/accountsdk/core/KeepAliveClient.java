/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK's HTTP client. The vendor's account server cannot be reached from this build,
 * so every request ends with the SDK's network error (code -1) and nothing is sent.
 */
package com.baidu.accountsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.accountsdk.ICallback;

import java.util.concurrent.ExecutorService;

public class KeepAliveClient
{
    private static final KeepAliveClient instance = new KeepAliveClient();
    private static final ExecutorService executor = ThreadPools.create();
    private volatile boolean cancelled;

    public static KeepAliveClient getInstance()
    {
        return instance;
    }

    public static KeepAliveClient create()
    {
        return new KeepAliveClient();
    }

    public static ExecutorService getExecutor()
    {
        return executor;
    }

    /**
     * Runs the request on the calling thread, then calls back there.
     */
    public <T> void execute(ApiRequest<T> request, ICallback<T> callback)
    {
        request.setResult(-1, request.getNetError(request.getUrl()));
        if (!cancelled)
        {
            request.notifyCallback(callback);
        }
    }

    /**
     * Runs the request in the background and calls back on the main thread.
     */
    public <T> void send(final ApiRequest<T> request, final ICallback<T> callback)
    {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                request.setResult(-1, request.getNetError(request.getUrl()));
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (!cancelled)
                        {
                            request.notifyCallback(callback);
                        }
                    }
                });
            }
        });
    }

    /**
     * No callback follows a cancel.
     */
    public void cancel()
    {
        cancelled = true;
    }
}
