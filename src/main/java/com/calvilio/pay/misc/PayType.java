/*
 * Numeric payment-type ids for each supported channel, added on top of the SDK's PayType base
 * class. The ids run from 0 to 12 without gaps.
 */
package com.calvilio.pay.misc;

public class PayType extends com.calvilio.currency.sdk.misc.PayType {
    /**
     * matchvs支付中心订单类型
     */
    public static final int PAY_TYPE_CALVILIO = 0;
    /**
     * 阿里手机app直接支付
     */
    public static final int PAY_TYPE_ALI = 1;
    /**
     * 阿里webview支付
     */
    public static final int PAY_TYPE_ALI_WEB = 2;
    /**
     * 阿里扫码支付
     */
    public static final int PAY_TYPE_ALI_SCAN = 3;
    /**
     * 百度助手支付
     */
    public static final int PAY_TYPE_BAIDU_ASSIST = 4;
    /**
     * 百度网游支付
     */
    public static final int PAY_TYPE_BAIDU_NET_GAME = 5;
    /**
     * 百度单机游戏支付
     */
    public static final int PAY_TYPE_BAIDU_SINGAL_GAME = 6;
    /**
     * 天翼支付支付
     */
    public static final int PAY_TYPE_TIANYI = 7;
    /**
     * 微信app直接支付
     */
    public static final int PAY_TYPE_WEIXIN = 8;
    /**
     * 微信app扫码
     */
    public static final int PAY_TYPE_WEIXIN_SCAN = 9;
	/**
	 * domy 的支付类型
	 */
	public static final int PAY_TYPE_DOMY = 10;
	/**
	 * 腾讯米大师
	 */
	public static final int PAY_TYPE_TENCENT_MIDAS = 11;
    /**
     * 天翼专区支付
     */
    public static final int PAY_TYPE_TIANYI_ZONE = 12;

    /**
     * Upper bound of the id range, equal to 12; a type added after PAY_TYPE_TIANYI_ZONE needs this
     * updated so that 0..PAY_TYPE_MAX still covers every id.
     */
    public static final int PAY_TYPE_MAX = PAY_TYPE_TIANYI_ZONE;
}
