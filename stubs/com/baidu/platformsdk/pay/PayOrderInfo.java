/*
 * Stand-in for the vendor assistant pay SDK's order (com.baidu.platformsdk.pay.PayOrderInfo), not
 * served: holds what the callers set.
 */
package com.baidu.platformsdk.pay;

public class PayOrderInfo
{
    private double amount;
    private String productName;
    private String extInfo;
    private String cooperatorOrderSerial;

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public void setExtInfo(String extInfo)
    {
        this.extInfo = extInfo;
    }

    public void setCooperatorOrderSerial(String serial)
    {
        cooperatorOrderSerial = serial;
    }
}
