/*
 * Base for tasks whose lifecycle hooks must run on the main thread. Each post method queues its
 * hook on a Handler bound to the main Looper, so onRun, onResult, onFinish and onBackground
 * execute on the UI thread whichever thread posts them. An exception thrown by a hook is caught
 * and printed, so it does not stop hooks posted after it. SyncTask decides which hooks to post;
 * subclasses supply the hooks and cancel().
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

abstract public class BaseCallbackTask implements Cancelable {

    /**
     * Built from Looper.getMainLooper(), so an instance can be created on any thread and still
     * post to the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    Context context;


    public BaseCallbackTask(Context context) {
        // Stores the application context so that queued hooks do not hold the caller's Activity; a
        // null context throws NullPointerException here.
        this.context = context.getApplicationContext();
    }


    final void postResult(final int errno, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    onResult(context, errno, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    abstract public void onResult(Context context, int errno, String msg);


    final void postRun() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    onRun(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    abstract public void onRun(Context context);


    final void postFinished() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    onFinish(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The default does nothing, so subclasses only override it when they need a finish step.
     */
    protected void onFinish(Context context) {

    }


    final void postBackground() {


        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    onBackground(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    abstract protected void onBackground(Context context);



}
