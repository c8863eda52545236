/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: display metrics and orientation (0 portrait, 1 landscape).
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.content.res.Configuration;

public class DisplayUtils2
{
    /**
     * The page layout mode: the orientation the SDK shows its pages in.
     */
    public static int getDisplayMode(Context context)
    {
        return getOrientation(context);
    }

    public static int getOrientation(Context context)
    {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }

    public static int getScreenOrientation(Context context)
    {
        return getOrientation(context);
    }

    public static int dip2px(Context context, float dip)
    {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp)
    {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
