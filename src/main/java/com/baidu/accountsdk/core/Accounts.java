/*
 * Static entry points for account operations. Login, registration, JSON login and user-info
 * requests are each wrapped in a CallbackTask and handed to a SyncTask, which is started and
 * returned so the caller can cancel it. Lighter operations such as status checks, session saving,
 * account lookups and logout run a Callable inside a UiTask, with the ICallback passed through
 * UICallback.wrap. Nearly all work is delegated to the LoginManager singleton, so these methods
 * read and change its shared session and token state.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.accountsdk.BDAccountUser;
import com.baidu.accountsdk.ICallback;
import com.baidu.accountsdk.UICallback;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 百度账号Sdk内部使用
 *
 */

public class Accounts {

    public static int logLevel = 2;
    public static final int ERROR_CODE_LOGIN_REQUIRED = 103005;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;


    /**
     * Runs the given callback task under a SyncTask directly, without building an ApiRequest; the
     * type parameter T is not used in the body.
     */
    public static <T> Cancelable startTask(Context context, LoginCallbackBase callback) {
        Cancelable worker = new SyncTask(context, callback);
        ((SyncTask) worker).start();
        return worker;
    }


    public static Cancelable startLoginTask(Context context, String loginAccount, String passWord, ICallback<Object> callback) {


        // Only the request is built here; nothing is sent until the SyncTask reaches its run step
        // and CallbackTask.onRun passes it to a KeepAliveClient.
        LoginTask task = LoginTask.create(context, loginAccount, passWord);

        CallbackTask job = new CallbackTask<>(context, task, callback);
        // Typed as Cancelable so that callers only get cancel(); the cast on the next line is
        // needed to reach start().
        Cancelable worker = new SyncTask(context, job);
        ((SyncTask) worker).start();

        return worker;
    }



    public static Cancelable startRegisterTask(Context context, String registerAccount, String passWord, String verifyCode, ICallback<Object> callback) {

        // Follows the same build, wrap and start sequence as startLoginTask, with a registration
        // request in place of a login request.
        RegisterTask task = RegisterTask.create(context, registerAccount, passWord, verifyCode);

        CallbackTask job = new CallbackTask<>(context, task, callback);
        Cancelable worker = new SyncTask(context, job);
        ((SyncTask) worker).start();

        return worker;
    }

    public static Cancelable startJsonLoginTask(final Context context, final JSONObject jsonObject, ICallback<Object> callback) {

        // The JSON object is given to LoginJsonTask as is; the rest follows the startLoginTask
        // sequence.
        LoginJsonTask task = LoginJsonTask.create(context, jsonObject);

        CallbackTask job = new CallbackTask<>(context, task, callback);
        Cancelable worker = new SyncTask(context, job);
        ((SyncTask) worker).start();

        return worker;
    }

    /**
     * The code is passed unchanged to LoginManager.handleCode inside the UiTask's Callable, and
     * the Boolean it returns is delivered through the wrapped callback.
     */
    public static void checkAccountStatus(final Context context, final int code, ICallback<Boolean> callback) {

        UiTask<Boolean> task = new UiTask<Boolean>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return LoginManager.getInstance().handleCode(context, code);
            }
        }, UICallback.wrap(callback));

        task.start();

    }

    /**
     * Passes the application context rather than the caller's, so the fetch does not keep a
     * reference to an Activity.
     */
    public static void getSignInfo(Context context, ICallback<String> callback) {

        LogoutTask signTask = new LogoutTask();
        signTask.fetchSignInfo(context.getApplicationContext(), UICallback.wrap(callback));

    }


    /**
     * No callback is given, so the caller is not told when saving has finished.
     */
    public static void saveSession(final Context context, final LoginSession session) {

        UiTask<Object> task = new UiTask<Object>(new Callable<Object>() {
            @Override
            public Object call() {
                LoginManager.getInstance().saveLoginInfo(context, session);
                return null;
            }
        }, null);

        task.start();

    }

    public static void removeAccount(final Context context, final String account) {

        UiTask<Object> task = new UiTask<Object>(new Callable<Object>() {
            @Override
            public Object call() {
                Accounts.setAutoLogin(context, account);
                return null;
            }
        }, null);

        task.start();

    }

    /**
     * The context argument is not used; the answer comes only from LoginManager.isLoggedIn.
     */
    public static boolean isLoggedIn(Context context) {
        return LoginManager.getInstance().isLoggedIn();
    }


    /**
     * The Passport returned by LoginManager.getAccountInfo reaches the caller through the wrapped
     * callback.
     */
    public static void getCurrentAccount(final Context context, ICallback<Passport> callback) {

        UiTask<Passport> task = new UiTask<Passport>(new Callable<Passport>() {
            @Override
            public Passport call() {
                return LoginManager.getInstance().getAccountInfo(context);
            }
        }, UICallback.wrap(callback));

        task.start();
    }

    public static void getAccountList(final Context context, ICallback<List<Passport>> callback) {

        UiTask<List<Passport>> task = new UiTask<List<Passport>>(new Callable<List<Passport>>() {
            @Override
            public List<Passport> call() {
                return LoginManager.getInstance().getAccountList(context);
            }
        }, UICallback.wrap(callback));

        task.start();
    }

    /**
     * Follows the same CallbackTask and SyncTask pattern as login, so the user-info request is
     * only sent after the SyncTask's session check and any login loop.
     */
    public static Cancelable getUserInfo(Context context, ICallback<BDAccountUser> callback) {

        UserInfoTask task = UserInfoTask.create(context);

        CallbackTask job = new CallbackTask<>(context, task, callback);
        Cancelable worker = new SyncTask(context, job);
        ((SyncTask) worker).start();

        return worker;
    }



    public static void setAutoLogin(Context context, String account) {
        LoginManager.getInstance().saveToken(context, account);
    }

    public static boolean hasSession(Context context) {
        return LoginManager.getInstance().logoutAndClear(context);
    }

    /**
     * Null or empty names are ignored and never reach LoginManager.
     */
    public static void updateAccountName(Context context, String accountName) {
        if (!TextUtils.isEmpty(accountName)) {
            LoginManager.getInstance().removeToken(context, accountName);
        }

    }


    /**
     * The session record is kept but its auto-login sign is blanked and saved again, so the
     * account stays listed while hasAutoLoginSign becomes false for it. Does nothing when
     * LoginManager has no session.
     */
    static void clearCurrentSession(Context context) {
        LoginSession session = LoginManager.getInstance().getLoginInfo();
        if (session != null) {
            session.setAutoLoginSign("");
            LoginManager.getInstance().saveLoginInfo(context, session);
        }
    }

    /**
     * Runs clearCurrentSession inside a UiTask and reports completion through the wrapped callback
     * with a null Void result.
     */
    public static void logout(final Context context, ICallback<Void> callback) {

        UiTask<Void> task = new UiTask<Void>(new Callable<Void>() {
            @Override
            public Void call() {
                clearCurrentSession(context);
                return null;
            }
        }, UICallback.wrap(callback));

        task.start();


    }

    /**
     * Like getSignInfo, this uses a fresh LogoutTask and the application context, but calls
     * fetchAuthToken.
     */
    public static void getAuthToken(final Context context, ICallback<String> callback) {

        LogoutTask task = new LogoutTask();
        task.fetchAuthToken(context.getApplicationContext(), UICallback.wrap(callback));

    }

}
