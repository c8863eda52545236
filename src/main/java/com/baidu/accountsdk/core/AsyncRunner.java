/*
 * Base for classes that share one static ExecutorService, which ThreadPools creates once when the
 * class loads; the protected constructor leaves instantiation to subclasses.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class AsyncRunner {

    private static ExecutorService executor = ThreadPools.create();


    protected AsyncRunner() {
    }

    protected void submitTask(Context context) {

        executor.submit(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

}
