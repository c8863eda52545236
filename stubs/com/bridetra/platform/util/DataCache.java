/*
 * Stand-in for the vendor platform SDK's data cache (com.bridetra.platform.util.DataCache), not in
 * the tree: sizes, the app's name and key, and the account actions the views ask for. There is no
 * vendor account service here: switching account signs the platform user out, and binding an
 * account is only logged.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bridetra.platform.DKPlatform;

public class DataCache {
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The status bar height in pixels, or -1 when the system has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : -1;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(info.loadLabel(context.getPackageManager()));
    }

    public static String getAppKey(Context context) {
        return DKPlatform.getInstance().getAppKey();
    }

    public static void switchAccount() {
        DKPlatform.getInstance().setUserId(null);
    }

    public static void bindAccount(Context context) {
        Logger.getLogger("DataCache").info("account binding is not available");
    }
}
