package cn.elreza.ko.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;

/**
 * Device identifiers sent with requests. Each gives "" when the system refuses it.
 */
public class DeviceBasicUtils {

    private static final Logger LOG = Logger.getLogger(DeviceBasicUtils.class);

    /**
     * 系统分配的设备ID (ANDROID_ID)
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 电话模块的 IMEI, 无权限或无电话模块时为 ""
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            LOG.e("getIMEI.error " + e.toString());
            return "";
        }
    }

    /**
     * 设备唯一标识: Wi-Fi 的 MAC 地址, 取不到时用 ANDROID_ID
     */
    public static String getUDID(Context context) {
        String mac = null;
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            mac = info == null ? null : info.getMacAddress();
        } catch (Exception e) {
            LOG.e("getUDID.error " + e.toString());
        }
        // Recent systems answer a fixed placeholder address instead of the real one.
        if (TextUtils.isEmpty(mac) || "02:00:00:00:00:00".equals(mac)) {
            mac = getDeviceId(context);
        }
        return mac;
    }
}
