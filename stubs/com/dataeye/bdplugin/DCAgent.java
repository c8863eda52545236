/*
 * Stand-in for the DataEye analytics SDK's agent (com.dataeye.bdplugin.DCAgent), which can't be
 * had: keeps the settings it is given and writes each page and error event to the log instead of
 * sending it anywhere.
 */
package com.dataeye.bdplugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class DCAgent {
    static final String TAG = "DCAgent";
    private static int reportMode;
    private static boolean debugMode;
    private static String appKey;
    private static String channel;

    public static void initConfig(Context context, String key, String channelId) {
        appKey = key;
        channel = channelId;
        Log.i(TAG, "initConfig appKey=" + appKey + " channel=" + channel + " mode=" + reportMode + " debug=" + debugMode);
    }

    public static void setReportMode(int mode) {
        reportMode = mode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getLocalClassName());
    }

    public static void reportError(String title, Throwable error) {
        Log.i(TAG, "reportError " + title + " " + error);
    }
}
