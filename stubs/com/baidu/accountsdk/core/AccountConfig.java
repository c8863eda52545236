/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK's settings. The vendor's server addresses are not part of this build: apply()
 * points the SDK's API, its tag upload and the passport pages at the platform's server (the app's
 * one server setting), where a stand-in of the vendor's sign-in service answers.
 */
package com.baidu.accountsdk.core;

import com.baidu.accountsdk.BDAccountSetting;
import com.baidu.sapi2.SapiAccountManager;

import cn.elreza.ko.net.ServerConfigsManager;

public class AccountConfig
{
    public static BDAccountSetting.Domain domain = BDAccountSetting.Domain.DOMAIN_ONLINE;
    public static int orientation = 0;
    public static BDAccountSetting cachedSetting;
    /**
     * Extra login data sent with the next tag upload, then cleared.
     */
    public static String seda;
    public static String API_URL = "";
    public static String TAG_URL = "";

    /**
     * Makes the set domain and orientation current and sets the server addresses.
     */
    public static void apply()
    {
        String host = ServerConfigsManager.getServerConfigs().openServer;
        API_URL = host + "/bdaccount/api";
        TAG_URL = host + "/bdaccount/tag";
        SapiAccountManager.getInstance().getSapiConfiguration().passportHost = host;
    }

    public static void reset()
    {
        domain = BDAccountSetting.Domain.DOMAIN_ONLINE;
        orientation = 0;
        cachedSetting = null;
        seda = null;
    }
}
