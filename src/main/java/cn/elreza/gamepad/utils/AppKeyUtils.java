/*
 * Holds one AppKey in a static field; each setAppKey call replaces it.
 */
package cn.elreza.gamepad.utils;

/**
 * 保存校验通过的AppKey
 */
public class AppKeyUtils {
    private static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }
}
