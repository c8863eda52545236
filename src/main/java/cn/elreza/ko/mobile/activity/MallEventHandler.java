/*
 * Receives pay results on the handler's thread. Code 0 starts the order follow-up through
 * TradeManager; any other code resets the activity's paying flag, hides loading and shows a
 * failure toast.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.core.event.CreateOrderCallback;
import cn.elreza.ko.core.event.TradeManager;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.currency.sdk.bean.ChargeResult;

/**
 * 商城主线程消息: what 为支付结果码(见 MallPayCallback),obj 为支付结果 ChargeResult 的 JSON
 */
final class MallEventHandler extends Handler {

    /**
     * 商城 Activity
     */
    final MallActivity activity;

    MallEventHandler(MallActivity mallActivity) {
        activity = mallActivity;
    }

    /**
     * 已付款时经 CreateOrderCallback 由 TradeManager 查询订单状态,直到到账或放弃,
     * 结果交给 MallPurchaseListener;
     * 其他结果提示购买失败,并允许再次购买。
     */
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            TradeManager tradeManager = TradeManager.getInstance();
            // The listener is stored on the shared TradeManager, and the same object is then
            // handed to CreateOrderCallback.
            tradeManager.callback = new MallPurchaseListener(activity);
            // msg.obj must be the ChargeResult JSON string; it is passed both raw and parsed.
            new CreateOrderCallback(tradeManager, tradeManager.callback)
                    .onSuccess((String) msg.obj, ChargeResult.fromJson((String) msg.obj));
        } else {
            activity.paying = false;
            activity.hideLoading();
            ToastUtils.showToast(activity, R.string.ko_tip_mall_bug_fail);
        }
    }
}
