/*
 * Base activity that, for each subclass whose simple name is not LoginActivity, listens for SDK
 * login broadcasts through a LoginWatcher and closes itself on certain result codes. onCreate
 * builds the watcher and its callback, then registers the callback. destroyWatcher removes the
 * callback and destroys the watcher when the activity finishes, in onPause or in onDestroy.
 * Subclasses supply getViewControllerManager, which decides whether closing goes through the
 * manager or a plain finish.
 */
package com.baidu.accountsdk;

import android.os.Bundle;

import com.baidu.accountsdk.controller.ViewControllerManager;

/**
 * 基本BaseActivity基础上，添加了SDK登录事件的监听。
 *
 *
 * <p>
 * 继承自BaseActivity。
 * </p>
 *
 * <p>
 * 说明：<br>
 * 1、含有 loginWatcher 成员字段，用于监听SDK的登录事件。 <br>
 * 2、使用时，要实现 {@link #getViewControllerManager()} 接口，返回用于管理本页面显示内容的
 * {@link ViewControllerManager}。
 * </p>
 *
 */
public abstract class LoginWatchActivity extends BaseActivity {

    /**
     * 监听登录接口事件。
     */
    protected LoginWatcher loginWatcher;

    /**
     * 处理登录监听的回调函数，所有Activity中的监听触发的动作都在这里。
     */
    protected ICallback<Void> loginCallback;

    /**
     * 停止监听并销毁 loginWatcher。
     */
    private void destroyWatcher() {
        // The callback is removed before the watcher is destroyed. Once loginWatcher is null, the
        // repeat call from onDestroy does nothing.
        setWatching(false);
        if (loginWatcher != null) {
            loginWatcher.destory();
            loginWatcher = null;
        }
    }

    /**
     * 设置SDK登录事件的监听。
     *
     * @param watchOnly true表示开始监听SDK的登录事件。<br>
     *                  false表示停止监听。
     */
    private void setWatching(boolean watchOnly) {
        // Both fields stay null in LoginActivity, so starting and stopping are no-ops for that
        // class.
        if (loginWatcher != null && loginCallback != null) {
            if (watchOnly) {
                loginWatcher.startWatch(loginCallback);
            } else {
                loginWatcher.stopWatch(loginCallback);
            }
        }
    }

    /**
     * 初始化 loginWatcher，用于监听SDK的登录事件。LoginActivity 不监听。
     */
    private void initWatcher() {
        // The check compares simple names, so a class named LoginActivity in any package gets no
        // watcher.
        if (!this.getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())) {
            // 创建一个 loginWatcher 用来监听SDK的登录事件。
            loginWatcher = new LoginWatcher(this);
            loginCallback = new ICallback<Void>() {

                @Override
                public void onCallback(int resultCode, String resultDesc, Void callbackResult) {
                    // Codes -1003 and 0 both close the activity the same way. Any other code is
                    // ignored and the activity stays open.
                    switch (resultCode) {
                        case -1003:
                            finishActivity2();
                            break;
                        case 0:
                            closeActivity();
                            break;
                    }
                }
            };
        }
    }

    /**
     * 有 ViewControllerManager 时通过它关闭本Activity，否则直接 finish。
     */
    private void finishActivity2() {
        // A null manager, such as the one WebActivity returns, falls back to finish().
        if (getViewControllerManager() != null) {
            getViewControllerManager().finishActivity();
        } else {
            finish();
        }
    }

    /**
     * 关闭 activity。
     */
    final void closeActivity() {
        if (getViewControllerManager() != null) {
            getViewControllerManager().finishActivity();
        } else {
            finish();
        }
    }

    /**
     * <p>
     * 说明：<br>
     * 必须要实现的方法，请通过返回 {@link ViewControllerManager}，来管理本Activity的显示。
     * </p>
     *
     */
    abstract protected ViewControllerManager getViewControllerManager();

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWatcher();
        // Must follow initWatcher, which creates the watcher and callback that setWatching needs.
        setWatching(true); // 开始监听SDK的登录事件。
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWatcher();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops listening as soon as the activity is finishing, so no broadcast reaches it while
        // it goes away. The repeat in onDestroy is harmless.
        if (isFinishing()) {
            destroyWatcher();
        }
    }
}
