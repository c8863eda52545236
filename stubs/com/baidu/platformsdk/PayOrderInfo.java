/*
 * Stand-in for the vendor game SDK's order (com.baidu.platformsdk.PayOrderInfo), not served:
 * holds what the callers set.
 */
package com.baidu.platformsdk;

public class PayOrderInfo
{
    private String cooperatorOrderSerial;
    private String productName;
    private long totalPriceCent;
    private int ratio;
    private String extInfo;

    public void setCooperatorOrderSerial(String serial)
    {
        cooperatorOrderSerial = serial;
    }

    public void setProductName(String name)
    {
        productName = name;
    }

    public void setTotalPriceCent(long cent)
    {
        totalPriceCent = cent;
    }

    public void setRatio(int ratio)
    {
        this.ratio = ratio;
    }

    public void setExtInfo(String extInfo)
    {
        this.extInfo = extInfo;
    }
}
