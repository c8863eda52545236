/*
 * Binds an ApiRequest to its ICallback so that a SyncTask can drive them. When the run hook fires
 * on the main thread, onRun creates a KeepAliveClient and sends the request with the callback, and
 * cancel() stops that client. onResult is posted when the login loop fails; it passes the error
 * code and message to the same callback with null data.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import com.baidu.accountsdk.ICallback;

/**
 * 用于封装请求实体和回调，放到异步任务中执行
 *
 */
public class CallbackTask<T> extends BaseCallbackTask {

    private ApiRequest<T> request;
    private KeepAliveClient worker;
    private ICallback<T> callback;

    public CallbackTask(Context context, ApiRequest<T> request, ICallback<T> callback) {
        super(context);
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        // worker stays null until onRun, so cancelling earlier does nothing; clearing the field
        // makes a second cancel harmless.
        if (null != worker) {
            worker.cancel();
            worker = null;
        }

    }


    @Override
    protected final void onBackground(Context context) {


    }

    @Override
    public final void onRun(Context context) {


        worker = KeepAliveClient.create();
        worker.send(request, callback);

    }


    @Override
    public final void onResult(Context context, int errno, String msg) {
        if (null != callback) {
            callback.onCallback(errno, msg, null);
        }

    }

}
