/*
 * Stand-in for the vendor platform SDK's user manager (com.baidu.bdgame.sdk.obf.k, an obfuscated
 * vendor name), not served. No vendor platform account exists here: no user is found, and a
 * visitor update fails with -1.
 */
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.BDPlatformUser;

public class k
{
    private static final k instance = new k();

    public static k a()
    {
        return instance;
    }

    public void c(String appId, n<Void> callback)
    {
        callback.a(-1, "platform account not available", null);
    }

    public BDPlatformUser g(String appId)
    {
        return null;
    }
}
