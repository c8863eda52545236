/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK's settings. The vendor's server addresses are not part of this build, so
 * TAG_URL is empty.
 */
package com.baidu.accountsdk.core;

import com.baidu.accountsdk.BDAccountSetting;

public class AccountConfig
{
    public static BDAccountSetting.Domain domain = BDAccountSetting.Domain.DOMAIN_ONLINE;
    public static int orientation = 0;
    public static BDAccountSetting cachedSetting;
    /**
     * Extra login data sent with the next tag upload, then cleared.
     */
    public static String seda;
    public static String TAG_URL = "";

    /**
     * Makes the set domain and orientation current; the settings are kept as they are.
     */
    public static void apply()
    {
    }

    public static void reset()
    {
        domain = BDAccountSetting.Domain.DOMAIN_ONLINE;
        orientation = 0;
        cachedSetting = null;
        seda = null;
    }
}
