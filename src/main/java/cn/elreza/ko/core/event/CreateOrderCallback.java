/*
 * Receives the currency SDK's charge result. On failure it reports error 1 with the current
 * orderId. On success it stores the new order id, tells the callback the order exists, resets the
 * manager's polling flags and posts the manager so status polling starts at once.
 */
package cn.elreza.ko.core.event;

import com.calvilio.currency.sdk.bean.ChargeResult;

/**
 * 创建订单回调
 */

public final class CreateOrderCallback extends com.calvilio.a.CurrencyCallback {

    final TradeManager owner;
    final TradeCallback callback;

    public CreateOrderCallback(TradeManager owner, TradeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        TradeManager.logger.e("支付失败" + errorCode + "message:" + errorMessage);
        this.callback.onError(1,owner.orderId);
    }

    @Override
    public final void onSuccess(String eventId, Object callbackArgs) {
        ChargeResult chargeResult = (ChargeResult) callbackArgs;
        owner.orderId = chargeResult.orderID;
        this.callback.onOrderCreated();
        owner.retryCount = 0;
        owner.paid = false;
        owner.cancelled = false;
        owner.handler.post(owner);
    }
}
