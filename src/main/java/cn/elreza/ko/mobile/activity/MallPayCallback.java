package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.core.event.PayCallback;

/**
 * 商城支付结果回调: 结果可能来自支付 SDK 的线程,所以转给 MallActivity 的 eventHandler 在主线程处理
 */
final class MallPayCallback implements PayCallback {

    /**
     * 发起支付的商城 Activity
     */
    final MallActivity activity;

    MallPayCallback(MallActivity mallActivity) {
        activity = mallActivity;
    }

    /**
     * code 0 表示支付渠道已付款,1 表示下单或支付失败
     */
    @Override
    public final void onPayResult(int code, String orderInfo) {
        activity.eventHandler.obtainMessage(code, orderInfo).sendToTarget();
    }
}
