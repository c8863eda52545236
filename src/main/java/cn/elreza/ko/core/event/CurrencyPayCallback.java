/*
 * Forwards the pay SDK's result to a PayCallback and records successful orders on the shared
 * TradeManager.
 */
package cn.elreza.ko.core.event;

import com.calvilio.currency.sdk.bean.ChargeResult;

/**
 * 支付回调: passes the pay page's result on to the PayCallback and keeps the order on the
 * TradeManager.
 */
public final class CurrencyPayCallback extends com.calvilio.a.CurrencyCallback {

    final TradeManager owner;
    final PayCallback callback;

    public CurrencyPayCallback(TradeManager owner, PayCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        TradeManager.logger.e("pay failed " + errorCode + " message:" + errorMessage);
        // Failure leaves the owner unchanged and reports code 1 with whatever orderInfo the owner
        // already holds.
        this.callback.onPayResult(1, owner.orderInfo);
    }

    @Override
    public final void onSuccess(String eventId, Object callbackArgs) {
        // callbackArgs must be a ChargeResult, otherwise the cast throws before the owner changes.
        ChargeResult chargeResult = (ChargeResult) callbackArgs;
        owner.orderId = chargeResult.orderID;
        owner.orderInfo = eventId;
        this.callback.onPayResult(0, owner.orderInfo);
    }
}
