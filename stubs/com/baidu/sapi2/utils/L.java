/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the passport SDK
 * log.
 */
package com.baidu.sapi2.utils;

import android.util.Log;

public class L
{
    public static void e(Throwable t)
    {
        Log.e("sapi2", String.valueOf(t), t);
    }
}
