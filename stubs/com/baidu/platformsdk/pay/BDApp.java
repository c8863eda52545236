/*
 * Stand-in for the vendor assistant pay SDK's app info (com.baidu.platformsdk.pay.BDApp), not
 * served.
 */
package com.baidu.platformsdk.pay;

public class BDApp
{
    private int appId;
    private String appKey;

    public void setAppID(int appId)
    {
        this.appId = appId;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }
}
