/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: passport helpers.
 */
package com.baidu.sapi2.utils;

import android.content.Context;

public class SapiUtils
{
    public static int dip2px(Context context, float dip)
    {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
