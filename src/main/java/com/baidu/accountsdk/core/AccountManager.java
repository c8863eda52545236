/*
 * Process-wide account state: one lazily created instance holds the app id and key, the current
 * session data, session id and user info. It routes login, account-store and key operations to the
 * LoginManager, RsaKeyProvider and ChannelReader it owns. init must run before any call that
 * reaches the login manager or the RSA key provider, since only init assigns them. Session,
 * session id and user info are guarded by the instance lock; the other fields are not.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.security.interfaces.RSAPublicKey;

public final class AccountManager
{
  /**
   * Same value that ApiRequest.buildHeader writes as a literal at header offset 32.
   */
  static final short PROTOCOL_VERSION = 3;
  private int appId;
  private String appKey;
  private RsaKeyProvider rsaKeyProvider;
  /**
   * Starts empty rather than null, so getSessionId returns "" until setSessionId runs.
   */
  private String sessionId = "";
  private SessionData session;
  private ChannelReader storage = new ChannelReader();
  private PassportAppInfo userInfo;
  private LoginManager loginManager;

  AccountManager()
  {
  }

  public static AccountManager getInstance()
  {
    // The holder class is initialised on the first call here, which creates the single instance.
    return AccountManagerHolder.instance;
  }

  /**
   * Clears the session data and then calls clearLogin, which broadcasts a logout only when a login
   * session was held; onSessionInvalid clears only the login side.
   */
  private void clearSession(Context paramContext) {
    setSession(null);
    clearLoginState(paramContext);
  }

  final ResultPair<Integer, String> fetchAuthResult(Context paramContext, int paramInt)
  {
    return new AccountApi().fetchAuthResult(paramContext, paramInt);
  }

  private void clearLoginState(Context paramContext)
  {
    this.loginManager.clearLogin(paramContext);
  }

  public final String getChannelId(Context paramContext)
  {
    return this.storage.getChannelId(paramContext);
  }

  /**
   * appId is stored before the key check, so a call that throws for an empty key still leaves the
   * new app id in place. The session is cleared at the end, so a repeated init also drops any
   * earlier session.
   */
  public final void init(Context paramContext, int paramInt, String paramString, LoginManager paramLoginManager)
  {
    this.appId = paramInt;
    this.appKey = paramString;
    if (TextUtils.isEmpty(this.appKey)) {
      throw new IllegalArgumentException("SampleAccountKit: invalid AppKey");
    }
    this.rsaKeyProvider = new RsaKeyProvider();
    this.loginManager = paramLoginManager;
    this.loginManager.init(paramContext);
    this.storage.init(paramContext);
    setSession(null);
  }

  public final void updateSession(Context paramContext, SessionData paramSessionData)
  {
    setSession(paramSessionData);
  }

  public final void login(Context paramContext, LoginSession paramLoginSession)
  {
    this.loginManager.setLoginInfo(paramContext, paramLoginSession);
  }

  final void storeAccount(Context paramContext, String paramString)
  {
    AccountApi accountApi = new AccountApi();
    accountApi.storeAccount(paramContext, paramString);
  }

  public final synchronized void setUserInfo(PassportAppInfo appInfo) {
    this.userInfo = appInfo;
  }

  public final synchronized void setSession(SessionData paramSessionData)
  {
    this.session = paramSessionData;
  }

  public final synchronized PassportAppInfo getUserInfo()
  {
    return this.userInfo;
  }

  final void clearCache(Context paramContext)
  {

    AsyncRunner asyncRunner = new AsyncRunner();
    asyncRunner.submitTask(paramContext);
  }

  /**
   * Drops both the session data and the login session, broadcasting a logout if a login was held.
   */
  final void logout(Context paramContext, int paramInt)
  {
    this.loginManager.isLoggedIn();
    clearSession(paramContext);
  }

  public final void refreshLogin(Context paramContext, LoginSession paramLoginSession)
  {
    this.loginManager.login(paramContext, paramLoginSession);
  }

  final synchronized void setSessionId(Context paramContext, String paramString)
  {
    this.sessionId = paramString;
  }

  public final synchronized String getSessionId()
  {
    return this.sessionId;
  }

  public final void checkLogin(Context paramContext)
  {
    LoginSession localLoginSession = this.loginManager.getLoginInfo();
    if (localLoginSession != null)
      return;
  }

  /**
   * Unlike logout, keeps the session data and clears only the login session.
   */
  final void onSessionInvalid(Context paramContext, int paramInt)
  {
    this.loginManager.isLoggedIn();
    clearLoginState(paramContext);
  }

  /**
   * Reaches the store's updateAccount through LoginManager.saveTimedValue, stamped with
   * SignatureProvider's current timestamp.
   */
  public final void saveAccount(Context paramContext, String paramString)
  {
    this.loginManager.saveTimedValue(paramContext, paramString, SignatureProvider.getTimestamp());
  }

  public final String getAppKey() {
    return this.appKey;
  }

  final void reset(Context paramContext) {
    clearSession(paramContext);
  }

  /**
   * Passes the value and current timestamp to the store's touchAccount through
   * LoginManager.removeTimedValue.
   */
  public final void loadAccount(Context paramContext, String paramString)
  {
    this.loginManager.removeTimedValue(paramContext, paramString, SignatureProvider.getTimestamp());
  }

  final int getAppId() {
    return this.appId;
  }

  public final RSAPublicKey getRsaPublicKey(Context paramContext)
  {
    return this.rsaKeyProvider.getPublicKey(paramContext);
  }

  /**
   * Reaches the store's removeAccount through LoginManager.saveToken.
   */
  public final void loginByName(Context paramContext, String paramString)
  {
    this.loginManager.saveToken(paramContext, paramString);
  }

  public final synchronized SessionData getSession()
  {
    return this.session;
  }

  /**
   * The provider drops its cached key, so the next getRsaPublicKey builds one from this stored
   * value.
   */
  final void setRsaKey(Context paramContext, String paramString)
  {
    this.rsaKeyProvider.setStoredKey(paramContext, paramString);
  }

  /**
   * Calls the invalid-state listener with this text, only while a login session is held and the
   * listener is still reachable.
   */
  final void setLoginTicket(Context paramContext, String paramString)
  {
    this.loginManager.notifyInvalid(paramContext, paramString);
  }

  public final synchronized boolean isSessionEmpty() {
    return this.session == null;
  }

  private static final class AccountManagerHolder
  {
    static AccountManager instance = new AccountManager();
  }
}
