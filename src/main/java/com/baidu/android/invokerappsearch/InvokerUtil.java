/*
 * Sends single sign-on and uid-check requests as intents aimed at the parent activity's package,
 * and launches a share request to an external app-search activity. startSSO and checkUidChanged
 * build their intents and draw a request code from RequestCodeManager. Each returns false on
 * ActivityNotFoundException and true otherwise. starShare stores the context in the static
 * mContext, which share and getSignature read, so it must be set before either runs.
 */
package com.baidu.android.invokerappsearch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class InvokerUtil {
    private static final String EXTRA_APP_ICON = "app_icon";
    private static final String EXTRA_APP_NAME = "app_name";
    private static final String EXTRA_PI = "sso_pi";
    public static final String EXTRA_SESSION = "ssosession";
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_ERROR = "error";
    private static final String EXTRA_CLIENTID = "client_id";
    private static final String EXTRA_SCOPE = "scope";
    private static final String ACTION_NAME = "com.baidu.sumeru.sso.intent.action.baidussoAction";
    private static final String ACTION_UID_CHANGE = "com.baidu.sumeru.sso.intent.action.uidChangeAction";

    private static Context mContext;
    
    /**
     * Hands out request codes in a cycle from 8888 to 9998, shared by both startActivityForResult
     * calls.
     */
    public static class RequestCodeManager {
    	private static final int MIN_REQ_CODE = 8888;
    	private static final int MAX_REQ_CODE = 9999;
    	
		private static int sLastRequestCode = MIN_REQ_CODE - 1;
		
    	public static synchronized int nextCode() {
    		// Starting from 8887, the first call yields 8888; after 9998 the increment reaches
    		// 9999, which is reset, so 9999 is never returned and the next code is 8888 again.
    		sLastRequestCode++;
    		if (sLastRequestCode == MAX_REQ_CODE) {
    			sLastRequestCode = MIN_REQ_CODE;
    		}
    		return sLastRequestCode;
    	}
    }

    private InvokerUtil() {
    }

    /**
     * Returns null for an activity with no parent; setPackage(null) then leaves the intent free to
     * match any package.
     */
    private static String getParentPackageName(Activity activity) {
        Activity parentActivity = activity.getParent();
        String packageName = null;
        if (parentActivity != null) {
            packageName = parentActivity.getPackageName();
        }
        return packageName;
    }

    public static boolean startSSO(Activity activity, String clientId, String scope) {
        Intent intent = new Intent();
        intent.setAction(ACTION_NAME);
        intent.putExtra(EXTRA_CLIENTID, clientId);
        intent.putExtra(EXTRA_SCOPE, scope);
        intent.setPackage(getParentPackageName(activity));

        PackageManager pm = activity.getPackageManager();
        ApplicationInfo info = activity.getApplicationInfo();
        // Adds the app icon as a Bitmap, the app label and a PendingIntent that reopens the
        // calling activity's class, so the receiver gets the caller's icon, name and a way to
        // relaunch it.
        Bitmap iconBitmap = drawableToBitmap(info.loadIcon(pm));
        intent.putExtra(EXTRA_APP_ICON, iconBitmap);
        intent.putExtra(EXTRA_APP_NAME, (String) pm.getApplicationLabel(info));
        intent.putExtra(
                EXTRA_PI,
                PendingIntent.getActivity(activity.getApplicationContext(), 0, new Intent(activity.getApplicationContext(),
                        activity.getClass()), 0));
        try {
            activity.startActivityForResult(intent, RequestCodeManager.nextCode());
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    public static boolean checkUidChanged(Activity activity, String uid) {
    	Intent intent = new Intent();
    	intent.setAction(ACTION_UID_CHANGE);
    	intent.setPackage(getParentPackageName(activity));
    	intent.putExtra(EXTRA_UID, uid);
    	
    	try {
    		activity.startActivityForResult(intent, RequestCodeManager.nextCode());
    	} catch (ActivityNotFoundException e) {
    		return false;
    	}
    	
    	return true;
    }
    
    private static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses RGB_565 only for fully opaque drawables and ARGB_8888 otherwise to keep alpha; the
        // bitmap takes the drawable's intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable
                .getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    
    private static String getSignature() throws NameNotFoundException {
    	// Depends on starShare having set mContext; returns the first signing certificate as a
    	// char string.
    	PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
		return packageInfo.signatures[0].toCharsString(); 
    }
    
    private static void share(String title, String content, String icon, String link) 
    		throws NameNotFoundException {
    	Intent postIntent = new Intent("com.baidu.appsearch.extinvoker.LAUNCH");
		postIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
		        Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		postIntent.putExtra("id", mContext.getPackageName());
		postIntent.putExtra("func", "32");
		postIntent.putExtra("title", title);
		postIntent.putExtra("content", content);
		postIntent.putExtra("icon", icon);
		postIntent.putExtra("link", link);
        // The PendingIntent is created from postIntent before extra1 and extra2 are set, and is
        // then itself sent as extra1 alongside the caller's signature.
        PendingIntent pi = PendingIntent.getActivity(mContext, 0, postIntent, PendingIntent.FLAG_IMMUTABLE);
		postIntent.putExtra("extra1", pi);
		postIntent.putExtra("extra2", getSignature());
		// A missing target activity is ignored silently, while NameNotFoundException from
		// getSignature reaches the caller of starShare.
		try {
			mContext.startActivity(postIntent);
		} catch (ActivityNotFoundException e) {
			return;
		}
    }
    
    public static void starShare(Context context, String title, String content, String icon, String link) throws NameNotFoundException {
        mContext = context;
    	share(title, content, icon, link);
    }
}
