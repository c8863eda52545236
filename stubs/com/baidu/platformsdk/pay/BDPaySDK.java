/*
 * Stand-in for the vendor assistant pay SDK (com.baidu.platformsdk.pay.BDPaySDK), not served. The
 * vendor's assistant app is not on the device: the user query answers UNINSTALL and a payment
 * answers PAY_FAIL, so billing stays unpaid. Answers arrive on the main thread.
 */
package com.baidu.platformsdk.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BDPaySDK
{
    public static void queryUser(Activity activity, BDApp app, final BDPayCallBack<QueryUserInfo> callback)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onResponse(BDSDKResultCode.RESULT_CODE_UNINSTALL, "assistant not installed", null);
            }
        });
    }

    public static void pay(Activity activity, BDApp app, final PayOrderInfo orderInfo, String extra, final BDPayCallBack<PayOrderInfo> callback)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onResponse(BDSDKResultCode.RESULT_CODE_PAY_FAIL, "pay not available", orderInfo);
            }
        });
    }
}
