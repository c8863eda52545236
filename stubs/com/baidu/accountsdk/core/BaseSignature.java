/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: clock conversions.
 */
package com.baidu.accountsdk.core;

import android.os.SystemClock;

public class BaseSignature
{
    /**
     * Converts a SystemClock.elapsedRealtime() value to wall-clock milliseconds.
     */
    public static long elapsedToWallTime(long elapsed)
    {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime() + elapsed;
    }
}
