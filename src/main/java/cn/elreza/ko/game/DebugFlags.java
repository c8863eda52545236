package cn.elreza.ko.game;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.elreza.ko.AppContext;

/**
 * Debug switches of the running app. Debug mode follows the app's debuggable flag; a test server
 * environment is chosen by the manifest meta-data KO_TEST_ENV (a number above 0).
 */
public class DebugFlags {

    public static final String META_DATA_KO_TEST_ENV = "KO_TEST_ENV";

    private static Context getContext() {
        AppContext app = AppContext.getInstance();
        return app == null || app.context == null ? null : app.context.getApplicationContext();
    }

    public static boolean isDebugMode() {
        Context context = getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * @return 测试环境编号, 0 为正式环境
     */
    public static int getTestEnvironmentId() {
        Context context = getContext();
        if (context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    return info.metaData.getInt(META_DATA_KO_TEST_ENV, 0);
                }
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    public static boolean isTestEnvironment() {
        return getTestEnvironmentId() > 0;
    }

    /**
     * 调试版本号后缀: 测试环境为 "test_<编号>", 否则为 "debug"
     */
    public static String getDebugTag() {
        return isTestEnvironment() ? "test_" + getTestEnvironmentId() : "debug";
    }
}
