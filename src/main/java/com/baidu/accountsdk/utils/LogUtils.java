/*
 * Keeps the shared log tag and print methods whose bodies do nothing; log2sd builds one LogWriter
 * lazily and hands each message to it.
 */
package com.baidu.accountsdk.utils;

public class LogUtils {

    public static final String TAG = "BaiduPlatformSDK";
    private static LogWriter logger = null;

    public static void print_i(String tag, String string) {
    }

    public static void print_i(Class<?> cls, String message) {
    }

    public static void print_e(String tag, String string) {
    }

    public static void log_release(String tag, String string) {
    }

    private static void log2sd(String tag, String msg) {
        // The first call creates and starts the writer, and later calls reuse it.
        if (logger == null) {
            logger = new LogWriter();
            logger.start();
        }
        logger.log(tag, msg);
    }
}
