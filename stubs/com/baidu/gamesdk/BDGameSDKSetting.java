/*
 * Stand-in for the vendor game SDK's settings (com.baidu.gamesdk.BDGameSDKSetting), not served:
 * holds what the callers set.
 */
package com.baidu.gamesdk;

/**
 * Keeps the values callers set, but this stub's BDGameSDK.init never reads them.
 */
public class BDGameSDKSetting
{
    public enum Domain
    {
        RELEASE, DEBUG
    }

    public enum Orientation
    {
        LANDSCAPE, PORTRAIT
    }

    private int appId;
    private String appKey;
    private Domain domain = Domain.RELEASE;
    private Orientation orientation = Orientation.LANDSCAPE;

    public void setAppID(int appId)
    {
        this.appId = appId;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setDomain(Domain domain)
    {
        this.domain = domain;
    }

    public void setOrientation(Orientation orientation)
    {
        this.orientation = orientation;
    }
}
