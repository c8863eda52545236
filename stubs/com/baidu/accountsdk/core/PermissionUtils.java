/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK's stored flags and key (shared preferences) and its storage permission check.
 */
package com.baidu.accountsdk.core;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class PermissionUtils
{
    private static final String PREFS = "bdp_account_settings";

    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setSharedFlag(Context context, Boolean shared)
    {
        prefs(context).edit().putBoolean("shared", shared).apply();
    }

    /**
     * Whether the app may write the account files to external storage.
     */
    public static boolean hasPermission(Context context)
    {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getStoredRsaKey(Context context)
    {
        return prefs(context).getString("rsa_key", null);
    }

    public static void setStoredRsaKey(Context context, String key)
    {
        prefs(context).edit().putString("rsa_key", key).apply();
    }
}
