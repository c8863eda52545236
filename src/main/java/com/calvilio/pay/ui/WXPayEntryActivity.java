/*
 * Receives WeChat Open SDK callbacks for a payment and forwards the outcome to a Handler set
 * beforehand. Callers must call setPayResultHandler and setOrder before WeChat opens this
 * activity, since both live in static fields shared across instances. onCreate and onNewIntent
 * pass the intent to IWXAPI, which calls onResp, and the activity finishes after every response.
 */
package com.calvilio.pay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.elreza.ko.log.Logger;

import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final Logger LOG = Logger.getLogger(WXPayEntryActivity.class);
    /**
     * Static and held until replaced; while it is null, results are dropped.
     */
    private static Handler mPayResultHandler;
    private static Order mOrder;
    public static void setPayResultHandler(Handler handler) {
        mPayResultHandler = handler;
    }
    public static void setOrder(Order order) {
        mOrder = order;
    }
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: pay response type
        if (resp.getType() == 5) {
            // Other response types skip the handler and only finish.
            if (resp.errCode != 0) {
                if (mPayResultHandler != null) {
                    // Failure message: what is -1, arg1 is the WeChat errCode and obj is errStr.
                    mPayResultHandler.obtainMessage(-1, resp.errCode, 0, resp.errStr).sendToTarget();
                }
            } else {
                if (mPayResultHandler != null) {
                    // Success message: what is 0 with the static order as obj, which is null if
                    // setOrder was not called.
                    mPayResultHandler.obtainMessage(0, mOrder).sendToTarget();
                }
            }
        }
        finish();
    }
}
