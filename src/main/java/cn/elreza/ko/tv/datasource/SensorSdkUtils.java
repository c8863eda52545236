/*
 * Reads the sensor SDK version from a system property at init, derives whether the device counts
 * as compatible, and loads the user's enable preference; the results sit in static fields.
 */
package cn.elreza.ko.tv.datasource;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

public class SensorSdkUtils extends DeviceUtils {

    private static final Logger logger = Logger.getLogger(SensorSdkUtils.class);

    private static boolean alibabaCompatible;
    public static String sensorSdkVersion;

    private static boolean enableAlibabaSdk = true;

    /**
     * 初始化sdk 获取版本号，是否兼容阿里sdk，并读取用户是否启用阿里sdk
     *
     * @param context
     */
    public static void initSensorSdk(Context context) {
        sensorSdkVersion = getSystemProperty("ro.aliyun.sensorsdkversion");
        String devicesName = DeviceUtils.getDeviceName();
        // Compatible only when the property is non-empty and not the literal "unknown".
        alibabaCompatible = !TextUtils.isEmpty(sensorSdkVersion) && !sensorSdkVersion.equals("unknown");
        logger.d("sensorSdkVersion: " + sensorSdkVersion + ", isAlibabaCompatiable: " + alibabaCompatible + "devicesName:" + devicesName);
        // Defaults to enabled when the preference was never stored.
        enableAlibabaSdk = SharedPreferenceUtils.getBoolean(context, "EnableAlibabaSdkByUser", true);
    }
}
