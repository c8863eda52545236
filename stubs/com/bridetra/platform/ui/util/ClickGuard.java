/*
 * Stand-in for the vendor platform SDK's double-click guard (com.bridetra.platform.ui.util.ClickGuard),
 * not in the tree: a click within MIN_INTERVAL ms of the previous one counts as a repeat.
 */
package com.bridetra.platform.ui.util;

import android.os.SystemClock;

public class ClickGuard {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick;

    public static synchronized boolean isFast() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < MIN_INTERVAL;
        lastClick = now;
        return fast;
    }
}
