/*
 * Checks whether a package is installed and opens the system screen for uninstalling it.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.elreza.ko.log.Logger;

/**
 * Installed-package checks and the system uninstall screen.
 */
public class PackageUtils {

    private static final Logger LOG = Logger.getLogger(PackageUtils.class);

    public static boolean isInstallApp(Context context, String packageName) {
        try {
            // Only NameNotFoundException is taken to mean not installed; other exceptions reach
            // the caller.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开系统卸载界面
     */
    public static void uninstall(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
            // NEW_TASK lets contexts that are not Activities start the screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure, such as no activity handling the intent, is only logged; the caller is
            // not told.
            LOG.e(e);
        }
    }
}
