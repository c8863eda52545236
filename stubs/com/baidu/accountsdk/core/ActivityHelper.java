/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: applies the configured orientation to the SDK's activities.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;

public class ActivityHelper
{
    /**
     * The configured orientation (0, 1 or 4) is an ActivityInfo screen orientation: landscape,
     * portrait or sensor.
     */
    public static void beforeCreate(Activity activity)
    {
        activity.setRequestedOrientation(AccountConfig.orientation);
    }
}
