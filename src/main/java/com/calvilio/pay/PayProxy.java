/*
 * Picks one pay channel from the pay type when it is constructed and forwards both IPay calls to
 * that channel. Paired types share a channel: both Alipay types use the QR channel, and both
 * Tianyi types use the zone channel. When no channel matches, pay stays null. Each call then
 * reports code -1 with a message naming the type and never hands the order on.
 */
package com.calvilio.pay;

import android.app.Activity;

import com.calvilio.net.ResultCallback;
import com.calvilio.currency.sdk.bean.ChargeResult;
import com.calvilio.currency.sdk.bean.Order;
import com.calvilio.pay.ali.AliQRPay;
import com.calvilio.pay.baidu.BaiDuAssistantPay;
import com.calvilio.pay.baidu.BaiduNetGameSDKPay;
import com.calvilio.pay.baidu.BaiduSingleGameSDKPay;
import com.calvilio.pay.misc.PayType;
import com.calvilio.pay.tianyi.TianYiZonePay;
import com.calvilio.pay.weixin.WeiXinPay;
import com.calvilio.pay.weixin.WeiXinQRPay;

/**
 * Hands an order to the pay channel of its pay type. A type without a channel fails at once.
 */
public class PayProxy implements IPay
{
    /**
     * Read only to build the not-supported message.
     */
    private final int payType;
    private final IPay pay;

    /**
     * The channel is fixed for the proxy's life, so switching type needs a new proxy.
     */
    public PayProxy(int payType)
    {
        this.payType = payType;
        switch (payType)
        {
            case PayType.PAY_TYPE_ALI:
            case PayType.PAY_TYPE_ALI_SCAN:
                pay = new AliQRPay();
                break;
            case PayType.PAY_TYPE_BAIDU_ASSIST:
                pay = new BaiDuAssistantPay();
                break;
            case PayType.PAY_TYPE_BAIDU_NET_GAME:
                pay = new BaiduNetGameSDKPay();
                break;
            case PayType.PAY_TYPE_BAIDU_SINGAL_GAME:
                pay = new BaiduSingleGameSDKPay();
                break;
            case PayType.PAY_TYPE_TIANYI:
            case PayType.PAY_TYPE_TIANYI_ZONE:
                pay = new TianYiZonePay();
                break;
            case PayType.PAY_TYPE_WEIXIN:
                pay = new WeiXinPay();
                break;
            case PayType.PAY_TYPE_WEIXIN_SCAN:
                pay = new WeiXinQRPay();
                break;
            default:
                pay = null;
                break;
        }
    }

    @Override
    public void processOrder(Activity activity, Order order, ResultCallback<ChargeResult> callback)
    {
        if (pay == null)
        {
            // payType is the format argument of the not-supported text, so the message shows the
            // rejected number.
            callback.onFail(-1, activity.getString(R.string.calvilio_pay_type_not_support, payType));
            return;
        }
        // Delegates with no checks of its own, so the channel decides how the callback ends.
        pay.processOrder(activity, order, callback);
    }

    @Override
    public void onOrderCreate(Activity activity, Order order, ResultCallback<ChargeResult> callback)
    {
        if (pay == null)
        {
            callback.onFail(-1, activity.getString(R.string.calvilio_pay_type_not_support, payType));
            return;
        }
        pay.onOrderCreate(activity, order, callback);
    }
}
