/*
 * Stand-in for the SDK's common log helper (org.android.util.common.LOG), not shipped with the
 * project: writes to the Android log under one tag.
 */
package org.android.util.common;

import android.util.Log;

public class LOG
{
    private static final String TAG = "CalviLio";

    public static void d(String msg)
    {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg)
    {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg)
    {
        Log.e(TAG, String.valueOf(msg));
    }
}
