/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK's background executors.
 */
package com.baidu.accountsdk.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools
{
    /**
     * One worker thread, so the tasks run in order.
     */
    public static ExecutorService newExecutor()
    {
        return Executors.newSingleThreadExecutor();
    }

    public static ExecutorService create()
    {
        return Executors.newCachedThreadPool();
    }
}
