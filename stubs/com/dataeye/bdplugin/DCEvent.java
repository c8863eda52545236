/*
 * Stand-in for the DataEye analytics SDK's events (com.dataeye.bdplugin.DCEvent), which can't be
 * had: writes each event it receives to the log instead of sending it anywhere.
 */
package com.dataeye.bdplugin;

import android.util.Log;

import java.util.Map;

public class DCEvent {
    public static void onEvent(String eventId) {
        Log.i(DCAgent.TAG, "onEvent " + eventId);
    }

    public static void onEvent(String eventId, Map<String, String> params) {
        Log.i(DCAgent.TAG, "onEvent " + eventId + " " + params);
    }

    public static void onEventBegin(String eventId) {
        Log.i(DCAgent.TAG, "onEventBegin " + eventId);
    }

    public static void onEventEnd(String eventId) {
        Log.i(DCAgent.TAG, "onEventEnd " + eventId);
    }
}
