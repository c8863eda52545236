/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: runs a job off the main thread and hands its value (code 0) or its error (code -1) to
 * the callback.
 */
package com.baidu.accountsdk.core;

import com.baidu.accountsdk.ICallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class UiTask<T>
{
    private static final ExecutorService executor = ThreadPools.create();
    private final Callable<T> job;
    private final ICallback<T> callback;

    /**
     * @param callback may be null
     */
    public UiTask(Callable<T> job, ICallback<T> callback)
    {
        this.job = job;
        this.callback = callback;
    }

    public void start()
    {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                T value;
                try
                {
                    value = job.call();
                }
                catch (Exception e)
                {
                    if (callback != null) callback.onCallback(-1, e.toString(), null);
                    return;
                }
                if (callback != null) callback.onCallback(0, null, value);
            }
        });
    }
}
