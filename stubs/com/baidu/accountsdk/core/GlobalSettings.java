/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: one SSO login source (another vendor app sharing its login). No such app is on the
 * device here, so each source ends without a login.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GlobalSettings
{
    /**
     * The app id set by BDAccountSDK.init.
     */
    public static String appIdValue;

    private LoginStepListener listener;
    private boolean cancelled;

    private GlobalSettings()
    {
    }

    public static GlobalSettings createFirstSource(Context context)
    {
        return new GlobalSettings();
    }

    public static GlobalSettings createSecondSource(Context context)
    {
        return new GlobalSettings();
    }

    public static GlobalSettings createThirdSource(Context context)
    {
        return new GlobalSettings();
    }

    public void setListener(LoginStepListener listener)
    {
        this.listener = listener;
    }

    /**
     * Reports on the main thread that the source found no login.
     */
    public void start()
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!cancelled && listener != null) listener.onStepDone();
            }
        });
    }

    public void cancel()
    {
        cancelled = true;
    }
}
