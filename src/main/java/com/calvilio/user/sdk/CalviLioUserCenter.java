/*
 * Exposes the user SDK entry point: one shared instance that logs a user in and queries user and
 * battle details over HTTP. login comes first, since it loads the app key, sets up networking and
 * initializes UserManager, and the query methods send UserManager's stored user id and token with
 * each request. Results travel back through ResultCallback: LoginResultListener adapts
 * UserManager's account result, and the two ResponseHandler subclasses turn a typed Response into
 * either a list or a failure code and message.
 */
package com.calvilio.user.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.elreza.gamepad.utils.AppKeyUtils;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.util.AppBasicUtils;
import cn.elreza.ko.util.EncryptUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.tv.gamebox.jni.JNIGameHelper;

import com.calvilio.net.ApiRequest;
import com.calvilio.net.HttpPoster;
import com.calvilio.net.ResponseHandler;
import com.calvilio.net.ResultCallback;
import com.calvilio.user.sdk.bean.CalviLioBattleDetail;
import com.calvilio.user.sdk.bean.CalviLioUser;
import com.calvilio.user.sdk.core.UserManager;
import com.calvilio.user.sdk.core.UserManager.OnAccountOperateResultListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.android.util.common.LOG;

/**
 * Calvilio 用户中心的核心接口类
 */
public final class CalviLioUserCenter {

    /**
     * Set after the first login that gets past the app-key check; later logins skip setup
     * entirely, including the KORequest product id, and go straight to autoLogin.
     */
    private boolean initialized;
    /**
     * 匿名
     */
    public static final int LOGIN_TYPE_GUEST = 0;

    /**
     * 使用应用超市帐号进行登录
     */
    public static final int LOGIN_TYPE_BAIDU_APPSEARCH = 2;

    /**
     * 当前 SDK 版本
     */
    public static final String SDK_VERSION_NAME = "v1.2.1";

    /**
     * Package-private, so other code obtains the shared object through getInstance.
     */
    CalviLioUserCenter() {
    }

    /**
     * Holder creates the instance on first use, and every call returns that same object.
     */
    public static synchronized CalviLioUserCenter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 检查是否已经成功登录
     *
     * @return 是否已经成功登录
     */
    public final boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    /**
     * 获取当前登录的用户
     *
     * @return {@link CalviLioUser}，未登录时为 null
     */
    public final CalviLioUser getLoginUser() {
        // Each field is read from UserManager separately; unlike the login callback, loginType is
        // left unset here.
        CalviLioUser user = null;
        if (isLogin()) {
            user = new CalviLioUser();
            user.userID = UserManager.getInstance().getLoginUserId();
            user.userName = UserManager.getInstance().getLoginUserNickName();
            user.avatar = UserManager.getInstance().getLoginUserHeardUrl();
            user.token = UserManager.getInstance().getLoginUserToken();
            user.lastLoginTime = UserManager.getInstance().getLoginUserLastLoginTime();
        }
        return user;
    }

    /**
     * 用户登录
     *
     * @param context   应用或者Activity上下文
     * @param productId 产品id
     * @param callback  登录结果回调
     */
    public final void login(Context context, int productId, ResultCallback<CalviLioUser> callback) {
        login(context, productId, LOGIN_TYPE_GUEST, callback);
    }

    /**
     * 登录
     *
     * @param context    应用或者Activity上下文
     * @param pProductId 产品id
     * @param pLoginType 未使用，登录方式取自 {@link CalviLioConfig#KO_LOGIN_TYPE}
     * @param pCallback  登录结果回调
     */
    @Deprecated
    public final void login(Context context, final int pProductId,
                            final int pLoginType, final ResultCallback<CalviLioUser> pCallback) {
        // A null context or callback throws at once, before any callback runs; an app-key failure
        // is instead reported through pCallback.onFail with code -1.
        if (context == null) {
            throw new NullPointerException("pContext is null");
        }
        if (pCallback == null) {
            throw new NullPointerException("pCallback is null");
        }
        try {
            // Runs before setup because it installs the app key in AppKeyUtils and as the DES key
            // in EncryptUtils.
            loadAppKey(context);
        } catch (IllegalAccessException e) {
            pCallback.onFail(-1, e.getMessage());
            return;
        }
        if (!initialized) {
            // File storage and UserManager take the product id from CalviLioConfig.KO_PID, while
            // KORequest below gets pProductId, so the two can differ when an intent has changed
            // KO_PID.
            FileSystemBasicUtils.config(CalviLioConfig.KO_PID, CalviLioConfig.KO_CHANNEL);
            //初始化网络模块
            NetWorkManager.getInstance().init(context);
            // The user APIs (login.do, getuserinfo.do, ...) sit under the open server's API prefix.
            String baseUrl = ServerConfigsManager.getServerConfigs().openServer + "/" + ServerConfigsManager.ServerConfig.apiUrlPrefix + "/";
            UserManager.getInstance().init(context, baseUrl,
                    CalviLioConfig.KO_LOGIN_TYPE,
                    CalviLioConfig.KO_CHANNEL,
                    CalviLioConfig.KO_PID);

            KORequest.config(pProductId, AppBasicUtils
                    .getVersionCode(context), AppBasicUtils
                    .getVersionName(context), CalviLioConfig.KO_CHANNEL);
            initialized = true;
        }


        // Runs on every call, even after setup is done; the listener turns status 0 into a
        // CalviLioUser.
        UserManager.getInstance().autoLogin(new LoginResultListener(this, pCallback));
    }

    /**
     * 批量查询指定用户信息
     */
    public final HttpPoster<?> queryUserDetails(final Context context, final int gameId, Integer[] pUserIDs,
                                                final ResultCallback<List<CalviLioUser>> pCallback) {
        // Reads the logged-in id and token from UserManager, so a completed login is needed first.
        if (pCallback == null) {
            throw new NullPointerException("pCallback is null");
        }
        ApiRequest apiRequest = new ApiRequest(2, 3, "getlobbyuserinfo.do");
        apiRequest.put("userid", String.valueOf(UserManager.getInstance().getLoginUserId()));
        apiRequest.put("token", UserManager.getInstance().getLoginUserToken());
        // TextUtils.join renders the ids comma-separated, so {12, 34} becomes "12,34", and an
        // empty array gives an empty string.
        apiRequest.put("userids", TextUtils.join(",", pUserIDs));
        apiRequest.put("gameid", String.valueOf(gameId));

        HttpPoster httpPoster = new HttpPoster();

        // The response is parsed as a CalviLioUser array, and UserDetailsResponseHandler turns it
        // into a list.
        httpPoster.doPostRequest(context, apiRequest, CalviLioUser[].class, new UserDetailsResponseHandler(this, pCallback));
        return httpPoster;
    }

    /**
     * 获取用户的战斗数据
     */
    public final HttpPoster<?> queryUserBattleDetails(final Context context, final int gameId, Integer[] userIds,
                                                      final ResultCallback<List<CalviLioBattleDetail>> callback) {
        if (callback == null) {
            throw new NullPointerException("pCallback is null");
        }

        ApiRequest apiRequest = new ApiRequest(2, 3, "getbattledetail.do");
        // Unlike queryUserDetails, the id and token go through putAsGET and the request is sent
        // with doGetRequest, while gameid and userids still use put.
        apiRequest.putAsGET("userid", String.valueOf(UserManager.getInstance().getLoginUserId()));
        apiRequest.putAsGET("token", UserManager.getInstance().getLoginUserToken());
        apiRequest.put("gameid", String.valueOf(gameId));
        apiRequest.put("userids", TextUtils.join(",", userIds));

        HttpPoster httpPoster = new HttpPoster();
        httpPoster.doGetRequest(context, apiRequest, CalviLioBattleDetail[].class, new BattleDetailsResponseHandler(this, callback));
        return httpPoster;
    }

    /**
     * 读取AppKey
     *
     * @throws IllegalAccessException AppKey 缺失或校验失败
     */
    private void loadAppKey(Context context) throws IllegalAccessException {
        try {
            // The native lookup under the built-in name is tried first; an empty result or the
            // UNVAILEKEY marker falls through to the manifest meta-data path.
            if (!TextUtils.isEmpty("CalviLio_APP_KEY")) {
                String appkey = JNIGameHelper.key(context, "CalviLio_APP_KEY");
                if (!"UNVAILEKEY".equals(appkey) && !TextUtils.isEmpty(appkey)) {
                    AppKeyUtils.setAppKey(appkey);
                    EncryptUtils.setDesKey(appkey);
                    return;
                }
            }

            PackageManager pPackageManager = context.getPackageManager();
            ApplicationInfo pAppInfo = pPackageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (pAppInfo == null) {
                throw new NullPointerException(context.getPackageName() + "is not exist");
            }
            if (pAppInfo.metaData == null) {
                throw new IllegalAccessException(" <meta-data> not exist in 'AndroidManifest.xml'. " +
                        "<meta-data android:name=\"KO_APP_KEY\" android:value=\"KO_APP_KEY\"/>");
            }
            // The manifest value is passed as the name to JNIGameHelper.key, and its result is
            // then checked the same way as the first lookup.
            String key = pAppInfo.metaData.getString("KO_APP_KEY");
            if (TextUtils.isEmpty(key)) {
                throw new IllegalAccessException("KO_APP_KEY" +
                        "is not exist in <meta-data> not exist in 'AndroidManifest.xml'. " +
                        "<meta-data android:name=\"KO_APP_KEY\" android:value=\"KO_APP_KEY\"/>");
            }
            String appkey = JNIGameHelper.key(context, key);
            if ("UNVAILEKEY".equals(appkey) || TextUtils.isEmpty(appkey)) {
                throw new IllegalAccessException("KO_APP_KEY " + key + " is invalid");
            }
            AppKeyUtils.setAppKey(appkey);
            EncryptUtils.setDesKey(appkey);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, so the method returns without installing a key and
            // without throwing, and login carries on.
            e.printStackTrace();
        } catch (Exception e) {
            // This also catches the IllegalAccessException and NullPointerException thrown above,
            // so callers always get the fixed message built here, not the detailed one.
            LOG.e("SignUtils.verifySign.Error " + e.toString());
            throw new IllegalAccessException("KO_APP_KEY\u6821\u9a8c\u5931\u8d25");
        }
    }

    /**
     * Holds the one CalviLioUserCenter, created when the holder is first used.
     */
    static class Holder {
       static final CalviLioUserCenter INSTANCE = new CalviLioUserCenter();
    }

    static class LoginResultListener implements OnAccountOperateResultListener {
       final CalviLioUserCenter center;
       final ResultCallback callback;
       LoginResultListener(CalviLioUserCenter center, ResultCallback callback) {
          this.center = center;
          this.callback = callback;
       }

       @Override
       public void onAccountOperateResult(int userAccountStatusCode, String message) {
          // Any nonzero status code is a failure and is passed to onFail unchanged, along with its
          // message.
          if(userAccountStatusCode != 0) {
             this.callback.onFail(userAccountStatusCode, message);
          } else {
             CalviLioUser user = new CalviLioUser();
             user.userID = UserManager.getInstance().getLoginUserId();
             user.userName = UserManager.getInstance().getLoginUserNickName();
             user.avatar = UserManager.getInstance().getLoginUserHeardUrl();
             user.token = UserManager.getInstance().getLoginUserToken();
             user.lastLoginTime = UserManager.getInstance().getLoginUserLastLoginTime();
             // Unlike getLoginUser, this also fills loginType from the current login account.
             user.loginType = UserManager.getInstance().getLoginAccount().type;
             // The same user goes to the callback twice, once as Gson JSON and once as the object.
             String userJson = (new Gson()).toJson(user);
             this.callback.onSuccess(userJson, user);
          }

       }

       @Override
       public void onAccountOperateResult(int statusCode, String message, String accountResult) {
       }
    }

    /**
     * Turns a parsed user-list response into a callback; BattleDetailsResponseHandler follows the
     * same steps for battle details.
     */
    static class UserDetailsResponseHandler extends ResponseHandler {
       final CalviLioUserCenter center;
       final ResultCallback callback;
       UserDetailsResponseHandler(CalviLioUserCenter center, ResultCallback callback) {
          this.center = center;
          this.callback = callback;
       }

       public void handleUserList(Response<CalviLioUser[]> response) {
          List users = new ArrayList();
          // Success is judged by response.status, but a failure reports response.code, so the two
          // fields play different roles.
          if(response.status == 0) {
             // A null data array still counts as success and yields an empty list.
             if(response.data != null) {
                users.addAll(Arrays.asList(response.data));
             }

             this.callback.onSuccess(response.rawJson, users);
          } else {
             this.callback.onFail(response.code, response.message);
          }

       }

       @Override
       public void onResponseSucceed(Object pResponse) {
          // The network layer hands over an untyped object, and this cast assumes it is a Response
          // carrying a CalviLioUser array.
          this.handleUserList((Response)pResponse);
       }

       public void onResponseFailure(Response response) {
          this.callback.onFail(response.code, response.message);
       }

       @Override
       public void onResponseFailure(Object object) {
          // Delegates to the typed overload, so both failure paths report code and message the
          // same way.
          this.onResponseFailure((Response)object);
       }

       @Override
       public void onRequestError(int errorCode, String errorMessage) {
          // Transport-level errors bypass Response parsing and pass their own code and message.
          this.callback.onFail(errorCode, errorMessage);
       }
    }

    /**
     * Same flow as UserDetailsResponseHandler, for CalviLioBattleDetail arrays; a null data array
     * yields an empty list on success.
     */
    static class BattleDetailsResponseHandler extends ResponseHandler {
       final CalviLioUserCenter center;
       final ResultCallback callback;
       BattleDetailsResponseHandler(CalviLioUserCenter center, ResultCallback callback) {
          this.center = center;
          this.callback = callback;
       }

       public void handleBattleDetails(Response<CalviLioBattleDetail[]> response) {
          List battleDetails = new ArrayList();
          if(response.status == 0) {
             if(response.data != null) {
                battleDetails.addAll(Arrays.asList(response.data));
             }

             this.callback.onSuccess(response.rawJson, battleDetails);
          } else {
             this.callback.onFail(response.code, response.message);
          }

       }

       @Override
       public void onResponseSucceed(Object pResponse) {
          // The cast assumes the network layer delivers a Response carrying a CalviLioBattleDetail
          // array.
          this.handleBattleDetails((Response)pResponse);
       }

       public void onResponseFailure(Response response) {
          this.callback.onFail(response.code, response.message);
       }

       @Override
       public void onResponseFailure(Object object) {
          this.onResponseFailure((Response)object);
       }

       @Override
       public void onRequestError(int errorCode, String errorMessage) {
          this.callback.onFail(errorCode, errorMessage);
       }
    }
}
