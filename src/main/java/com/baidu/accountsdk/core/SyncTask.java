/*
 * Runs a BaseCallbackTask behind a login check. If AccountManager's session is empty, start runs a
 * login loop on KeepAliveClient's shared executor and then posts the task's hooks; if a session
 * exists, it posts the finish hook and then the run hook straight from the calling thread. cancel
 * sets a flag that the worker thread checks, and stops the current client and the wrapped task.
 * The flag and the client field are shared between threads under this object's lock.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

/**
 * 同步执行任务，直到任务取消或者成功、或在重试次数用完后失败时才返回
 *
 */
public class SyncTask implements Cancelable {

    private Context context;
    /**
     * Read and written only inside synchronized methods, so a cancel from another thread is seen
     * by the worker loop.
     */
    private boolean cancelled = false;
    private KeepAliveClient taskExecutor;
    private BaseCallbackTask callback;

    public SyncTask(Context context, BaseCallbackTask callback) {
        this.context = context;
        this.callback = callback;
    }

    private void reportResult(int errno, String msg) {
        callback.postResult(errno, msg);
    }

    final synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * Stores each new client under the lock, so cancel() stops the client currently in use.
     */
    private synchronized KeepAliveClient createExecutor() {
        taskExecutor = KeepAliveClient.create();
        return taskExecutor;
    }

    // 循环执行登录操作，直到任务被取消或者成功，或者因为错误而无法继续为止
    final boolean runLoginLoop() {

        // loopCount grows only on retryable failures: after the first, second and third it is 1, 2
        // and 3, and the fourth makes it 4, which exceeds 3 and ends the loop, so at most four
        // requests are sent.
        for (int loopCount = 0; ; ) {

            KeepAliveClient client = createExecutor();

            Request request = Request.create(context);
            // The result is read from the request right after this call returns.
            client.execute(request, null);

            // 请求返回后检查任务是否已被取消
            if (isCancelled()) {
                // A cancelled task returns without reporting anything, so no callback hook runs.
                return false;
            }

            int errno = request.getResultCode();
            if (0 == errno) {
                return true; // 当前登录请求成功，退出循环
            }


            // 如果已经不能继续 retry，或者失败次数已经太多，就直接上报用户失败的消息
            boolean canRetry = request.canRetry();
            // When canRetry is false, short-circuit evaluation skips the increment and the failure
            // is reported at once.
            if (!canRetry || ++loopCount > 3) {
                reportResult(errno, request.getResultDesc());
                return false; // 登录失败，中止循环
            }

        }


    }

    final void onLoginSuccess() {
        callback.postBackground();
    }


    private void onLoginFailure() {
        callback.postFinished();
    }

    final void onFinished() {
        callback.postRun();
    }




    @Override
    public synchronized void cancel() {
        cancelled = true;
        if (null != taskExecutor) {
            taskExecutor.cancel();
        }

        if (null != callback) {
            callback.cancel();
        }

    }


    public void start() {
        if (AccountManager.getInstance().isSessionEmpty()) {
            // The login loop runs on KeepAliveClient's executor, never on the caller's thread.
            KeepAliveClient.getExecutor().submit(new Runnable() {
                @Override
                public void run() {

                    if (isCancelled()) {
                        return;
                    }

                    // 在线程中再次检查会话状态
                    if (AccountManager.getInstance().isSessionEmpty()) {
                        if (!runLoginLoop()) {
                            return;
                        }
                        onLoginSuccess();
                    }

                    onFinished();

                }
            });

        } else {
            // With a session already present, the finish hook and then the run hook are posted at
            // once; both run later on the main thread in that order.
            onLoginFailure();
            onFinished();
        }
    }


}
