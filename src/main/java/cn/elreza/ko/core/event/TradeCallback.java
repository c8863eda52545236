/*
 * Receives order creation, payment success and numbered failure codes from trading.
 */
package cn.elreza.ko.core.event;

public interface TradeCallback {

    void onOrderCreated();

    void onError(int errorCode,String orderId);

    void onPaid();
}
