/*
 * Holds the current login session in one process-wide instance, persists accounts through an
 * AccountStore, and announces login changes with broadcasts. setLoginInfo sends a login broadcast
 * and, when the session has a non-empty getBduss value, an RSA-encrypted share broadcast.
 * clearLogin and logoutAndClear broadcast a logout only if a session was held, while init,
 * clearLoginInfo and logout drop it silently. The session and listener fields are guarded by the
 * instance lock; the store calls are not.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.accountsdk.LoginStateInvalidListener;
import com.baidu.accountsdk.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

public class LoginManager
{
	public static final String ACTION_SHARE = "com.baidu.platformsdk.intent.share";

	public static final String EXTRA_SHARE_KEY = "com.baidu.platformsdk.intent.share.key";
	private AccountStore store = new AccountStore();
	private LoginSession loginInfo;
	/**
	 * Weak reference, so a listener that is otherwise unreachable can be collected and then is
	 * simply not called.
	 */
	private WeakReference<LoginStateInvalidListener> invalidListener;

	public static LoginManager getInstance()
	{
		return LoginManagerHolder.instance;
	}

	public static void setSharedFlag(Context paramContext, boolean paramBoolean)
	{
		PermissionUtils.setSharedFlag(paramContext, Boolean.valueOf(paramBoolean));
	}

	private static void broadcastBduss(Context paramContext, String paramString)
	{
		String modulusHex = "863c071d20569198cdf02d9f5cc619ad76140ae8392011b9c19649bf793a8815af7ea533aee121ae83b4d90a5c1ae5d504b3e4fd1a2ca75ac299e27dc9061977";
		String exponentHex = "10001";
		// Builds a public key from the two constant strings, encrypts the value with it and sends
		// the Base64 text under EXTRA_SHARE_KEY with ACTION_SHARE.
		RSAPublicKey localRSAPublicKey = RsaUtil.createPublicKey(modulusHex, exponentHex);
		byte[] arrayOfByte = RsaUtil.encrypt(localRSAPublicKey, paramString);
		String encryptedBduss = Base64Util.encodeToString(arrayOfByte);
		Intent localIntent = new Intent();
		localIntent.setAction("com.baidu.platformsdk.intent.share");
		localIntent.putExtra("com.baidu.platformsdk.intent.share.key", encryptedBduss);
		paramContext.sendBroadcast(localIntent);
		LogUtils.print_i("SampleAccountKit", "bduss sent: (" + encryptedBduss + ")");
	}

	private static void startBdussLogin(Context paramContext, String paramString)
	{
		// Passes the user id to LoginParams.create and runs the resulting CallbackTask, which has
		// no callback, on a new SyncTask.
		LoginParams localLoginParams = LoginParams.create(paramContext, paramString);
		CallbackTask localCallbackTask = new CallbackTask(paramContext, localLoginParams, null);
		SyncTask localSyncTask = new SyncTask(paramContext, localCallbackTask);
		localSyncTask.start();
	}

	private void clearLoginState(Context paramContext)
	{
		// The null check makes repeated calls broadcast a logout only once per held session.
		if (this.loginInfo != null)
		{
			this.loginInfo = null;
			LoginManager.broadcastLogout(paramContext);
		}
	}

	private static void broadcastLogout(Context paramContext)
	{
		Intent localIntent = new Intent();
		localIntent.setAction("com.baidu.platformsdk.intent.login");
		// Code -1003 marks logout and 0 marks login on the shared login action; both intents are
		// limited to this app's package.
		localIntent.putExtra("result_code", -1003);
		String str = paramContext.getString(ResourceUtil.getStringId(paramContext, "bdp_passport_logut"));
		localIntent.putExtra("result_desc", str);
		localIntent.setPackage(paramContext.getPackageName());
		paramContext.sendBroadcast(localIntent);
	}

	private static void broadcastLogin(Context paramContext)
	{
		Intent localIntent = new Intent();
		localIntent.setAction("com.baidu.platformsdk.intent.login");
		localIntent.putExtra("result_code", 0);
		String str = paramContext.getString(ResourceUtil.getStringId(paramContext, "bdp_passport_login"));
		localIntent.putExtra("result_desc", str);
		localIntent.setPackage(paramContext.getPackageName());
		paramContext.sendBroadcast(localIntent);
	}

	LoginManager()
	{
	}

	/**
	 * Clears any held session without the logout broadcast that clearLogin would send.
	 */
	public void init(Context paramContext) {
		this.store.onInit(paramContext);
		clearLoginInfo(paramContext);
	}

	public synchronized void setLoginInfo(Context paramContext, LoginSession paramLoginSession)
	{
		// The session must not be null, because getBduss is read from it; a login broadcast goes
		// out on every call, even when replacing a held session.
		this.loginInfo = paramLoginSession;
		broadcastLogin(paramContext);
		if (!TextUtils.isEmpty(this.loginInfo.getBduss()))
			broadcastBduss(paramContext, this.loginInfo.getBduss());
	}

	public void saveToken(Context paramContext, String paramString) {
		this.store.removeAccount(paramContext, paramString);
	}

	public void saveTimedValue(Context paramContext, String paramString, long paramLong) {
		this.store.updateAccount(paramContext, paramString, paramLong);
	}

	public synchronized void setInvalidListener(LoginStateInvalidListener paramLoginStateInvalidListener) {
		if (paramLoginStateInvalidListener == null) {
			this.invalidListener = null;
			return;
		}
		this.invalidListener = new WeakReference<>(paramLoginStateInvalidListener);
	}

	public synchronized void updateLoginInfo(String paramString)
	{
		if (this.loginInfo != null)
			this.loginInfo.update(paramString);
	}

	/**
	 * Answers through the store's hasStoredAccounts for the given code.
	 */
	public boolean handleCode(Context paramContext, int paramInt)
	{
		AccountStore localAccountStore = this.store;
		Context localContext = paramContext;
		int i = paramInt;
		return localAccountStore.hasStoredAccounts(localContext, i);
	}

	public synchronized void clearLogin(Context paramContext)
	{
		clearLoginState(paramContext);
	}

	public void login(Context paramContext, LoginSession paramLoginSession)
	{
		// The store's save result, stamped with the current timestamp, becomes the shared flag.
		boolean bool = saveLoginInfo(paramContext, paramLoginSession);
		LoginManager.setSharedFlag(paramContext, bool);
	}

	public void removeToken(Context paramContext, String paramString)
	{
		this.store.touchAccount(paramContext, paramString);
	}

	public void removeTimedValue(Context paramContext, String paramString, long paramLong)
	{
		this.store.touchAccount(paramContext, paramString, paramLong);
	}

	public synchronized boolean isLoggedIn()
	{
		return this.loginInfo != null;
	}

	public synchronized LoginSession getLoginInfo()
	{
		return this.loginInfo;
	}

	public synchronized void logout(Context paramContext)
	{
		// Clears AccountManager's session data first, then drops the login session without any
		// broadcast.
		AccountManager localAccountManager = AccountManager.getInstance();
		SessionData localSessionData = null;
		localAccountManager.setSession(localSessionData);
		LoginSession localLoginSession = this.loginInfo;
		if (localLoginSession == null)
			return;
		this.loginInfo = null;
	}

	public synchronized void notifyInvalid(Context paramContext, String paramString)
	{
		// Fires only while logged in and while the weakly held listener is still alive; otherwise
		// the message is dropped.
		if ((isLoggedIn()) && (this.invalidListener != null))
		{
			LoginStateInvalidListener localLoginStateInvalidListener = (LoginStateInvalidListener)this.invalidListener.get();
			if (localLoginStateInvalidListener != null)
				localLoginStateInvalidListener.onLoginStateInvalid(paramContext, paramString);
		}
	}

	public boolean saveLoginInfo(Context paramContext, LoginSession paramLoginSession)
	{
		AccountStore localAccountStore = this.store;
		Context localContext = paramContext;
		LoginSession localLoginSession = paramLoginSession;
		long l = SignatureProvider.getTimestamp();
		return localAccountStore.saveAccount(localContext, localLoginSession, l);
	}

	public synchronized String getUserId()
	{
		String userId = null;
		if (this.loginInfo != null) {
			LoginSession localLoginSession = this.loginInfo;
			userId = localLoginSession.getUserId();
		}
		return userId;
	}

	public synchronized boolean logoutAndClear(Context paramContext)
	{
		// The shared flag is set false even when no one is logged in. With a session held, its
		// user id starts the SyncTask before the state is cleared and a logout is broadcast; the
		// return value tells whether a session was held.
		setSharedFlag(paramContext, false);
		if (this.loginInfo == null)
			return false;
		LoginSession localLoginSession = this.loginInfo;
		String str = localLoginSession.getUserId();
		startBdussLogin(paramContext, str);
		clearLoginState(paramContext);
		return true;
	}

	public synchronized String getToken()
	{
		String token = null;
		if (this.loginInfo != null) {
			LoginSession localLoginSession = this.loginInfo;
			token = localLoginSession.getToken();
		}
		return token;
	}

	public synchronized boolean clearLoginInfo(Context paramContext)
	{
		// Returns whether a session was dropped; no broadcast is sent.
		if (this.loginInfo == null) {
			return false;
		}
		this.loginInfo = null;
		return true;
	}

	/**
	 * Both lookups go straight to the store and ignore the held session.
	 */
	public Passport getAccountInfo(Context paramContext) {
		return this.store.getBestAccount(paramContext);
	}

	public List<Passport> getAccountList(Context paramContext) {
		return this.store.getAllAccounts(paramContext);
	}

	private static final class LoginManagerHolder
	{
		static LoginManager instance = new LoginManager();
	}

}
