/*
 * Runs the SDK login screen as a single live instance, guarded by the static aliveFlag, and shows
 * its steps through a ViewControllerManager built on a blank root view. onCreate first stores a
 * cancel result. It then either shows AutoLoginController and resolves the current account through
 * setWatching, or goes straight to startLogin, which shows LoginTypeController or, for web login,
 * WebLoginController once sign info loads. destroyWatcher runs when the activity finishes, in
 * onPause or onDestroy, and clears the flag once so a later launch can proceed. Every result set
 * here uses RESULT_OK and carries the real outcome in the intent_key_callback_result_code extra.
 */
package com.baidu.accountsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.baidu.accountsdk.controller.ViewControllerManager;
import com.baidu.accountsdk.core.Accounts;
import com.baidu.accountsdk.core.AutoLoginController;
import com.baidu.accountsdk.core.LoginCallbackBase;
import com.baidu.accountsdk.core.LoginTypeController;
import com.baidu.accountsdk.core.Passport;
import com.baidu.accountsdk.core.ResourceUtil;
import com.baidu.accountsdk.core.ScreenUtils;
import com.baidu.accountsdk.core.ToastUtils2;
import com.baidu.accountsdk.core.WebLoginController;

/**
 * 说明：登录Activity
 */
@SuppressLint("NewApi")
public class LoginActivity extends LoginWatchActivity {

    /**
     * Intent boolean extra read in onCreate. It defaults to true, so auto-login runs unless the
     * caller passes false.
     */
    public static final String BUNDLE_KEY_AUTOLOGIN = "bundle_key_autologin";
    /**
     * Intent boolean extra read in onCreate, defaulting to false. When true, sign info is fetched
     * and WebLoginController is shown instead of LoginTypeController.
     */
    public static final String BUNDLE_KEY_IS_WEB_LOGIN = "bundle_key_is_web_login";

    /**
     * Shared by all instances: 0 means no login screen is live, 1 means one instance owns the
     * flow. The owning instance sets it to 1 in onCreate; destroyWatcher or ressetAliveFlag sets
     * it back to 0.
     */
    private static short aliveFlag = 0;

    /**
     * True once this instance may no longer touch aliveFlag: either it already reset the flag, or
     * it is a duplicate that never owned it.
     */
    private boolean released = false;
    ViewControllerManager viewControllerManager;
    AutoLoginController loginController;

    /**
     * One-shot listener. It fires from onActivityResult after the manager has seen the result,
     * then it is cleared.
     */
    private LoginActivity.OnActivityResultListener onActivityResultListener;

    /**
     * Called from both onPause (when finishing) and onDestroy. The released check turns the second
     * call into a no-op, so an owning instance resets the flag at most once.
     */
    private void destroyWatcher() {
        if (!released) {
            // 结束登录的时候，重置表示存活的flag标志量。
            released = true;
            aliveFlag = 0;
        }
    }

    /**
     * 根据屏幕方向，修改activity窗口的宽度
     */
    private void adjustWindowWidth(Configuration newConfig) {
        // In landscape the width is the screen width minus the bdp_account_activity_land_padding
        // dimen on each side; for example, a 1920px screen with 100px padding gives 1920 - 200 =
        // 1720px. Portrait uses the full width, and any other orientation value leaves the window
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            int displayWidth = ScreenUtils.getScreenWidth(this);
            int paddingWidth = 2 * getResources().getDimensionPixelSize(ResourceUtil.getDimenId(this,
                    "bdp_account_activity_land_padding"));
            int targetWidth = displayWidth - paddingWidth;
            if (wl == null) {
                wl = new WindowManager.LayoutParams(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                wl.width = targetWidth;
            }
            // Changes to the window attributes take effect only once they are set back on the
            // window.
            getWindow().setAttributes(wl);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            if (wl == null) {
                wl = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            getWindow().setAttributes(wl);
        }
    }

    /**
     * 获取当前帐号：有有效帐号时用该帐号登录，否则根据帐号状态开始登录或尝试自动登录。
     *
     * @param watchOnly 是否为web登录。
     */
    private void setWatching(final boolean watchOnly) {
        // The result arrives asynchronously, so the chosen controller step runs after onCreate has
        // returned.
        Accounts.getCurrentAccount(this, new ICallback<Passport>() {

            @Override
            public void onCallback(int resultCode, String resultDesc, Passport passport) {
                // A null passport and a passport without an account are treated the same. If isSuc
                // is true, a fresh login UI is shown; otherwise the auto-login controller tries to
                // sign in on its own.
                if (passport == null || !passport.hasAccount()) {
                    // 当前无帐号，判断一下帐号状态
                    Accounts.checkAccountStatus(LoginActivity.this, 3, new ICallback<Boolean>() {

                        @Override
                        public void onCallback(int resultCode, String resultDesc, Boolean isSuc) {
                            if (isSuc) {
                                startLogin(watchOnly);
                            } else {
                                loginController.tryAutoLogin(watchOnly);
                            }
                        }
                    });
                } else {
                    // A stored account skips the status check and is used to log in directly.
                    loginController.loginWithAccount(passport, watchOnly);
                }
            }

        });
    }

    /**
     * Activity开始创建的的时候，设置默认的返回结果（登录取消）。
     */
    private void initWatcher() {
        // Stored before anything else, so any exit that does not override it (back press,
        // duplicate instance) reports cancel with code -1002.
        Intent intent = new Intent();
        intent.putExtra("intent_key_callback_result_code", -1002);
        intent.putExtra("intent_key_callback_result_desc", getString(ResourceUtil.getStringId(this, "bdp_passport_login_cancel")));
        setResult(RESULT_OK, intent);
    }

    /**
     * For web login, sign info must be fetched first, and WebLoginController appears only on
     * success. Either controller replaces the current view without a back-stack entry, so back
     * does not return to the loading view.
     */
    final void startLogin(boolean watchOnly) {
        if (watchOnly) {
            Accounts.getSignInfo(this, new LoginCallbackBase(this) {

                @Override
                protected void onSuccess(Context context) {
                    viewControllerManager.showNextWithoutStack(new WebLoginController(viewControllerManager), null);
                }

                @Override
                protected void onFailure(Context context, int errCode, String errDesc) {
                    // The failure result is set before the manager finishes the activity, so the
                    // caller receives -1001 instead of the default cancel.
                    ToastUtils2.show(context, errDesc);
                    finishActivity2();
                    viewControllerManager.finishActivity();
                }
            });
        } else {
            viewControllerManager.showNextWithoutStack(new LoginTypeController(viewControllerManager), null);
        }
    }

    /**
     * 设置登录失败的返回结果。
     */
    final void finishActivity2() {
        // Overwrites the default from initWatcher with code -1001 and the bdp_passport_login_fail
        // text. The caller still sees RESULT_OK and must read the extras.
        Intent intent = new Intent();
        intent.putExtra("intent_key_callback_result_code", -1001);
        intent.putExtra("intent_key_callback_result_desc", getString(ResourceUtil.getStringId(this, "bdp_passport_login_fail")));
        setResult(RESULT_OK, intent);
    }

    /**
     * 重置flag标志量。
     */
    public static void ressetAliveFlag() {
        // Clears the guard without touching any instance's released field, which lets a new
        // LoginActivity start even while an older owner is still alive.
        LoginActivity.aliveFlag = 0;
    }

    @Override
    public ViewControllerManager getViewControllerManager() {
        return viewControllerManager;
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager gets the result first. The listener, if set, then runs once and is dropped
        // so it cannot fire for a later result.
        viewControllerManager.onActivityResult(requestCode, resultCode, data);

        //回调
        if (null != onActivityResultListener) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
            onActivityResultListener = null;
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // The manager may consume back itself. Only when it returns false does the default
        // handling finish the activity.
        if (!viewControllerManager.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The window width is recomputed for the new orientation before the controllers are told
        // about the change.
        adjustWindowWidth(newConfig);
        viewControllerManager.onActivityScreenOrientationChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate builds no login watcher for this class, because LoginWatchActivity
        // compares the simple class name with LoginActivity.
        super.onCreate(savedInstanceState);
        // Runs before the duplicate check, so even a rejected duplicate returns the cancel result.
        initWatcher();

        // A nonzero flag means another instance owns the flow. This one finishes at once without
        // building any views, so viewControllerManager and loginController stay null.
        if (LoginActivity.aliveFlag != 0) {
            // 重复的实例不持有flag，结束时不得重置。
            released = true;
            finish();
        } else {
            // flag变成非零，等待重置。
            LoginActivity.aliveFlag = 1;
            released = false;

            // setFinishOnTouchOutside exists from API 11. Turning it off keeps a tap outside the
            // window from ending the login.
            if (Build.VERSION.SDK_INT >= 11) {
                setFinishOnTouchOutside(false);
            }

            LayoutInflater inflater = LayoutInflater.from(this);
            // The bdp_blank layout serves only as the container that the manager fills.
            View rootView = inflater.inflate(ResourceUtil.getLayoutId(this, "bdp_blank"), null);
            setContentView(rootView);

            // Applies the width rule once for the starting orientation; later changes go through
            // onConfigurationChanged.
            adjustWindowWidth(this.getResources().getConfiguration());
            // 不要在 rootview 中添中内容，只是做为容器显示内容用。
            viewControllerManager = ViewControllerManager.newInstance(this, (ViewGroup) rootView);

            // 默认都要执行自动登录
            boolean autoLoginIfPossible = this.getIntent().getBooleanExtra(BUNDLE_KEY_AUTOLOGIN, true);
            boolean isWebLogin = this.getIntent().getBooleanExtra(BUNDLE_KEY_IS_WEB_LOGIN, false);
            // With auto-login, AutoLoginController is shown in its loading state before the
            // asynchronous account lookup starts, because setWatching calls back into
            // loginController.
            if (autoLoginIfPossible) {
                loginController = new AutoLoginController(viewControllerManager);
                viewControllerManager.showNextWithoutStack(loginController, null);
                loginController.showLoading();
                setWatching(isWebLogin);
            } else {
                // Without auto-login, loginController stays null; startLogin never uses it.
                startLogin(isWebLogin);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWatcher();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting on pause when finishing frees the flag before onDestroy, so a launch right
        // after finishing is not rejected as a duplicate.
        if (isFinishing()) {
            destroyWatcher();
        }
    }

    /**
     * Replaces any listener set earlier; only the latest one fires.
     */
    public void setOnActivityResultListener(LoginActivity.OnActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    /**
     * Activity 返回值接口监听
     */
    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
