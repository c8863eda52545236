/*
 * Installed as the uncaught exception handler, it logs the throwable and starts a
 * CrashHandlerThread. It then blocks the crashing thread for three seconds, gathers the app
 * version and the Build fields into deviceInfo, and hands the throwable to
 * AppContext.handleException.
 */
package cn.elreza.ko.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.log.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序.
 * 
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * 处理异常前的等待时间(毫秒)
	 */
	private static final int TOAST_SHOW_TIME = 3000;

	private Logger logger = Logger.getLogger(CrashHandler.class, true);

	/**
	 * 程序的Context对象
	 */
	Context context;

	/**
	 * 用来存储设备信息
	 */
	private Map<String, String> deviceInfo = new HashMap<String, String>();

	public CrashHandler(Context context) {
		this.context = context;
	}

	/**
	 * 当UncaughtException发生时会转入该重写的方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {

		// A null throwable skips the logging and the thread, but the wait and
		// handleException(null, null) still happen.
		if (ex != null) {
			logger.e(ex);

			new CrashHandlerThread(CrashHandler.this).start();
		}
		
		try {
			// Blocks the failing thread for 3000 ms, so the started thread gets time to run before
			// the app's handler is called.
			Thread.sleep(TOAST_SHOW_TIME);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		collectDeviceInfo(context);

		AppContext.getInstance().handleException(ex, null);
	}

	/**
	 * 收集设备参数信息
	 */
	private void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A missing versionName is stored as the text "null", so this entry is never a
				// null value.
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			logger.e("An error occured when collect package info : "
					+ e.getMessage());
		}
		Field[] fields = Build.class.getDeclaredFields();
		// Each Build field is read as a static with get(null); a field whose value is null, or
		// that cannot be read, throws, is logged and is skipped, so one bad field does not stop
		// the rest.
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
				logger.e("SystemInformation " + field.getName() + " : "
						+ field.get(null));
			} catch (Exception e) {
				logger.e("an error occured when collect crash info error : "
						+ e.getMessage());
				e.printStackTrace();
			}
		}
	}

}
