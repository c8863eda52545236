/*
 * Stand-in for the vendor platform SDK's logger (com.bridetra.platform.util.Logger), not in the
 * tree: writes to the Android log under the given tag.
 */
package com.bridetra.platform.util;

import android.util.Log;

public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public void d(String msg) {
        Log.d(tag, msg);
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }
}
