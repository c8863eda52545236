/*
 * Stand-in for the vendor platform SDK's configuration reader (com.bridetra.platform.util.ConfigReader),
 * not in the tree. The vendor keeps what its server sends (login ad type, texts and links, helper
 * app URL and version) in the app's storage; here it is the shared preferences file PREFS_NAME.
 * A missing key reads as "".
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigReader {
    public static final String PREFS_NAME = "bridetra_config";
    private final SharedPreferences prefs;

    private ConfigReader(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConfigReader getInstance(Context context) {
        return new ConfigReader(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
