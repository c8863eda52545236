package com.calvilio.pay;

import com.calvilio.currency.sdk.bean.ChargeOrder;
import com.calvilio.pay.misc.AppInfo;
import com.calvilio.pay.misc.PayType;

/**
 * Pay settings of the process: which pay types the pay page offers on this app's channel, and
 * whether the Baidu game SDK has been initialised.
 */
public class PayConfig
{
    private static final String CHANNEL_189STORE = "189store";
    private static final String CHANNEL_PLUGIN_189STORE = "Plugin_189store";
    private static final String CHANNEL_BAIDU_ASSISTANT = "BaiduAssistant";

    private static boolean baiduSDKInited = false;

    /**
     * Alipay and WeiXin are offered everywhere, the Tianyi zone only on the 189store channels and
     * the Baidu net-game pay only on the BaiduAssistant channel.
     */
    public static boolean shouldShowPayType(ChargeOrder order, int payType)
    {
        switch (payType)
        {
            case PayType.PAY_TYPE_ALI:
            case PayType.PAY_TYPE_WEIXIN:
                return true;
            case PayType.PAY_TYPE_TIANYI_ZONE:
                return CHANNEL_189STORE.equalsIgnoreCase(AppInfo.channel) || CHANNEL_PLUGIN_189STORE.equalsIgnoreCase(AppInfo.channel);
            case PayType.PAY_TYPE_BAIDU_NET_GAME:
                return CHANNEL_BAIDU_ASSISTANT.equals(AppInfo.channel);
            default:
                return false;
        }
    }

    public static boolean getBaiduSDKInited()
    {
        return baiduSDKInited;
    }

    public static void setBaiduSDKInited(boolean inited)
    {
        baiduSDKInited = inited;
    }
}
