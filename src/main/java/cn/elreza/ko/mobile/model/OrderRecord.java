/*
 * Gson-mapped entry of a user's transaction history. Each String field starts as an empty string
 * and each KOInteger as a fresh instance. The quantity is split into a whole part and a hundredths
 * part, which formatCount joins back into one signed decimal string.
 */
package cn.elreza.ko.mobile.model;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

/**
 * 用户订单记录。
 */
public final class OrderRecord {

    /**
     * 商品ID
     */
    @SerializedName("productID")
    public KOInteger productId = new KOInteger();

    /**
     * 商品名称
     */
    @SerializedName("productName")
    public String productName = new String();

    /**
     * 商品图标
     */
    @SerializedName("productIcon")
    public String productIcon = new String();

    /**
     * 数量
     */
    @SerializedName("count")
    public KOInteger count = new KOInteger();

    /**
     * 数量的小数部分（百分位）
     */
    @SerializedName("countDecimal")
    public KOInteger countDecimal = new KOInteger();

    /**
     * 描述
     */
    @SerializedName("remark")
    public String remark = new String();

    /**
     * 交易时间
     */
    @SerializedName("logTime")
    public String logTime = new String();

    /**
     * Adds the hundredths to the whole count scaled by 100, then divides by 100 and prints with an
     * explicit sign and two decimals. Example: count 3 and countDecimal 45 give 345, then 3.45,
     * then "+3.45". A null part counts as 0. If formatting throws, an empty string is returned.
     */
    public final String formatCount() {

        float fCountDecimal = (countDecimal != null ? countDecimal.getValue() : 0);
        float fCount = (count != null ? count.getValue() : 0);

        float fTotal = (fCount) * 100 + fCountDecimal;
        String result = "";
        try{
            result = String.format("%+.2f", fTotal / 100.f);
        }catch (Exception e){

        }
        return result;
    }
}
