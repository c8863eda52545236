/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: window set-up of the SDK's web pages.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityUtils
{
    /**
     * The page resizes when the soft keyboard shows.
     */
    public static void init(Activity activity)
    {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
