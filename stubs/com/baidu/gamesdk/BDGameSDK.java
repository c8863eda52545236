/*
 * Stand-in for the vendor game SDK (com.baidu.gamesdk.BDGameSDK), not served. init and login
 * answer 0 (a stand-in account is signed in, so the caller's chain runs on); pay answers -31
 * (failed): billing stays unpaid. Answers arrive on the main thread, as from the SDK.
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.PayOrderInfo;

public class BDGameSDK
{
    private static boolean logined = false;

    public static void init(Activity activity, BDGameSDKSetting setting, final IResponse<Void> callback)
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onResponse(0, "init", null);
            }
        });
    }

    public static boolean isLogined()
    {
        return logined;
    }

    public static void login(final IResponse<Void> callback)
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                logined = true;
                callback.onResponse(0, "login", null);
            }
        });
    }

    public static void pay(final PayOrderInfo orderInfo, String notifyUrl, final IResponse<PayOrderInfo> callback)
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onResponse(-31, "pay not available", orderInfo);
            }
        });
    }

    private static void post(Runnable runnable)
    {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
