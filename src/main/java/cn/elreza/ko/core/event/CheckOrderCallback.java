/*
 * Handles each order-status reply from the currency SDK during the polling that TradeManager runs
 * on its handler. Status 2 marks the order paid, cancels pending polls and calls onPaid. Any other
 * status ends with error 3 if the user has cancelled, and otherwise schedules another poll. A
 * failed query or a null result reports error 2.
 */
package cn.elreza.ko.core.event;

import com.calvilio.currency.sdk.bean.OrderResult;

/**
 * 查询订单回调
 */
final class CheckOrderCallback extends com.calvilio.a.CurrencyCallback {
    final TradeManager owner;

    CheckOrderCallback(TradeManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        TradeManager.logger.d("pErrorCode:"+errorCode+", pErrorMessage:"+errorMessage);
        owner.callback.onError(2,owner.orderId);
    }

    @Override
    public final void onSuccess(String eventId, Object callbackArgs) {
        OrderResult orderResult = (OrderResult) callbackArgs;
        if (orderResult == null) {
            TradeManager.logger.e("checkOrder() -> pOrderResult = null");owner.handler.removeCallbacks(owner);
            owner.callback.onError(2,owner.orderId);
            return;
        }

        TradeManager.logger.d("pOrderResult.status:" + orderResult.status);
        if (orderResult.status == 2) {
            owner.retryCount = 0;
            owner.cancelled = false;
            owner.paid = true;
            owner.handler.removeCallbacks(owner);
            owner.callback.onPaid();
        } else {
            // 支付未完成，若用户已取消，则取消定时器并向前端返回错误
            if (owner.cancelled) {
                owner.handler.removeCallbacks(owner);
                owner.callback.onError(3,owner.orderId);
            } else {
                // 未用户取消
                owner.handler.postDelayed(owner, 4000L);
            }
        }
    }
}
