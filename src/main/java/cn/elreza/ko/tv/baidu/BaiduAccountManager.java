/*
 * Drives a chain of account logins. The game SDK is initialised once (remembered through
 * PayConfig), then logged in; next the account SDK is initialised and logged in; finally its token
 * is bound to the app's own user account, and that account logs in with the returned user id,
 * token and openID. Each asynchronous step is a separate callback class that holds this manager
 * and forwards its outcome to the caller's LoginCallback, and guest login is the fallback.
 * loginState records the pending step: 1 after checkInvokerInstalled, 2 while the game SDK login
 * runs, 3 once an authorization is accepted, and 0 for none or guest.
 */
package cn.elreza.ko.tv.baidu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import com.baidu.accountsdk.BDAccountSDK;
import com.baidu.accountsdk.BDAccountSetting;
import com.baidu.android.invokerappsearch.InvokerUtil;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.calvilio.pay.PayConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduAccountManager {
    /**
     * Created on the first getInstance call and then reused, so loginState and context carry over
     * from one login attempt to the next.
     */
    private static BaiduAccountManager instance = null;
    /**
     * onInvokerResult compares against the same 999 literally: an ssosession whose error_code is
     * 999 leaves the method without changing state or calling back.
     */
    private final int CANCEL_ERROR_CODE = 999;
    /**
     * The public STATE_ values name the numbers loginState takes; they are instance fields, not
     * static.
     */
    public final int STATE_AUTHORIZED = 3;
    public final int STATE_GAME_LOGIN = 2;
    public final int STATE_INVOKER = 1;
    public final int STATE_NONE = 0;
    /**
     * Application context taken in init2; the callback classes read it for toasts and SDK calls,
     * so it is null until init2 has run.
     */
    Context context;
    private int loginState = 0;
    private Logger logger = Logger.getLogger(BaiduAccountManager.class);

    private BaiduAccountManager() {
    }

    public static BaiduAccountManager getInstance() {
        if (instance == null) {
            instance = new BaiduAccountManager();
        }
        return instance;
    }

    /**
     * Handles the result Intent returned by the external authorization app. A null activity only
     * logs. Otherwise it proceeds only when the intent has extras, and not when the result code is
     * 0 while loginState is 2. An "error" extra shows a failure toast. Otherwise the "ssosession"
     * extra decides: in state 1 the state moves to 3 and onAuthorized is called; in state 2 with a
     * callback the state resets to 0 and the session fields are read before the account is bound.
     */
    public final void onInvokerResult(Activity pActivity, int pResultCode, Intent pData, LoginCallback pLoginCallback) {
        if (pActivity == null) {
            this.logger.e("onActivityResult() pActivity == null");
        } else if ((pResultCode != 0 || this.loginState != 2) && pData != null && pData.getExtras() != null) {
            String error = pData.getExtras().getString("error");
            if (!TextUtils.isEmpty(error)) {
                try {
                    // getString throws JSONException if errorCode or errorMsg is missing, so
                    // malformed error JSON only logs and no toast appears.
                    JSONObject errorJson = new JSONObject(error);
                    String errorCode = errorJson.getString("errorCode");
                    String errorMsg = errorJson.getString("errorMsg");
                    new StringBuilder("授权失败").append(errorCode).append(" ").append(errorMsg);
                    ToastUtils.showToast(pActivity, R.string.ko_tip_zhushou_shouquan_fail, 0);
                } catch (JSONException e) {
                    this.logger.e("授权失败 InvokerUtil.EXTRA_ERROR is not json format");
                }
            } else {
                String ssoSession = pData.getExtras().getString("ssosession");
                if (!TextUtils.isEmpty(ssoSession)) {
                    try {
                        // optInt yields 0 when error_code is absent, so a session without that key
                        // passes this check.
                        if (new JSONObject(ssoSession).optInt("error_code") != 999) {
                            if (this.loginState == 1) {
                                this.loginState = 3;
                                if (pLoginCallback != null) {
                                    pLoginCallback.onAuthorized();
                                }
                            } else if (this.loginState == 2 && pLoginCallback != null) {
                                this.loginState = 0;
                                this.loginState = 0;
                                if (pData != null && pData.getExtras() != null) {
                                    String authError = pData.getExtras().getString("error");
                                    if (!TextUtils.isEmpty(authError)) {
                                        try {
                                            JSONObject errorJson = new JSONObject(authError);
                                            String errorCode = errorJson.getString("errorCode");
                                            String errorMsg = errorJson.getString("errorMsg");
                                            new StringBuilder("授权失败").append(errorCode).append(" ").append(errorMsg);
                                            ToastUtils.showToast(this.context, "授权失败,请稍后再试");
                                        } catch (JSONException e) {
                                            this.logger.e(e.getMessage());
                                        }
                                    } else {
                                        String authSsoSession = pData.getExtras().getString("ssosession");
                                        if (!TextUtils.isEmpty(authSsoSession)) {
                                            try {
                                                // getString throws if any of the five keys is
                                                // missing; in that case the exception is logged and
                                                // bindBaiduAccount is not called.
                                                JSONObject authSession = new JSONObject(authSsoSession);
                                                String access_token = authSession.getString("access_token");
                                                String session_key = authSession.getString("session_key");
                                                String session_secret = authSession.getString("session_secret");
                                                String expires_in = authSession.getString("expires_in");
                                                String scope = authSession.getString("scope");
                                                new StringBuilder("授权成功 access_token:").append(access_token).append(" session_key:").append(session_key).append(" session_secret:").append(session_secret).append(" expires_in:").append(expires_in).append(" scope:").append(scope);
                                                // Binding reads the token stored by the account SDK,
                                                // not the access_token parsed above.
                                                bindBaiduAccount(pLoginCallback);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                this.logger.e(e.getMessage());
                                            }
                                        }
                                    }
                                } else if (!UserInfoCache.loadLastAccount().isLogin()) {
                                    ToastUtils.showToast(this.context, this.context.getResources().getString(R.string.ko_tip_zhushou_login_fail));
                                }
                            }
                        }
                    } catch (Exception e2) {
                        // Any exception in the session branch is logged here, not passed to the
                        // caller or its callback.
                        this.logger.e(e2);
                    }
                }
            }
        }
    }

    /**
     * Entry point of the login chain. It stores the application context, then either initialises
     * the game SDK, whose callback continues with loginWithGameSdk, or calls loginWithGameSdk
     * directly when PayConfig reports the SDK is already initialised. A null activity throws
     * before any state changes.
     */
    public final void init2(Activity pActivity, LoginCallback pCallback) {
        if (pActivity == null) {
            throw new NullPointerException("activity is null");
        }
        this.context = pActivity.getApplicationContext();
        if (!PayConfig.getBaiduSDKInited()) {
            if (pActivity != null) {
                BDGameSDKSetting setting = new BDGameSDKSetting();
                setting.setAppID(0);
                setting.setAppKey("YOUR_BAIDU_APP_KEY");
                setting.setDomain(BDGameSDKSetting.Domain.RELEASE);
                BDGameSDK.init(pActivity, setting, new GameSdkInitCallback(this, pActivity, pCallback));
            }
        } else {
            loginWithGameSdk(pActivity, pCallback);
        }
    }

    /**
     * Passes the account SDK's current access token for this.context to the user account's
     * bindBaidu. BindBaiduCallback then logs in with the JSON it receives or reports failure to
     * pLoginCallback.
     */
    final void bindBaiduAccount(LoginCallback pLoginCallback) {
        String bdToken = BDAccountSDK.getInstance().getLoginAccessToken(this.context);
        String bdUUID = BDAccountSDK.getInstance().getLoginUid(this.context);
        new StringBuilder("accessToken:").append(bdToken).append("  bdUUID:").append(bdUUID);
        UserInfoCache.loadLastAccount().bindBaidu("", bdToken, "YOUR_PARTNER_ID", "YOUR_PARTNER_SECRET", "", new BindBaiduCallback(this, pLoginCallback));
    }

    /**
     * Does nothing for a null activity. If InvokerUtil.checkUidChanged returns false, it shows the
     * not-installed toast; otherwise it sets loginState to 1, so a later session in
     * onInvokerResult counts as an authorization.
     */
    public final void checkInvokerInstalled(Activity pActivity, String uid) {
        if (pActivity != null) {
            if (!InvokerUtil.checkUidChanged(pActivity, uid)) {
                ToastUtils.showToast(pActivity.getApplication(), pActivity.getResources().getString(R.string.ko_tip_not_install_shouzhu));
            } else {
                this.loginState = 1;
            }
        }
    }

    /**
     * Configures the account SDK for the online domain with orientation 1 on the stored context.
     * Both paths into ensureLogin call this first.
     */
    final void initAccountSdk() {
        BDAccountSetting setting = new BDAccountSetting();
        setting.setAppID(0);
        setting.setAppKey("YOUR_BAIDU_APP_KEY");
        setting.setDomain(BDAccountSetting.Domain.DOMAIN_ONLINE);
        setting.setOrientation(1);
        BDAccountSDK.getInstance().init(this.context, setting);
    }

    /**
     * Without a game SDK user, sets loginState to 2 and starts that login; GameSdkLoginCallback
     * runs initAccountSdk and ensureLogin on success. With a user already logged in, it runs those
     * two steps directly.
     */
    final void loginWithGameSdk(Activity pActivity, LoginCallback pCallback) {
        if (!BDGameSDK.isLogined()) {
            this.loginState = 2;
            BDGameSDK.login(new GameSdkLoginCallback(this, pActivity, pCallback));
            return;
        }
        initAccountSdk();
        ensureLogin(pCallback);
    }

    /**
     * Binds at once when the account SDK already has a logged-in user; otherwise starts its login,
     * and BaiduLoginCallback binds on result code 0.
     */
    final void ensureLogin(LoginCallback callback) {
        if (BDAccountSDK.getInstance().isLogined(this.context)) {
            bindBaiduAccount(callback);
        } else {
            BDAccountSDK.getInstance().login(this.context, new BaiduLoginCallback(this, callback));
        }
    }

    /**
     * Clears the stored account uuid and resets loginState before the guest login, so the guest
     * session keeps no previous openID. GuestLoginCallback gets the application context for its
     * toasts.
     */
    public final void loginGuest(Context pContext, LoginCallback pLoginCallback) {
        Context context2 = pContext.getApplicationContext();
        SharedPreferenceUtils.setString(pContext, "baidu_account_uuid", "");
        this.loginState = 0;
        UserInfoCache.loadLastAccount().loginGuestAccount(new GuestLoginCallback(this, context2, pLoginCallback));
    }

    /**
     * Parses the JSON that a successful bind returns, e.g. {"userid":42,"token":"t","openID":"o"}.
     * optInt and optString give 0 and "" for missing keys, so only unparseable JSON reaches the
     * catch and onLoginFailed. The openID is saved as the account uuid before the login, and
     * LoginBaiduCallback falls back to guest login if that login fails.
     */
    public final void loginFromJson(String json, LoginCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int userId = jsonObject.optInt("userid");
            String loginToken = jsonObject.optString("token");
            String openId = jsonObject.optString("openID");
            SharedPreferenceUtils.setString(this.context, "baidu_account_uuid", openId);
            UserInfoCache.loadLastAccount().loginBaiduAccount(userId, loginToken, openId, new LoginBaiduCallback(this, callback));
        } catch (JSONException e) {
            this.logger.e(e);
            callback.onLoginFailed();
        }
    }
}
