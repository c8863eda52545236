/*
 * Stand-in for the vendor platform SDK's context holder (com.bridetra.platform.util.ContextUtil),
 * not in the tree: keeps the application context of the first caller.
 */
package com.bridetra.platform.util;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
