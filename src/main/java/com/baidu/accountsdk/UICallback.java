package com.baidu.accountsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * <p>
 * 说明：<br>
 * 定义UI层的回调函数。我们通过定义这样的回调函数，
 * 将 {@link #onCallback(int, String, Object)} 函数运行的线程都放到主线程中。这样就大大地方便UI的处理。
 * </p>
 */
public class UICallback<T> implements ICallback<T> {

    ICallback<T> delegate;

    /**
     * 初始化一个 {@link UICallback} 实例。
     * <p>
     * 参数：<br>
     * delegate 被代理的对象。
     * </p>
     * @param delegate 传入的回调对象。
     */
    public UICallback(ICallback<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * 在主线程中执行调用传入的回调对象。
     *
     * @param resultCode 错误码或者返回码
     * @param resultDesc 错误描述或者说明。
     * @param callbackResult 回调结果。
     */
    private void postToMainThread(final int resultCode, final String resultDesc,
            final T callbackResult) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Exceptions are caught on both paths, so a failing delegate never reaches the
                // main looper or the caller.
                try {
                    delegate.onCallback(resultCode, resultDesc, callbackResult);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }

        });
    }

    /**
     * 将传入的 {@link ICallback} 对象 delegate 转化 {@link UICallback}。
     * <p>
     * 参数：<br>
     * delegate 被代理的对象。
     * </p>
     * @param delegate 传入的回调对象。
     * @return {@link UICallback}
     */
    public static <T> UICallback<T> wrap(ICallback<T> delegate) {
        return new UICallback<T>(delegate);
    }

    @Override
    public void onCallback(int resultCode, String resultDesc, final T callbackResult) {
        // A null delegate makes every call a no-op.
        if (delegate == null) {
            return;
        }
        // Off the main thread the call is posted, so it runs after this method returns. On the
        // main thread it runs synchronously before returning.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postToMainThread(resultCode, resultDesc, callbackResult);
        } else {
            // 已在主线程，直接执行。
            try {
                delegate.onCallback(resultCode, resultDesc, callbackResult);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

}
