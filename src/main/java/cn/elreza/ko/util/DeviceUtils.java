/*
 * Adds screen metrics, build strings and system properties to the inherited identifiers.
 * loadScreenInfo must run with an Activity before the no-argument getScreenWidth gives anything
 * but 0.
 */
package cn.elreza.ko.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Screen and system information. loadScreenInfo stores the screen width that getScreenWidth()
 * gives back later.
 */
public class DeviceUtils extends DeviceBasicUtils {

    /**
     * Shared by every caller; the last loadScreenInfo call wins.
     */
    private static int screenWidth;

    /**
     * 读取并保存屏幕宽度
     */
    public static void loadScreenInfo(Activity activity) {
        screenWidth = getScreenWidth(activity);
    }

    /**
     * @return loadScreenInfo 保存的屏幕宽度, 未读取时为 0
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm from the window's default display, so the width and height follow the current
        // orientation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 系统版本, 如 "6.0.1"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /**
     * 设备型号, 如 "Nexus 5"
     */
    public static String getDeviceName() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * 系统属性 (android.os.SystemProperties), 读不到时为 ""
     */
    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is reached by reflection and its static get is invoked with a null
            // receiver.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            // Any failure, including a missing class or method, gives "" instead of throwing.
            return "";
        }
    }
}
