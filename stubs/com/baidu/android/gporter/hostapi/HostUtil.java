/*
 * Stand-in for the plugin host's API (com.baidu.android.gporter.hostapi.HostUtil), not shipped
 * with the project. No plugin host is present: the app is its own host, an install through the
 * host never succeeds, and there is no host-installed plugin to uninstall.
 */
package com.baidu.android.gporter.hostapi;

import android.content.Context;

public class HostUtil {

    /**
     * @return the package that hosts the app: the app itself, since no plugin host is present
     */
    public static String getHostPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * @return false: without a plugin host the APK cannot be installed through it
     */
    public static boolean installApkFile(Context context, String apkPath) {
        return false;
    }

    /**
     * Without a plugin host no package was installed through it, so there is nothing to remove.
     */
    public static void uninstallTarget(Context context, String packageName) {
    }
}
