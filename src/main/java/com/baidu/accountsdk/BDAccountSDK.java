/*
 * Exposes the account SDK as one singleton, and init must run first: it logs any missing
 * permission, initialises AccountManager with the app ID and key, copies domain and orientation
 * into AccountConfig, and resets the login-activity flag. Login goes through AssistActivity with a
 * CallbackInvoker aimed at LoginActivity, so the caller's ICallback receives the result.
 * getLoginUid, getLoginUser and getLoginAccessToken return null when LoginManager holds no
 * session. The int constants are the result codes used by these callbacks and APIs.
 */
package com.baidu.accountsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.baidu.accountsdk.analytics.TagRecorder;
import com.baidu.accountsdk.core.Accounts;
import com.baidu.accountsdk.core.AccountConfig;
import com.baidu.accountsdk.core.AccountManager;
import com.baidu.accountsdk.core.ApplicationInitializer;
import com.baidu.accountsdk.core.ChannelReader;
import com.baidu.accountsdk.core.GlobalSettings;
import com.baidu.accountsdk.core.LoginManager;
import com.baidu.accountsdk.core.LoginSession;
import com.baidu.accountsdk.core.ResourceUtil;
import com.baidu.accountsdk.utils.LogUtils;

public final class BDAccountSDK {

	/**
	 * Package-private, so outside code reaches the one instance through getInstance.
	 */
	BDAccountSDK(){}
		
	// 当前SDK版本		
	public final String getSDKVersion(){
		return "1.0.0";
	}
	
	/**
	 * 直接操作Application的接口
	 * @param application
	 */
	public final void initApplication(Application application) {
		// Only forwards to the ApplicationInitializer singleton and is separate from init.
		ApplicationInitializer.getInstance().init(application);
	}
	
	/**
	 * 初始化SDK，带输入参数.
	 * 这种方式需要申请Appid、AppKey，最低限度要为(appid，appkey的方式)
	 * @param appContext Context对象
	 * @param setting 
	 */
	public final void init(Context appContext, BDAccountSetting setting){

		// Denied permissions are only logged, and init carries on either way.
		checkPermissions(appContext); 
		
		AccountManager.getInstance().init(appContext, setting.getAppID(),setting.getAppKey(), LoginManager.getInstance());
		
		AccountConfig.domain = setting.getDomain();
		// Any domain other than DOMAIN_DEBUG is logged as online.
		LogUtils.log_release("BaiduPlatformSDK", "The status is: " + ((AccountConfig.domain == BDAccountSetting.Domain.DOMAIN_DEBUG)? "debug": "online") );

		AccountConfig.orientation = setting.getOrientation();

		AccountConfig.apply();
		// The cached setting is dropped after apply() has run with the new domain and orientation.
		AccountConfig.cachedSetting = null;//清除缓存的设置信息
	
		// Stored as text, so app ID 123 becomes "123".
		GlobalSettings.appIdValue = String.valueOf(setting.getAppID());
		LoginActivity.ressetAliveFlag();
		
		LogUtils.log_release("BaiduPlatformSDK", "Version: " + this.getSDKVersion());		
	}

	/**
	 * 释放
	 * @param appContext
	 */
	public final void destory(Context appContext){
		LoginManager.getInstance().logout(appContext);
		LoginActivity.ressetAliveFlag();
		TagRecorder.destroy();
		AccountConfig.reset();
	}
	
	/**
	 * 获取用户登录状态
	 * @return 返回true是已经登录，返回false是未登录
	 */
	public final boolean isLogined(Context context){
		return LoginManager.getInstance().isLoggedIn();				 
	}
		
	/**
	 * 启动登录窗口,注意登录是一个异步操作，所以如果需要知晓登录结果，需要注册一个回调对象
	 */
	public final void login(Context context, ICallback<Void> callback) {
	    Intent intent = new Intent(context, AssistActivity.class);
	    // The new-task flag lets a non-Activity context, such as the application, start the
	    // activity.
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    // CallbackInvoker copies these extras into the LoginActivity intent it launches; only
	    // bundle_key_is_web_login differs from loginWeb.
	    intent.putExtra("bundle_key_autologin", true);
	    intent.putExtra("bundle_key_is_web_login", false);
	    
	    AssistInvoker invoker = new CallbackInvoker(callback, LoginActivity.class);
	    // This must be stored before startActivity, because AssistActivity.onCreate takes the
	    // invoker from this static slot and finishes at once without it.
	    AssistActivity.setInvoker(invoker);
	    
	    context.startActivity(intent);
	}
	
	
	public final void loginWeb(Context context, ICallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bundle_key_autologin", true);
        intent.putExtra("bundle_key_is_web_login", true);
        
        AssistInvoker invoker = new CallbackInvoker(callback, LoginActivity.class);
        AssistActivity.setInvoker(invoker);
        
        context.startActivity(intent);
    }
	
	/**
	 * 注销
	 */
	public final boolean logout(Context context){
		return Accounts.hasSession(context);
	}
																		
	/**
	 * 获取登录后用户的id(永久id)	，返回null表示拿不到
	 * @return
	 */
	public final String getLoginUid(Context context){
		LoginSession session = LoginManager.getInstance().getLoginInfo();
		return (session != null ? session.getUid() : null);
	}
	
	/**
     * 获取登录后用户的基本信息，返回null表示拿不到
     * @return
     */
    public final BDAccountUser getLoginUser(Context context){
        LoginSession session = LoginManager.getInstance().getLoginInfo();
        // The session builds the user from the application context, not from the caller's context.
        return (session != null ? session.toUser(context.getApplicationContext()) : null);
    }
    
    /**
     * 获取用户登录后的AccessToken，返回null表示拿不到
     * @return
     */
    public final String getLoginAccessToken(Context context){
        LoginSession session = LoginManager.getInstance().getLoginInfo();
        return (session != null ? session.getAccessToken() : null);
    }

	/**
	 * 获取用户登录后的基本信息
	 */
	public static final int GET_LOGIN_USER_RESULT_CODE_NOT_LOGIN = -2001;
	/**
	 * Same value as LOGIN_RESULT_CODE_SUCCESS, which is 0; the forward reference compiles because
	 * that field is a constant.
	 */
	public static final int GET_LOGIN_USER_RESULT_CODE_SUCCESS = BDAccountSDK.LOGIN_RESULT_CODE_SUCCESS;
	public final void getLoginUser(Context context, ICallback<BDAccountUser> callback){
		LoginSession session = LoginManager.getInstance().getLoginInfo();
        // An empty access token counts as not logged in, so the callback gets -2001, a localized
        // message and null data, and no request is made.
        if(session == null || TextUtils.isEmpty(session.getAccessToken())){
            int loginCallbackResultCode = GET_LOGIN_USER_RESULT_CODE_NOT_LOGIN;
            String loginCallbackResultDesc = context.getString(ResourceUtil.getResourceId(context, "bdp_error_fail_not_login"));
            callback.onCallback(loginCallbackResultCode, loginCallbackResultDesc, null);
            
		} else {
			// Otherwise the callback is handed on to Accounts.getUserInfo, which reports through
			// it.
			Accounts.getUserInfo(context, callback);
		}
	}
    
	/**
	 * Login result codes are 0 on success, and -1001 to -1003 for fail, cancel and logout after
	 * login.
	 */
	public static final int LOGIN_RESULT_CODE_SUCCESS = 0; //登录成功	
	public static final int LOGIN_RESULT_CODE_FAIL = -1001; //登录失败
	public static final int LOGIN_RESULT_CODE_CANCEL = -1002; //取消登录	
	public static final int LOGIN_RESULT_CODE_LOGOUT = -1003; //登录后退出登录

	
	/**
	 * Intent extra keys that carry the login result code and its description.
	 */
	public static final String EXTRA_LOGIN_RESULT_CODE = "result_code";
	
	public static final String EXTRA_LOGIN_RESULT_DESC = "result_desc";
	
	public static final String ACTION_LOGIN = "com.baidu.platformsdk.intent.login";    
 
	//-------------------------------------------------------
	// 调用Api,返回默认统一的返回标识
	//------------------------------------------------------- 
	/**  Api返回成功标识  */
	public static final int RESULT_CODE_OK = 0;//请求成功、没有错误	
	/**  发生网络错误，没有连接到网络，没有连接到服务接口 */
	public static final int RESULT_CODE_NET_ERROR = -1;
	/**  已经能够连接到接口，但是，接收的返回数据不能正确被解析（比如：不是期望的json、xml等格式的数据）  */
	public static final int RESULT_CODE_PARSE_ERROR = -2; //解析数据出错
	/**  发生未知错误  */
	public static final int RESULT_CODE_ERROR_UNKNOWN = Integer.MIN_VALUE; //发生未知错误	
	
	//-------------------------------------------------------------------
	// 作为Manager的单例，这里有一个唯一的全局对象
	//-------------------------------------------------------------------
	private static class SingletonHolder {
		/**
		 * This is the holder idiom: the JVM creates the instance when getInstance first loads
		 * SingletonHolder, with no explicit locking.
		 */
		static final BDAccountSDK instance = new BDAccountSDK();
	}
	
	public static BDAccountSDK getInstance(){
		return SingletonHolder.instance;
	}
	
	/**
	 * 获取渠道标识
	 * @param appContext
	 * @return
	 */
	public final String getChannel(Context appContext){
       
        // A fresh reader is built on each call, so nothing is cached between calls.
        ChannelReader reader = new ChannelReader();
        reader.load(appContext);		
		return reader.read(appContext);
	}
	
	//-------------------------------------------------------------------
	// 一些内部检查作为放在这里（没有放在外面作为外部接口，但对内提供服务）
	//-------------------------------------------------------------------

	private static void checkPermissions(Context appContext){
		checkPermission(appContext, "android.permission.SEND_SMS");
		
		//WIFI状态用到
		checkPermission(appContext, "android.permission.ACCESS_WIFI_STATE");
		
		//判断连接wifi
		checkPermission(appContext, "android.permission.ACCESS_NETWORK_STATE");
		
		//判断电话状态
		checkPermission(appContext, "android.permission.READ_PHONE_STATE");
		
		checkPermission(appContext, "android.permission.WRITE_SETTINGS");
		
		checkPermission(appContext, "android.permission.WRITE_EXTERNAL_STORAGE");
		
		//Internet访问
		checkPermission(appContext, "android.permission.INTERNET");
		
		//获取当前正在运行的task
		checkPermission(appContext,"android.permission.GET_TASKS");
		
		checkPermission(appContext,"android.permission.CHANGE_NETWORK_STATE");
		
		//获取LBS信息的权限
		checkPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION");	
		
		checkPermission(appContext, "android.permission.SYSTEM_ALERT_WINDOW");
	}
	
	private static void checkPermission(Context appContext, String permission){
		// checkCallingOrSelfPermission passes if either the IPC caller or this app holds the
		// permission; a denial is only logged.
		if(appContext.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
			LogUtils.log_release("BaiduPlatformSDK", "Permission: " + permission + " DENIED");
		}
	}
}
