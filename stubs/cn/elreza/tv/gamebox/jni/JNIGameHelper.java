/*
 * Stand-in for the app's native key-check helper (a native library that is not available here).
 * Its only called member, key(Context, String), checks an app key and gives the decrypted key;
 * this stand-in always refuses, answering "UNVAILEKEY", so the key check stays in force.
 */
package cn.elreza.tv.gamebox.jni;

import android.content.Context;

public class JNIGameHelper {

    /**
     * @return the decrypted key for a valid app key; here always "UNVAILEKEY" (refused)
     */
    public static String key(Context context, String appKey) {
        return "UNVAILEKEY";
    }
}
