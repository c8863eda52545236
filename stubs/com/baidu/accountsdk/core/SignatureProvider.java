/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the clock used for signed timestamps.
 */
package com.baidu.accountsdk.core;

public class SignatureProvider
{
    public static long getTimestamp()
    {
        return System.currentTimeMillis();
    }
}
