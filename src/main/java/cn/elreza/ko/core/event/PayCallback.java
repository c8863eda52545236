package cn.elreza.ko.core.event;

/**
 * 支付结果回调
 */
public interface PayCallback {

    /**
     * code 0 means paid through the pay channel, 1 means the order or the payment failed.
     */
    void onPayResult(int code, String orderInfo);
}
