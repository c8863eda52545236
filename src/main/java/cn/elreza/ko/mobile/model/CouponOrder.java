/*
 * Gson-mapped record of one redeemed coupon, with each field bound to the JSON key named in its
 * SerializedName. Keys missing from the JSON leave the field at its initial value, so every String
 * field starts with a placeholder value and status starts at 0.
 */
package cn.elreza.ko.mobile.model;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

public class CouponOrder {

    /**
     * 兑换码
     */
    @SerializedName("couponOrderID")
    public String couponOrderId = "00001";

    /**
     * 兑换时间
     */
    @SerializedName("orderTime")
    public String orderTime = "2015-10-2";

    /**
     * 使用/兑换截止期限
     */
    @SerializedName("useTime")
    public String useTime = "2016-03-02";

    /**
     * 使用方法或规则
     */
    @SerializedName("remark")
    public String remark = "remark";

    /**
     * 柜券名字
     */
    @SerializedName("name")
    public String name = "Q币券";

    /**
     * 柜券图标
     */
    @SerializedName("icon")
    public String icon = "";

    /**
     * 柜券类型
     */
    @SerializedName("type")
    public String type = "Q币";

    /**
     * 状态
     */
    @SerializedName("status")
    public int status;

    private static final Logger logger = Logger.getLogger(CouponOrder.class);

}
