/*
 * Singleton that owns the SDK's login state. It stores one account per login type both in an
 * encrypted file on external storage and in shared preferences, sends register, login, bind and
 * user-info requests, and reports their results. init must run first, and isInited gates
 * autoLogin. A successful login.do always leads through LoginCallback to getuserinfo.do and
 * RequestUserInfoCallback, which sets userInfo and ends the operation. Each public entry method
 * stores one OnAccountOperateResultListener, which notifyOperateResult or noticeOperateReuslt
 * later consumes, while loggingIn marks a request in flight.
 */
package com.calvilio.user.sdk.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.elreza.ko.game.DebugFlags;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.DeviceBasicUtils;
import cn.elreza.ko.util.EncryptUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import com.calvilio.net.ApiRequest;
import com.calvilio.net.HttpPoster;
import com.calvilio.user.sdk.bean.GuestRegisterEntry;
import com.calvilio.user.sdk.bean.UserInfoEntry;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.android.util.common.Config;
import org.json.JSONException;
import org.json.JSONObject;

public class UserManager
{
    static final Logger logger = Logger.getLogger(UserManager.class);

    /**
     * Account types are also stored inside each Account and pick its file and preference key. ALL
     * (-1) is only a loginAccountType setting, meaning autoLogin picks the account by the priority
     * in getCurrentAccount.
     */
    public static final int LOGIN_ACCOUNT_TYPE_GUEST = 0;
    public static final int LOGIN_ACCOUNT_TYPE_WEIXIN = 1;
    public static final int LOGIN_ACCOUNT_TYPE_BAIDU = 2;
    public static final int LOGIN_ACCOUNT_TYPE_QQ = 3;
    public static final int LOGIN_ACCOUNT_TYPE_ALL = -1;

    /**
     * Server result codes: with no listener waiting, notifyOperateResult treats 15, 16 and 110 as
     * loss of the login, and the bind callbacks handle 32 specially.
     */
    public static final int ERROR_CODE_AUTH_FAILURE = 15;
    public static final int ERROR_CODE_TOKEN_EXPIRE = 16;
    public static final int ERROR_CODE_REQ_ARGS_ERROR = 12;
    public static final int ERROR_CODE_SYSTEM_ERROR = 200;
    public static final int ERROR_CODE_NOT_EXISTS = 13;
    public static final int ERROR_CODE_WEIXIN_NOT_BINDED = 30;
    public static final int ERROR_CODE_ALREADY_BINDED = 31;
    public static final int ERROR_CODE_WEIXIN_IS_BINDED = 32;
    public static final int ERROR_CODE_UNAVAILABLE_IN_THIS_REGION = 110;
    /**
     * 201 is produced locally whenever a request is skipped because NetWorkManager reports no
     * network.
     */
    public static final int ERROR_NETWORK_DISCONNECT = 201;

    /**
     * Legacy guest directories, read only by loadLastAccount to migrate an old guest account.
     */
    public static final String USER_ID_FILE_PATH_OLD = "/KOGameBox/.SystemV2/";
    public static final String USER_ID_FILE_PATH_DEBUG_OLD = "/KOGameBox/.SystemV2/debug/";
    /**
     * %s is the app root on external storage; test environments add their numeric id, for example
     * root/.Accounts/test_3/.
     */
    public static final String USER_ID_FILE_PATH_FORMAT = "%s/.Accounts/";
    public static final String USER_ID_FILE_PATH_TEST_FORMAT = "%s/.Accounts/test_%d/";
    public static final String ACCOUNT_FILE_NAME_GUEST = "guest_account.a";
    public static final String ACCOUNT_FILE_NAME_WEIXIN = "weixin_account.a";
    public static final String ACCOUNT_FILE_NAME_BAIDU = "baidu_account.a";
    public static final String ACCOUNT_FILE_NAME_QQ = "qq_account.a";

    /**
     * Base preference keys: the _DEBUG variants apply when Config.debug is set, and getAccountKey
     * appends the tag and index to them.
     */
    public static final String KEY_ACCOUNT_GUEST = "guest_account";
    public static final String KEY_ACCOUNT_GUEST_DEBUG = "guest_account_debug";
    public static final String KEY_ACCOUNT_WEIXIN = "weixin_account";
    public static final String KEY_ACCOUNT_WEIXIN_DEBUG = "weixin_account_debug";
    public static final String KEY_ACCOUNT_BAIDU = "baidu_account";
    public static final String KEY_ACCOUNT_BAIDU_DEBUG = "baidu_account_debug";
    public static final String KEY_ACCOUNT_QQ = "qq_account";
    public static final String KEY_ACCOUNT_QQ_DEBUG = "qq_account_debug";

    /**
     * Result codes this class reports itself: RequestUserInfoCallback sends LOGIN_SUCCESS, and
     * empty replies use LOGIN_ERROR.
     */
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_ERROR = 2;

    public static UserManager mInstance = null;
    /**
     * Device identifiers sent with register, login and bind requests; isInited requires both to be
     * non-empty, and uninit clears them.
     */
    private String udid = null, deviceId = null;
    /**
     * Server info about the logged-in user; a non-empty token in it is what isLogin tests, so
     * setting it to null logs the user out as far as this class reports.
     */
    private UserInfoEntry userInfo;
    Context context;
    /**
     * Package-private so that NetWorkChangeListener can see whether an operation is waiting; each
     * public entry method overwrites it.
     */
    OnAccountOperateResultListener operateResultListener = null;

    /**
     * Set by login and requestUserInfo to the account in use; getLoginUserOpenId and
     * getLoginAccount read it.
     */
    private Account loginAccount; //auto or WeiXin or baidu, include guest account
    /**
     * Cached guest account: loaded in init and lazily in isDefaultAccount and loginGuestAccount,
     * replaced by setDefaultAccount, and set to null by resetDefaultAccount.
     */
    private Account guestAccount;

    private List<OnUserInfoChangeListener> userInfoChangeListeners = null;
    private OnAccountStatusChangeListener accountStatusListener = null;
    private NetWorkChangeListener networkChangeListener = null;

    /**
     * Set by init; autoLogin switches on it to choose which stored account to try first.
     */
    private int loginAccountType = LOGIN_ACCOUNT_TYPE_ALL;
    private String baseUrl = "";
    /**
     * Tag and index keep the accounts of several apps apart: they are appended to preference keys
     * and passed to FileSystemBasicUtils.config.
     */
    private String accountTag = "Default";
    private int accountIndex = 0;
    /**
     * True from sending a login or registration until notifyOperateResult or noticeOperateReuslt
     * runs; autoLogin returns early while it is set.
     */
    private boolean loggingIn = false;

    public int getAccountType()
    {
        // Returns -1 when no info is loaded; otherwise the type that RequestUserInfoCallback
        // copied from the logged-in account.
        return userInfo != null ? userInfo.type : -1;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized UserManager getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new UserManager();
        }

        return mInstance;
    }

    /**
     * Does nothing before init (context null), and any exception is printed and swallowed.
     */
    private void deleteAccountPref(int type, String tag, int index) {
        if (context == null) return;

        try
        {
            String key = getAccountKey(type, tag, index);
            if (!TextUtils.isEmpty(key))
            {
                SharedPreferenceUtils.delete(context, key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without touching any file when external storage is absent or its path is
     * empty.
     */
    private boolean deleteAccountFile(int type)
    {
        if (!FileSystemBasicUtils.checkSDCard()) return false;

        String sdcardPath = FileSystemBasicUtils.getSDCardPath(context);
        if (TextUtils.isEmpty(sdcardPath)) return false;

        String path = getAccountDirectory() + getAccountFileName(type);
        return FileSystemBasicUtils.deleteFile(path);
    }

    /**
     * Removes both stores for the type, the file first and then the preference for the current tag
     * and index.
     */
    private void deleteAccount(int type)
    {
        deleteAccountFile(type);
        deleteAccountPref(type, accountTag, accountIndex);
    }

    /**
     * Only the WEIXIN, BAIDU and QQ slots are cleared; the guest account is kept.
     */
    private void clearAllAccounts()
    {
        if (context == null) return;

        deleteAccount(LOGIN_ACCOUNT_TYPE_WEIXIN);
        deleteAccount(LOGIN_ACCOUNT_TYPE_BAIDU);
        deleteAccount(LOGIN_ACCOUNT_TYPE_QQ);
    }

    /**
     * Ends the pending operation. The one-shot listener is dropped and gets the result. With no
     * listener, auth failure, token expiry and region errors go to the status listener as a
     * logout. loggingIn is cleared before any callback runs.
     */
    void notifyOperateResult(int code, String error)
    {
        loggingIn = false;

        if (operateResultListener != null)
        {
            // Dropped before the call, so a listener that the callback sets (a new login) stays.
            OnAccountOperateResultListener listener = operateResultListener;
            operateResultListener = null;
            listener.onAccountOperateResult(code, error);
        }

        else if (code == ERROR_CODE_AUTH_FAILURE || code == ERROR_CODE_TOKEN_EXPIRE || code == ERROR_CODE_UNAVAILABLE_IN_THIS_REGION)
        {
            if (accountStatusListener != null)
            {
                accountStatusListener.onAccountStatusChange(getLoginUserId(), false);
            }
        }
    }

    /**
     * The key is base key + tag + index: for example type QQ, tag "Default" and index 2 in a
     * release build give "qq_accountDefault2". Index 0 and an empty tag add nothing, and an
     * unknown type leaves only tag and index.
     */
    private String getAccountKey(int type, String tag, int index)
    {
        String key = "";

        switch (type)
        {
            case LOGIN_ACCOUNT_TYPE_GUEST:
                key = Config.debug ? KEY_ACCOUNT_GUEST_DEBUG : KEY_ACCOUNT_GUEST;
                break;

            case LOGIN_ACCOUNT_TYPE_WEIXIN:
                key = Config.debug ? KEY_ACCOUNT_WEIXIN_DEBUG : KEY_ACCOUNT_WEIXIN;
                break;

            case LOGIN_ACCOUNT_TYPE_BAIDU:
                key = Config.debug ? KEY_ACCOUNT_BAIDU_DEBUG : KEY_ACCOUNT_BAIDU;
                break;

            case LOGIN_ACCOUNT_TYPE_QQ:
                key = Config.debug ? KEY_ACCOUNT_QQ_DEBUG : KEY_ACCOUNT_QQ;
                break;
        }

        StringBuilder builder = new StringBuilder(key);

        if (!TextUtils.isEmpty(tag))
        {
            builder.append(tag);
        }

        if (index > 0)
        {
            builder.append(index);
        }

        return builder.toString();
    }

    /**
     * An unknown type gives "", which loadAccountFromStorage treats as no file.
     */
    private String getAccountFileName(int type)
    {
        String fileName = "";

        switch (type)
        {
            case LOGIN_ACCOUNT_TYPE_GUEST:
                fileName = ACCOUNT_FILE_NAME_GUEST;
                break;

            case LOGIN_ACCOUNT_TYPE_WEIXIN:
                fileName = ACCOUNT_FILE_NAME_WEIXIN;
                break;

            case LOGIN_ACCOUNT_TYPE_BAIDU:
                fileName = ACCOUNT_FILE_NAME_BAIDU;
                break;

            case LOGIN_ACCOUNT_TYPE_QQ:
                fileName = String.format(ACCOUNT_FILE_NAME_QQ, type);
                break;
        }

        return fileName;
    }

    /**
     * Replaces userInfo (null means logged out), then calls every registered change listener
     * synchronously, in registration order.
     */
    void updateUserInfo(UserInfoEntry value)
    {
        if (value != null)
        {
            userInfo = value;
        }
        else
        {
            userInfo = null;
        }

        if (userInfoChangeListeners != null && !userInfoChangeListeners.isEmpty())
        {
            for (int i = 0, size = userInfoChangeListeners.size(); i < size; i++)
            {
                userInfoChangeListeners.get(i).onUserInfoChanged();
            }
        }
    }

    /**
     * Stores the account as loginAccount and asks the server for its profile, whose reply goes to
     * RequestUserInfoCallback. Without a network the operation ends with ERROR_NETWORK_DISCONNECT.
     */
    void requestUserInfo(Account account)
    {
        if (NetWorkManager.getInstance().hasNetwork())
        {
            loginAccount = account;

            ApiRequest request = new ApiRequest(baseUrl, "getuserinfo.do");
            request.put("token", account.token);
            request.put("userid", String.valueOf(account.userId));
            new HttpPoster().doRequest(context, request, UserInfoEntry.class, 1, new RequestUserInfoCallback(this, account));
        }
        else
        {
            notifyOperateResult(ERROR_NETWORK_DISCONNECT, "NetWork disconnected");
        }
    }

    /**
     * Sends login.do with the device ids, user id and current token, with isParamRequireEncrypt
     * off. LoginCallback then saves the returned token and calls requestUserInfo.
     */
    private void login(Account account)
    {
        if (NetWorkManager.getInstance().hasNetwork())
        {
            loginAccount = account;

            ApiRequest request = new ApiRequest(baseUrl, "login.do");
            request.isParamRequireEncrypt = false;
            request.put("mac", udid);
            request.put("deviceid", deviceId);
            request.put("userid", String.valueOf(account.userId));
            request.put("token", account.token);

            new HttpPoster().doRequest(context, request, LoginResult.class, 1, new LoginCallback(this, account));
        }
        else
        {
            notifyOperateResult(ERROR_NETWORK_DISCONNECT, "NetWork disconnected");
        }
    }

    /**
     * Returns an account with userId 0 when storage is missing, the file is empty, or decryption
     * or JSON parsing fails, and callers read userId 0 as not found. Missing keys become 0 or ""
     * through optInt and optString.
     */
    private Account readAccountFile(String dir, String fileName)
    {
        Account account = new Account(this);

        if (FileSystemBasicUtils.checkSDCard())
        {
            String json = FileSystemBasicUtils.readFile(dir, fileName);
            if (!TextUtils.isEmpty(json))
            {
                try
                {
                    json = EncryptUtils.decrypt(json);

                    JSONObject jsonObject = new JSONObject(json);

                    int userId = jsonObject.optInt("id");
                    int type = jsonObject.optInt("type");
                    String token = jsonObject.optString("token");
                    String openId = jsonObject.optString("openId");

                    account.userId = userId;
                    account.token = token;
                    account.type = type;
                    account.openId = openId;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    logger.e(e);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    logger.e(e);
                }
            }
        }

        return account;
    }

    /**
     * A type with no file name yields an empty account without reading anything.
     */
    private Account loadAccountFromStorage(int type, String tag, int index)
    {
        Account account = new Account(this);

        String dir = getAccountDirectory();
        String fileName = getAccountFileName(type);

        if (!TextUtils.isEmpty(fileName))
        {
            account = readAccountFile(dir, fileName);
        }

        return account;
    }

    /**
     * Tries the file first and falls back to preferences only when the file gave no user id.
     */
    private Account loadAccountByType(int type)
    {
        Account account = loadAccountFromStorage(type, accountTag, accountIndex);

        if (account.userId == 0)
        {
            account = loadAccountFromPrefs(type, accountTag, accountIndex);
        }

        return account;
    }

    /**
     * Priority for LOGIN_ACCOUNT_TYPE_ALL: the stored WEIXIN account, then QQ, then the cached
     * guest. BAIDU is not consulted, and the result is null when guestAccount was reset and no
     * third-party slot is filled.
     */
    private Account getCurrentAccount()
    {
        Account account;

        account = loadAccountByType(LOGIN_ACCOUNT_TYPE_WEIXIN);
        if (account.userId == 0)
        {
            account = loadAccountByType(LOGIN_ACCOUNT_TYPE_QQ);
        }
        if (account.userId == 0)
        {
            account = guestAccount;
        }

        return account;
    }

    /**
     * Creates the file, then writes the encrypted JSON of account.toString(). Returns true only
     * when both creation and the write succeed; an exception gives false.
     */
    private boolean writeAccountFile(Account account, String dir, String fileName)
    {
        boolean success = false;

        if (FileSystemBasicUtils.checkSDCard() && FileSystemBasicUtils.createFile(dir + fileName) != null)
        {
            try
            {
                String json = EncryptUtils.encrypt(account.toString());
                success = FileSystemBasicUtils.writeFile(json, dir, fileName, false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * The key comes from account.type, so the type must be set before saving; for example, a guest
     * saved with type 1 would land under the WEIXIN key.
     */
    private void saveAccountToPrefs(Account account, String tag, int index)
    {
        if (context == null || account == null) return;

        try
        {
            String json = EncryptUtils.encrypt(account.toString());

            String key = getAccountKey(account.type, tag, index);
            if (!TextUtils.isEmpty(key))
            {
                SharedPreferenceUtils.setString(context, key, json);
            }
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Preference counterpart of readAccountFile: an empty entry or any failure returns an account
     * with userId 0.
     */
    private Account loadAccountFromPrefs(int type, String tag, int index)
    {
        Account account = new Account(this);
        String key = getAccountKey(type, tag, index);

        if (context != null)
        {
            String accountSP = SharedPreferenceUtils.getString(context, key, "");
            if (!TextUtils.isEmpty(accountSP))
            {
                try
                {
                    String json = EncryptUtils.decrypt(accountSP);
                    JSONObject jsonObject = new JSONObject(json);

                    int userId = jsonObject.optInt("id");
                    int type2 = jsonObject.optInt("type");
                    String token = jsonObject.optString("token");
                    String openId = jsonObject.optString("openId");

                    account.userId = userId;
                    account.token = token;
                    account.type = type2;
                    account.openId = openId;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        return account;
    }

    /**
     * Runs before a guest login. Stored third-party accounts are cleared unless a guest is logged
     * in. When anyone is logged in, the user info is dropped, so the guest login starts from a
     * logged-out state.
     */
    private void checkLoginState(Context context)
    {
        if (isLogin())
        {
            if (!isGusetAccount())
            {
                clearAllAccounts();
            }

            updateUserInfo(null);
        }
        else
        {
            clearAllAccounts();
        }
    }

    /**
     * Loads the guest first if none is cached. Returns true only for a non-zero id equal to the
     * guest's id; for example, guest 1024 and account 1024 give true, while guest 0 never matches.
     */
    private boolean isDefaultAccount(int userId)
    {
        boolean result = false;

        if (guestAccount == null)
        {
            guestAccount = loadAccountByType(LOGIN_ACCOUNT_TYPE_GUEST);
        }

        if (guestAccount.userId != 0 && guestAccount.userId == userId)
        {
            result = true;
        }

        return result;
    }

    /**
     * Forces the type to GUEST so that saveAccount writes the guest file and key, then persists
     * the account.
     */
    final void setDefaultAccount(Account account)
    {
        guestAccount = account;
        guestAccount.type = LOGIN_ACCOUNT_TYPE_GUEST;
        saveAccount(guestAccount);
    }

    private void saveWeixinAccount(Account account)
    {
        // The type is set first because saveAccount picks the storage slot from account.type.
        account.type = LOGIN_ACCOUNT_TYPE_WEIXIN;
        saveAccount(account);
    }

    private void saveBaiduAccount(Account account)
    {
        account.type = LOGIN_ACCOUNT_TYPE_BAIDU;
        saveAccount(account);
    }

    /**
     * loggingIn is set only when the request is actually sent. GuestRegisterCallback either
     * fetches user info (save true) or only stores the new guest.
     */
    private void registerGuest(boolean saveToStorage)
    {
        if (NetWorkManager.getInstance().hasNetwork())
        {
            ApiRequest request = new ApiRequest(baseUrl, "regit.do");
            request.put("mac", udid);
            request.put("deviceid", deviceId);

            logger.d("register url:" + request.getUrlWithQueryString());

            HttpPoster poster = new HttpPoster();
            loggingIn = true;
            poster.doRequest(context, request, GuestRegisterEntry.class, 1, new GuestRegisterCallback(this, saveToStorage));
        }
        else
        {
            notifyOperateResult(ERROR_NETWORK_DISCONNECT, "NetWork disconnected");
        }
    }

    /**
     * Fallback used by autoLogin when nothing else is found: the guest file in the legacy
     * directory, then the guest preference key with no tag or index. An account found this way (id
     * > 0) is saved again into the current locations.
     */
    private Account loadLastAccount()
    {
        Account account;

        // 读取旧版目录下保存的游客账号
        String dir = Config.debug ? USER_ID_FILE_PATH_DEBUG_OLD : USER_ID_FILE_PATH_OLD;
        account = readAccountFile(dir, getAccountFileName(LOGIN_ACCOUNT_TYPE_GUEST));

        if (account.userId == 0)
        {
            account = loadAccountFromPrefs(LOGIN_ACCOUNT_TYPE_GUEST, "", 0);
        }

        if (account.userId > 0)
        {
            saveAccount(account);
        }

        return account;
    }

    /**
     * Gives root + "/.Accounts/", or root + "/.Accounts/test_<id>/" in a test environment, so test
     * and normal accounts are kept apart.
     */
    private String getAccountDirectory()
    {
        String dir = FileSystemBasicUtils.getAppSDCardRootPath(context);

        if (!DebugFlags.isTestEnvironment())
        {
            return String.format(USER_ID_FILE_PATH_FORMAT, dir);
        }
        else
        {
            return String.format(Locale.getDefault(), USER_ID_FILE_PATH_TEST_FORMAT, dir, DebugFlags.getTestEnvironmentId());
        }
    }

    /**
     * 微信授权绑定游客账号成功
     */
    public void bindLoginAccountSuccess(int userId, String token, boolean hasAuthorized)
    {
        // The old guest slot is emptied, the given account is saved under WEIXIN, and a new guest
        // is registered without a user-info fetch.
        resetDefaultAccount();

        Account account = new Account(this);
        account.userId = userId;
        account.token = token;

        saveWeixinAccount(account);
        registerGuest(false);
    }

    /**
     * 微信授权账号登陆成功
     */
    public void loginWeixinAccount(int userId, String token, OnAccountOperateResultListener listener)
    {
        // The listener is stored first, so every outcome below, including having no network, is
        // delivered to it.
        operateResultListener = listener;

        Account account = new Account(this);
        account.userId = userId;
        account.token = token;

        onWeixinLogin(account);
    }

    /**
     * 微信登陆
     */
    public void loginWeixinAccount(int userId, String token, String openId, OnAccountOperateResultListener listener)
    {
        operateResultListener = listener;
        Account account = new Account(this);
        account.userId = userId;
        account.token = token;
        account.openId = openId;
        onWeixinLogin(account);
    }

    /**
     * 百度授权登陆成功
     */
    public void loginBaiduAccount(int userId, String token, String openId, OnAccountOperateResultListener listener)
    {
        operateResultListener = listener;

        Account account = new Account(this);
        account.userId = userId;
        account.token = token;
        account.openId = openId;

        onBaiduLogin(account);
    }

    void onWeixinLogin(Account account)
    {
        if (account != null)
        {
            // When the id equals the cached guest's id, the guest slot is emptied and a new guest
            // is registered in the background, so the guest and WEIXIN slots do not hold the same
            // user. The account is then saved as WEIXIN and logged in.
            if (isDefaultAccount(account.userId))
            {
                resetDefaultAccount();
                registerGuest(false);
            }

            saveWeixinAccount(account);

            loggingIn = true;

            login(account);
        }
    }

    void onBaiduLogin(Account account)
    {
        if (account != null)
        {
            // Same flow as onWeixinLogin, with the account saved in the BAIDU slot.
            if (isDefaultAccount(account.userId))
            {
                resetDefaultAccount();
                registerGuest(false);
            }

            saveBaiduAccount(account);

            loggingIn = true;

            login(account);
        }
    }

    /**
     * 游客账号登陆
     */
    public void loginGuestAccount(OnAccountOperateResultListener listener)
    {
        operateResultListener = listener;

        // Order matters: checkLoginState may clear accounts and user info before the guest is
        // chosen. With no stored guest a new one is registered and its info fetched; otherwise the
        // stored guest logs in.
        checkLoginState(context);

        if (guestAccount == null) guestAccount = loadAccountByType(LOGIN_ACCOUNT_TYPE_GUEST);

        if (guestAccount.userId == 0)
        {
            registerGuest(true);
        }
        else
        {
            login(guestAccount);
        }
    }

    /**
     * 用微信授权绑定游客账号
     */
    public void fastBindWeixin(String wxId, String token, OnAccountOperateResultListener listener)
    {
        operateResultListener = listener;

        if (NetWorkManager.getInstance().hasNetwork())
        {
            // The guest id is read from storage, not from the cache, and FastBindCallback keeps
            // that id for the resulting account.
            int userId = loadAccountByType(LOGIN_ACCOUNT_TYPE_GUEST).userId;

            ApiRequest request = new ApiRequest(baseUrl, "fastubind.do");
            request.isParamRequireEncrypt = false;
            request.put("wxid", wxId);
            request.put("userid", String.valueOf(userId));
            request.put("token", token);
            request.put("mac", udid);
            request.put("deviceid", deviceId);

            new HttpPoster().doRequest(context, request, BindResult.class, 1, new FastBindCallback(this, userId));
        }
        else
        {
            notifyOperateResult(ERROR_NETWORK_DISCONNECT, "NetWork disconnected");
        }
    }

    /**
     * 用百度授权绑定游客账号
     */
    public void bindBaidu(String baiduId, String baiduToken, String bdstoken, String access, String headimgurl, OnAccountOperateResultListener listener)
    {
        operateResultListener = listener;

        if (NetWorkManager.getInstance().hasNetwork())
        {
            // The guest id is read from storage and handed to BaiduBindCallback, which uses it as
            // the id of the resulting account.
            int userId = loadAccountByType(LOGIN_ACCOUNT_TYPE_GUEST).userId;

            ApiRequest request = new ApiRequest(baseUrl, "baidubind.do");
            request.isParamRequireEncrypt = false;
            request.put("baiduid", baiduId);
            request.put("userid", String.valueOf(userId));
            request.put("baidutoken", baiduToken);
            request.put("key", bdstoken);
            request.put("access", access);

            // headimgurl is added only when it is non-empty.
            if (!TextUtils.isEmpty(headimgurl))
            {
                request.put("headimgurl", headimgurl);
            }

            request.put("mac", udid);
            request.put("deviceid", deviceId);

            new HttpPoster().doRequest(context, request, BindResult.class, 1, new BaiduBindCallback(this, userId));
        }
        else
        {
            notifyOperateResult(ERROR_NETWORK_DISCONNECT, "NetWork disconnected");
        }
    }

    /**
     * 建立第三方授权绑定游客账号
     *
     * @param appId      第三方应用的ID
     * @param bindType   第三方登陆类型默认填3(目前只做QQ)
     * @param openId     第三方用户的对应openId
     * @param token      第三方授权token
     * @param nickName   第三方用户昵称
     * @param headImgUrl 第三方用户头像
     */
    public void bindThirdParty(int appId, int bindType, String openId, String token, String nickName, String headImgUrl, OnAccountOperateResultListener listener) throws UnsupportedEncodingException
    {
        operateResultListener = listener;

        if (NetWorkManager.getInstance().hasNetwork())
        {
            // The guest id sent here is also what ThirdPartyBindCallback compares against the
            // returned id to accept a success.
            int userId = loadAccountByType(LOGIN_ACCOUNT_TYPE_GUEST).userId;

            ApiRequest request = new ApiRequest(baseUrl, "third_oauth_bind.do");
            request.isParamRequireEncrypt = false;
            request.put("userid", String.valueOf(userId));
            request.put("bindtype", bindType);
            request.put("accesstoken", token);
            request.put("openid", openId);
            // Nickname and avatar URL are URL-encoded as UTF-8, a charset every Java platform
            // supports.
            request.put("nickname", URLEncoder.encode(nickName, "UTF-8"));
            request.put("headimgurl", URLEncoder.encode(headImgUrl, "UTF-8"));
            request.put("appid", appId);
            request.put("mac", udid);
            request.put("deviceid", deviceId);

            new HttpPoster().doRequest(context, request, BindResult.class, 1, new ThirdPartyBindCallback(this, bindType, userId));
        }
        else
        {
            notifyOperateResult(ERROR_NETWORK_DISCONNECT, "NetWork disconnected");
        }
    }

    void onQqLogin(Account account)
    {
        if (account != null)
        {
            if (isDefaultAccount(account.userId))
            {
                resetDefaultAccount();
                registerGuest(false);
            }
            else
            {
                //清除已保存的第三方登录账号，随后只保存QQ登录账号
                clearAllAccounts();
            }

            // The type is forced to QQ after any clearing, so saveAccount writes the QQ slot
            // whatever bindType was sent.
            account.type = LOGIN_ACCOUNT_TYPE_QQ;
            saveAccount(account);

            loggingIn = true;

            login(account);
        }
    }

    final void saveAccount(Account account)
    {
        // Does nothing before init or for a null account.
        if (context == null || account == null) return;

        // The file is written only when an external storage path exists; the preference copy is
        // written after that either way.
        if (!TextUtils.isEmpty(FileSystemBasicUtils.getSDCardPath(context)))
        {
            writeAccountFile(account, getAccountDirectory(), getAccountFileName(account.type));
        }

        saveAccountToPrefs(account, accountTag, accountIndex);
    }

    /**
     * 自动按优先级登陆
     */
    public void autoLogin(OnAccountOperateResultListener listener)
    {
        // The listener is set even if the method returns early, so a call during a pending login
        // replaces that login's listener.
        operateResultListener = listener;

        if (isLogining() || !isInited()) return;

        // Tag and index are passed to FileSystemBasicUtils before any account file is read.
        FileSystemBasicUtils.config(accountIndex, accountTag);

        if (NetWorkManager.getInstance().hasNetwork())
        {
            Account account = new Account(this);

            // Each specific type falls back to the cached guest when its slot is empty; ALL uses
            // getCurrentAccount's priority.
            switch (loginAccountType)
            {
                case LOGIN_ACCOUNT_TYPE_GUEST:
                    account = guestAccount;
                    break;

                case LOGIN_ACCOUNT_TYPE_WEIXIN:
                    account = loadAccountByType(LOGIN_ACCOUNT_TYPE_WEIXIN);
                    if (account.userId == 0)
                    {
                        account = guestAccount;
                    }
                    break;

                case LOGIN_ACCOUNT_TYPE_BAIDU:
                    account = loadAccountByType(LOGIN_ACCOUNT_TYPE_BAIDU);
                    if (account.userId == 0)
                    {
                        account = guestAccount;
                    }
                    break;

                case LOGIN_ACCOUNT_TYPE_QQ:
                    account = loadAccountByType(LOGIN_ACCOUNT_TYPE_QQ);
                    if (account.userId == 0)
                    {
                        account = guestAccount;
                    }
                    break;

                case LOGIN_ACCOUNT_TYPE_ALL:
                    account = getCurrentAccount();
                    break;
            }

            // guestAccount can be null after resetDefaultAccount, hence the null check before
            // falling back to the legacy locations.
            if (account == null || account.userId == 0)
            {
                account = loadLastAccount();
            }

            logger.d("autologin : " + account.userId);

            // An id of 0 after every fallback means no account exists, so a guest is registered
            // and its info fetched.
            if (account.userId == 0)
            {
                registerGuest(true);
            }
            else
            {
                loggingIn = true;
                login(account);
            }
        }
        else
        {
            notifyOperateResult(ERROR_NETWORK_DISCONNECT, "Network disconnected");
        }
    }

    public String getLoginUserToken()
    {
        return userInfo != null ? userInfo.token : "";
    }

    /**
     * 0 when no info is loaded or it has no id.
     */
    public int getLoginUserId()
    {
        return userInfo != null && userInfo.userID != null ? userInfo.userID.getValue() : 0;
    }

    public String getLoginUserNickName()
    {
        return userInfo != null ? userInfo.nickName : "";
    }

    public String getLoginUserHeardUrl()
    {
        return userInfo != null ? userInfo.headUrl : "";
    }

    public String getLoginUserSex()
    {
        // "1" is what is returned for sex when no info is loaded.
        return userInfo != null ? userInfo.sex : "1";
    }

    public String getLoginUserLocation()
    {
        return userInfo != null ? userInfo.location : "";
    }

    public String getLoginUserLastLoginTime()
    {
        return userInfo != null ? userInfo.lastLoginTime : "";
    }

    public int getLoginUserActive()
    {
        return userInfo != null ? userInfo.active : 0;
    }

    /**
     * Saves an empty account (userId 0, empty token) as the guest, which overwrites the stored
     * guest file and preference. It then drops the cache, so the next isDefaultAccount reloads it
     * from storage.
     */
    private void resetDefaultAccount()
    {
        if (context == null) return;

        setDefaultAccount(new Account(this));
        guestAccount = null;
    }

    /**
     * Changes only the in-memory info; no change listener is called and nothing is sent to the
     * server.
     */
    public void updateHeadUrl(String url)
    {
        userInfo.headUrl = url;
    }

    public void updateNickName(String nickName)
    {
        userInfo.nickName = nickName;
    }

    /**
     * Uses getCurrentAccount's priority, not loginAccount.
     */
    public void refreshUserInfo()
    {
        requestUserInfo(getCurrentAccount());
    }

    /**
     * Read from loginAccount, not from userInfo.
     */
    public String getLoginUserOpenId()
    {
        return loginAccount != null ? loginAccount.openId : "";
    }

    /**
     * Returns null when nothing is loaded, otherwise a field-by-field copy; the userID object is
     * shared with the stored info.
     */
    public UserInfoEntry getLoginUserInfo()
    {
        UserInfoEntry info = null;

        if (userInfo != null)
        {
            info = new UserInfoEntry();
            info.userID = userInfo.userID;
            info.isMe = userInfo.isMe;
            info.lastLoginTime = userInfo.lastLoginTime;
            info.headUrl = userInfo.headUrl;
            info.sex = userInfo.sex;
            info.type = userInfo.type;
            info.nickName = userInfo.nickName;
            info.token = userInfo.token;
            info.location = userInfo.location;
            info.active = userInfo.active;
        }

        return info;
    }

    /**
     * Returns a new Account holding loginAccount's fields; init sets loginAccount to an empty
     * account and uninit sets it to null.
     */
    public Account getLoginAccount()
    {
        Account account = new Account(this);
        account.userId = loginAccount.userId;
        account.token = loginAccount.token;
        account.type = loginAccount.type;
        account.openId = loginAccount.openId;

        return account;
    }

    public void init(Context context, String baseUrl, String accountTag, int accountIndex)
    {
        // Shorthand that makes autoLogin use LOGIN_ACCOUNT_TYPE_ALL.
        init(context, baseUrl, LOGIN_ACCOUNT_TYPE_ALL, accountTag, accountIndex);
    }

    /**
     * 初始化UserManager
     *
     * @param baseUrl      特需baseUrl
     * @param accountType  规定自动登陆的账号类型
     * @param tag          多应用帐号隔离时填写的标识
     * @param size         多应用帐号隔离时填写的序号
     */
    public void init(Context context, String baseUrl, int accountType, String tag, int size)
    {
        if (DebugFlags.isTestEnvironment())
        {
            // A long toast shows the test environment id as a visible marker.
            Toast.makeText(context, "Test Environment:" + DebugFlags.getTestEnvironmentId(), Toast.LENGTH_LONG).show();
        }

        loginAccountType = accountType;
        // The application context is kept rather than the caller's, because the singleton outlives
        // any activity.
        this.context = context.getApplicationContext();
        this.baseUrl = baseUrl;
        accountTag = tag;
        accountIndex = size;

        // A repeated init unregisters the previous network listener, so only one stays registered.
        if (networkChangeListener != null)
        {
            NetWorkManager.getInstance().unregisterNetWorkChangeListener(networkChangeListener);
        }
        networkChangeListener = new NetWorkChangeListener(this);
        NetWorkManager.getInstance().registerNetWorkChangeListener(networkChangeListener);

        udid = DeviceBasicUtils.getUDID(this.context);
        deviceId = DeviceBasicUtils.getDeviceId(this.context);

        // The guest account is cached now. loginAccount starts empty, and clearing user info
        // notifies the listeners.
        guestAccount = loadAccountByType(LOGIN_ACCOUNT_TYPE_GUEST);

        loginAccount = new Account(this);

        updateUserInfo(null);
    }

    /**
     * 保存登录用户信息
     */
    public void onSaveInstanceState(Bundle outState)
    {
        if (outState != null)
        {
            // UserInfoEntry goes into the bundle as a Serializable under "Logined_UserInfo".
            outState.putSerializable("Logined_UserInfo", userInfo);
        }
    }

    /**
     * 恢复用户信息
     */
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            // Restores the info without calling the change listeners.
            userInfo = (UserInfoEntry) savedInstanceState.getSerializable("Logined_UserInfo");
        }
    }

    public void registerOnUserInfoChangeListener(OnUserInfoChangeListener l)
    {
        // The list is created on first registration, and a listener already in it is not added
        // again.
        if (userInfoChangeListeners == null)
        {
            userInfoChangeListeners = new ArrayList<OnUserInfoChangeListener>();
        }

        if (!userInfoChangeListeners.contains(l))
        {
            userInfoChangeListeners.add(l);
        }
    }

    public void unregisterOnUserInfoChangeListener(OnUserInfoChangeListener l)
    {
        if (userInfoChangeListeners != null && !userInfoChangeListeners.isEmpty() && userInfoChangeListeners.contains(l))
        {
            userInfoChangeListeners.remove(l);
        }
    }

    public boolean isInited()
    {
        // Needs a context, a base URL and both device ids; init fills them all, and uninit clears
        // every one except baseUrl.
        return context != null && !TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(udid) && !TextUtils.isEmpty(deviceId);
    }

    public boolean isLogin()
    {
        // Logged in means the loaded info has a non-empty token.
        return !TextUtils.isEmpty(getLoginUserToken());
    }

    public boolean isGusetAccount()
    {
        // Also true when no info is loaded.
        return userInfo == null || userInfo.type == LOGIN_ACCOUNT_TYPE_GUEST;
    }

    /**
     * 判断是否正在等待回调
     */
    public boolean isLogining()
    {
        return loggingIn;
    }

    /**
     * 当使用登陆接口，强制回调未成功（未设置且）的情况下，可调用此接口将未回调状态转交给需要回调的页面
     *
     * @param errorCode 错误码
     * @param info      显示错误信息
     * @param errorInfo 错误信息[仅包含服务端返回的内容]
     */
    public void noticeOperateReuslt(int errorCode, String info, String errorInfo)
    {
        // Same steps as notifyOperateResult, but the three-argument listener method receives the
        // raw server data.
        loggingIn = false;

        if (operateResultListener != null)
        {
            OnAccountOperateResultListener listener = operateResultListener;
            operateResultListener = null;
            listener.onAccountOperateResult(errorCode, info, errorInfo);
        }

        else if (errorCode == ERROR_CODE_AUTH_FAILURE || errorCode == ERROR_CODE_TOKEN_EXPIRE || errorCode == ERROR_CODE_UNAVAILABLE_IN_THIS_REGION)
        {
            if (accountStatusListener != null)
            {
                accountStatusListener.onAccountStatusChange(getLoginUserId(), false);
            }
        }
    }

    public void uninit()
    {
        // Clearing context makes isInited false, so autoLogin returns early until init runs again.
        context = null;

        // Clears the info and notifies the listeners. guestAccount, baseUrl, tag and the change
        // listeners are left as they are.
        updateUserInfo(null);

        NetWorkManager.getInstance().unregisterNetWorkChangeListener(networkChangeListener);
        networkChangeListener = null;

        operateResultListener = null;
        loginAccount = null;
        udid = null;
        deviceId = null;
    }

    /**
     * One-shot result of a login, register or bind operation. The three-argument form also gets
     * the server's raw error data (already-bound replies).
     */
    public interface OnAccountOperateResultListener
    {
        void onAccountOperateResult(int code, String message);

        void onAccountOperateResult(int code, String message, String data);
    }

    /**
     * Told when the logged-in account is lost (auth failure, token expiry, region) with no
     * operation pending.
     */
    public interface OnAccountStatusChangeListener
    {
        void onAccountStatusChange(int userId, boolean valid);
    }

    /**
     * Told whenever the loaded user info is set or cleared.
     */
    public interface OnUserInfoChangeListener
    {
        void onUserInfoChanged();
    }

}
