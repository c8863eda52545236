/*
 * Stand-in for the telecom SMS billing SDK (com.bunoui.CteManager), not served. No SMS billing
 * exists here: every payment answers 2 ("SMS not sent"), so billing stays unpaid. The answer
 * arrives on the main thread.
 */
package com.bunoui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bunoui.callback.CtePayCallBack;

public class CteManager
{
    public static class CtePay
    {
        private final CtePayCallBack callBack;

        public CtePay(Activity activity, CtePayCallBack callBack)
        {
            this.callBack = callBack;
        }

        public void init(String apSecret, String appCode, String channelId, String appName, String extra)
        {
        }

        public void pay(String chargeId, String orderId, String price, int priceType, String requestId, String chargeName)
        {
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    callBack.execute(2, "SMS billing not available");
                }
            });
        }
    }
}
