/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the passport
 * account manager: the session of the passport login made on SapiWebView's sign-in page.
 */
package com.baidu.sapi2;

import java.util.HashMap;
import java.util.Map;

public class SapiAccountManager
{
    private static final SapiAccountManager instance = new SapiAccountManager();
    private final SapiConfiguration configuration = new SapiConfiguration();
    private final Map<String, String> session = new HashMap<String, String>();

    public static SapiAccountManager getInstance()
    {
        return instance;
    }

    public SapiConfiguration getSapiConfiguration()
    {
        return configuration;
    }

    /**
     * null when the session has no such value.
     */
    public String getSession(String key)
    {
        return session.get(key);
    }

    void setSession(String key, String value)
    {
        session.put(key, value);
    }
}
