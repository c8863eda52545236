/*
 * Wraps PackageManager lookups and system intents to check, install, uninstall and start other
 * Android packages. The two launch methods build an intent that carries product id 13, a channel,
 * the account type from UserInfoCache and this app's package name, plus an optional host package
 * name. The channel is replaced by "Default" unless the app runs as a plugin or the channel is a
 * Baidu assistant one. Each method catches its own failures, logs them and reports false or shows
 * a toast instead of throwing.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import cn.elreza.ko.R;
import cn.elreza.ko.AppContext;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.baidu.ChannelLogos;

import java.io.File;

public class ApkUtils {

    private static final Logger LOG = Logger.getLogger(ApkUtils.class);
    public static boolean IS_APP_AS_PLUGIN = false;


    /**
     * Returns true only for a non-null, non-empty name that PackageManager resolves.
     * GET_UNINSTALLED_PACKAGES also lets the lookup match packages that were uninstalled but kept
     * their data.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        boolean apkExist = false;
        if (packageName != null && !"".equals(packageName)) {
            ApplicationInfo info = null;
            try {
                info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                new StringBuilder("info:").append(info.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only logged and leaves info null, so the method answers
                // false instead of throwing.
                LOG.e(e);
            }
            if (info != null) {
                apkExist = true;
            }
        } else {
            apkExist = false;
        }
        return apkExist;
    }

    /**
     * Returns false without trying when the path does not exist. True means the system installer
     * screen was started, not that the install finished.
     */
    public static boolean install(Context context, String apkFile) {
        boolean success = false;
        try {
            File apkFile2 = new File(apkFile);
            if (apkFile2.exists()) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets a non-Activity context start the installer.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(apkFile2), "application/vnd.android.package-archive");
                context.startActivity(i);
                success = true;
            }
        } catch (Exception e) {
            // Any exception from building or starting the intent ends here and yields false.
            LOG.e("install apk error : " + e.getMessage());
        }
        return success;
    }

    /**
     * Runs only when AppUtils.isAsSystemApp says so and returns false otherwise. Success means the
     * "pm install -r" command exited with result 0. The -r option replaces an installed package of
     * the same name.
     */
    public static boolean installSliently(Context context, String apkFile) {
        boolean success = false;
        if (AppUtils.isAsSystemApp(context)) {
            ShellUtils.CommandResult cmdResult = ShellUtils.execCommand("pm install -r " + apkFile, true);
            success = cmdResult.result == 0;
            if (success) {
                new StringBuilder("install sliently: ").append(cmdResult.toString());
            } else {
                LOG.e("install sliently failed: " + cmdResult.errorMsg);
            }
        }
        return success;
    }

    public static boolean isDiabloLOLGame(String packageName) {
        return "com.DBGame.DiabloLOL.ko".equals(packageName);
    }

    /**
     * Starts at true and turns false only on NameNotFoundException. The flag affects only what the
     * lookup returns, not whether it throws.
     */
    public static boolean isInstalled(Context context, String packageName) {
        boolean isInstall = true;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isInstall = false;
        }
        return isInstall;
    }

    /**
     * If the package has no launcher activity, getLaunchIntentForPackage gives null and the first
     * putExtra throws. The catch below then shows the not-installed toast and returns false.
     */
    public static boolean launch(Context context, String packageName, String hostPackageName) {
        boolean success;
        try {
            Intent it = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // Initialization runs before UserInfoCache is asked for the account type further down.
            AppContext.getInstance().ensureInitialized();
            String channel = AppUtils.getKOChannel(context);
            // Example: with the app not running as a plugin and a channel that is not a Baidu
            // assistant one, the target receives "Default". As a plugin, the real channel is kept.
            if (!AppUtils.isAsPlugin(context) && !ChannelLogos.isBaiduAssistant(channel)) {
                channel = "Default";
            }
            int currentType = UserInfoCache.getInstance().getAccountType();
            it.putExtra("KoProductId", 13);
            it.putExtra("KoChannel", channel);
            it.putExtra("KoLoginType", currentType);
            it.putExtra("pluginPackageName", context.getPackageName());
            // The host name extra is left out entirely when it is null or empty.
            if (!TextUtils.isEmpty(hostPackageName)) {
                it.putExtra("hostPackageName", hostPackageName);
            }
            it.addCategory(Intent.CATEGORY_LAUNCHER);
            it.setAction(Intent.ACTION_MAIN);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
            success = true;
        } catch (Exception e) {
            LOG.e("Launch apk error : " + e.getMessage());
            ToastUtils.showToast(context.getApplicationContext(), context.getString(R.string.ko_app_not_exist));
            success = false;
        }
        return success;
    }

    /**
     * Resolves no launcher activity. Instead it sends an implicit intent whose action is the
     * package name plus ".game_provider", for example "com.DBGame.DiabloLOL.ko.game_provider". If
     * nothing handles that action, startActivity throws; the error is logged and false is
     * returned, with no toast, unlike launch.
     */
    public static boolean launchHiddenApp(Context context, String packageName, String hostPackageName) {
        boolean success = false;
        try {

            // DiabloLOL is refused when the system version string starts with "6": a toast is shown
            // and false is returned without starting anything.
            if(isDiabloLOLGame(packageName) && DeviceUtils.getSystemVersion().startsWith("6")){
                ToastUtils.showToast(context,context.getString(R.string.ko_game_not_support_system));
            }else {
                Intent intent = new Intent();
                String channel = AppUtils.getKOChannel(context);
                if (!AppUtils.isAsPlugin(context) && !ChannelLogos.isBaiduAssistant(channel)) {
                    channel = "Default";
                }
                AppContext.getInstance().ensureInitialized();
                int currentType = UserInfoCache.getInstance().getAccountType();
                intent.putExtra("KoProductId", 13);
                intent.putExtra("KoChannel", channel);
                intent.putExtra("KoLoginType", currentType);
                // The target package must declare an activity filter for this action, or
                // resolution fails.
                intent.setAction(packageName + ".game_provider");
                intent.putExtra("pluginPackageName", context.getPackageName());
                if (!TextUtils.isEmpty(hostPackageName)) {
                    intent.putExtra("hostPackageName", hostPackageName);
                }
                new StringBuilder("launchHiddenApp action=").append(packageName).append(".game_provider");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                success = true;
            }
        } catch (Exception e) {
            LOG.e(e);
        }
        return success;
    }

    public static void setIsAppAsPlugin(boolean appAsPlugin) {
        IS_APP_AS_PLUGIN = appAsPlugin;
    }

    /**
     * Opens the system uninstall prompt for the package. The result of the uninstall is not
     * reported back. Any exception shows the same not-installed toast as launch.
     */
    public static void uninstallApk(Context context, String packageName) {
        try {
            Uri packageURI = Uri.parse("package:" + packageName);
            Intent i = new Intent(Intent.ACTION_DELETE, packageURI);
            context.startActivity(i);
        } catch (Exception e) {
            LOG.e(e);
            ToastUtils.showToast(context.getApplicationContext(), context.getString(R.string.ko_app_not_exist));
        }
    }

}
