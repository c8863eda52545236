/*
 * Reads app-level settings: the channel, the stat key, the plugin state, the stored plugin dex
 * path and the internal build code. It also tells whether the current process is the main one. The
 * channel and stat key lookups accept a null context and then fall back to AppContext's
 * application context. The plugin state comes from a static flag or a channel of exactly
 * "BaiduPlugin".
 */
package cn.elreza.ko.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.game.DebugFlags;
import cn.elreza.ko.log.Logger;

import java.util.List;

public class AppUtils extends AppBasicUtils {

    private static final Logger LOG = Logger.getLogger(AppUtils.class);

    public static final String META_DATA_KO_BUILD_CODE = "KO_BUILD_CODE";


    /**
     * 当前是否以plugin的形式启动
     */
    public static boolean isAsPlugin(Context context) {
        String channelCode = getKOChannel(context);
        // True when the flag was set through setIsAppAsPlugin or the channel equals "BaiduPlugin",
        // so the channel alone can switch the app into plugin mode.
        return IS_APP_AS_PLUGIN || "BaiduPlugin".equals(channelCode);
    }

    public static void setIsAppAsPlugin(boolean appAsPlugin) {
        IS_APP_AS_PLUGIN = appAsPlugin;
    }

    /***
     *  获取APP作为插件启动的文件路径
      */
    public static String getAppAsPluginPath(Context context){
        if(context != null){
            // Reads the "kopluginsdk" preferences in mode 0. It returns "no_dex_path" when the key
            // was never stored and "" for a null context, so callers can tell the two cases apart.
            SharedPreferences sp = context.getSharedPreferences("kopluginsdk",0);
            return sp.getString("plugin_dex_path","no_dex_path");
        }
         return "";
    }

    /**
     * 判断是否为主进程
     *
     */
    public static boolean isMainProcess(Context context){
        // Finds the running-process entry with this pid and returns false when its name differs
        // from the package name, as a ":" suffixed process name would. It returns true when the
        // list is null or empty or holds no entry for this pid.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if(appProcessList == null || appProcessList.isEmpty()){
            return true;
        }

        ActivityManager.RunningAppProcessInfo otherProcess = null;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            //判断是否在本进程
            if (pid != appProcess.pid) {
                continue;
            }
            //判断processName是否不同于包名
            if (!appProcess.processName.equals(context.getPackageName())) {
                otherProcess = appProcess;
                break;
            }
        }
        if(otherProcess != null){
            new StringBuilder("otherProcess ").append(otherProcess.processName);
            return false;
        }
        return true;
    }

    public static String getKOChannel(Context context) {
        if (context == null) {
            // With a null context, falls back to AppContext's application context. It returns ""
            // when there is no AppContext instance or no application context.
            if(AppContext.getInstance() != null && AppContext.getInstance().context.getApplicationContext() != null){
                Context appContext = AppContext.getInstance().context.getApplicationContext();
                return getKOChannel(appContext, appContext.getPackageName());
            }
            return "";
        } else {
            return getKOChannel(context, context.getPackageName());
        }
    }

    public static String getKOStatKey(Context context) {
        if (context == null) {
            // Uses the same null-context fallback as getKOChannel.
            if(AppContext.getInstance() != null && AppContext.getInstance().context.getApplicationContext() != null){
                Context appContext = AppContext.getInstance().context.getApplicationContext();
                return getKOStatKey(appContext, appContext.getPackageName());
            }
            return "";
        } else {
            return getKOStatKey(context, context.getPackageName());
        }
    }

    /**
     * 获取内部版本号依赖：META_DATA_KO_BUILD_CODE
     *
     * @param context context
     * @return 内部版本号
     */
    public static String getInternalBuildCode(Context context) {
        // Starts as "" and stays "" when there is no meta-data or the lookup throws. In debug mode
        // the debug tag is appended after "#", turning "123" into "123#tag".
        String channelCode = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);
            if (applicationInfo.metaData != null) {
                channelCode = applicationInfo.metaData.getString(META_DATA_KO_BUILD_CODE);
                if (DebugFlags.isDebugMode()) {
                    channelCode += "#" + DebugFlags.getDebugTag();
                }
            }
        } catch (Exception e) {
            LOG.e("initKOChannel.error " + e.toString());
        }
        return channelCode;
    }

}
