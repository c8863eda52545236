/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: screen metrics.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class ScreenUtils
{
    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
