/*
 * Bridges an Order to the Tianyi store SDK screen and turns its answer into a result intent for
 * whoever started this activity. onCreate reads the order from the launch intent, onResume starts
 * CTEStoreSDKActivity for a result, and onActivityResult maps the returned resultCode into
 * RESULT_CODE, DATA_RESULT_MSG and, on success, a DATA_CHARGE_RESULT JSON before finishing. The
 * static isPay flag stops the SDK screen from being launched again when this activity resumes
 * after it returns.
 */
package com.calvilio.pay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import cn.elreza.ko.log.Logger;

import com.estore.ui.CTEStoreSDKActivity;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.misc.Const;
import com.calvilio.pay.util.IntentUtil;

public class TianyiPayAcitivity extends Activity {
    private static final Logger LOG = Logger.getLogger(TianyiPayAcitivity.class);
    private Order mOrder;
    /**
     * SDK result codes to messages: 0 sent, 1 timeout, 2 send failure, 3 and 4 both user cancel.
     */
    private static final SparseArray<String> sError = new SparseArray<>();
    static {
        // 支付成功
        sError.put(0, "短信发送成功");
        // 支付失败
        sError.put(2, "短信发送失败");
        sError.put(3, "用户主动取消");

        sError.put(4, "用户主动取消");
        sError.put(1, "短信发送超时");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so mOrder is set by the time onResume runs; a null order
        // makes processPay do nothing.
        mOrder = IntentUtil.getOrderFromIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        processPay();
        super.onResume();
    }

    /**
     * Static, so it is shared by every instance in the process; it is set once payment starts and
     * not reset in this class.
     */
    public static boolean isPay = false;
    private void processPay() {
        LOG.ee("processPay()");
        if (mOrder == null || isPay) {
            return;
        }
        isPay = true;
        Intent intent = new Intent();
        intent.setClass(this, CTEStoreSDKActivity.class);
        Bundle bundle = new Bundle();
        // Here extInfo_1 is sent as the secret and payInfo as the app code, unlike TianYiZonePay's
        // init arguments.
        bundle.putString("apsecret", mOrder.extInfo_1);
        // 计费ID
        bundle.putString("appcode", mOrder.payInfo);
        bundle.putString("channelId", mOrder.payURL);
        bundle.putBoolean("ScreenHorizontal", false);
        bundle.putString("chargeName", mOrder.extInfo_2);
        bundle.putInt("priceType", 0);
        // Price string is amount/100, e.g. 600 gives "6.0".
        bundle.putString("price", String.valueOf(mOrder.amount/100F));
        bundle.putString("requestId", mOrder.orderID);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }
    /**
     * Unknown codes fall back to an init-failure message, and the code is always appended, e.g. 7
     * gives "初始化失败(7)" and 3 gives "用户主动取消(3)".
     */
    public String getResultMessage(int resultCode) {
        String message = sError.get(resultCode);
        if (message == null) {
            message = "初始化失败";
        }
        return  message + "(" + resultCode + ")";
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent or missing extras counts as code 3.
        Bundle extras = data == null ? null : data.getExtras();
        // 无返回数据时按用户主动取消处理
        int result = extras == null ? 3 : extras.getInt("resultCode");
        Intent mIntent = new Intent();
        // Only code 0 is success; mOrder is non-null here because processPay only starts the SDK
        // screen when it is set.
        if (result == 0) {
            ChargeResult chargeResult = new ChargeResult();
            chargeResult.userID = mOrder.userID;
            chargeResult.gameID = mOrder.gameID;
            chargeResult.orderID = mOrder.orderID;
            chargeResult.payType = mOrder.payType;
            chargeResult.amount = mOrder.amount;
            mIntent.putExtra(Const.DATA_CHARGE_RESULT, chargeResult.toJson());
            mIntent.putExtra(Const.DATA_RESULT_MSG, "支付成功");
            mIntent.putExtra(Const.RESULT_CODE, Const.RESULT_CODE_SUCCESS);
        } else {
            mIntent.putExtra(Const.DATA_RESULT_MSG, getResultMessage(result));
            mIntent.putExtra(Const.RESULT_CODE, Const.RESULT_CODE_FAIL);
        }
        // RESULT_OK is returned in both branches; the caller must read Const.RESULT_CODE to tell
        // success from failure.
        setResult(RESULT_OK, mIntent);
        finish();
    }
}
