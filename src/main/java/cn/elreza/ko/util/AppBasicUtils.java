/*
 * Reads the app's version, its manifest meta-data strings and its system-app flag from the package
 * manager. The channel, stat key and app key lookups all go through getMetaData, which turns any
 * failure or missing entry into an empty string, while getVersionCode turns a missing package into
 * 0. The forms that take only a context use that context's own package name.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.elreza.ko.log.Logger;

/**
 * Version, channel and key helpers read from the package manager and the manifest meta-data
 * (KO_CHANNEL, KO_STAT_KEY, KO_APP_KEY). Missing values give "" or 0.
 */
public class AppBasicUtils {

    private static final Logger LOG = Logger.getLogger(AppBasicUtils.class);

    public static final String META_DATA_KO_CHANNEL = "KO_CHANNEL";

    public static final String META_DATA_KO_STAT_KEY = "KO_STAT_KEY";

    public static final String META_DATA_KO_APP_KEY = "KO_APP_KEY";

    /**
     * 当前是否以plugin的形式启动
     */
    public static boolean IS_APP_AS_PLUGIN = false;

    /**
     * 读取指定包的 meta-data 值, 不存在时为 ""
     */
    private static String getMetaData(Context context, String packageName, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // The value goes through String.valueOf, so meta-data declared as a number also comes
            // back as text; for example, an integer 12 gives "12".
            if (info.metaData != null && info.metaData.get(name) != null) {
                return String.valueOf(info.metaData.get(name));
            }
        } catch (Exception e) {
            // Any failure, such as an unknown package, is logged and then falls through to the
            // empty result.
            LOG.e("getMetaData.error " + name + " " + e.toString());
        }
        return "";
    }

    public static String getKOChannel(Context context) {
        return getKOChannel(context, context.getPackageName());
    }

    public static String getKOChannel(Context context, String packageName) {
        return getMetaData(context, packageName, META_DATA_KO_CHANNEL);
    }

    public static String getKOStatKey(Context context, String packageName) {
        return getMetaData(context, packageName, META_DATA_KO_STAT_KEY);
    }

    /**
     * 合作方 AppKey, 交给 JNIGameHelper.key 校验
     */
    public static String getKOPartnerAppKey(Context context) {
        return getMetaData(context, context.getPackageName(), META_DATA_KO_APP_KEY);
    }

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /**
     * @return 指定包的版本号, 未安装时为 0
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (Exception e) {
            // An unknown package or any other failure reads as 0, with nothing logged.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A package with no version name gives "" rather than null.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            LOG.e("getVersionName.error " + e.toString());
            return "";
        }
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        // Tests the FLAG_SYSTEM bit of the given package flags.
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * 本应用是否作为系统应用安装
     */
    public static boolean isAsSystemApp(Context context) {
        // Uses the calling context's own ApplicationInfo, so there is no package lookup and no
        // missing-package case.
        return isSystemApp(context.getApplicationInfo());
    }
}
