package cn.elreza.ko.util;

import android.os.Build;

/**
 * System version checks.
 */
public class VersionUtils {

    /**
     * Gamepad input (generic motion events) exists from Android 3.1 (API 12) on.
     */
    public static boolean isShouldUseGamePadSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }
}
