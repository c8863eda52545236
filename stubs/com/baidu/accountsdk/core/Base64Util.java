/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: Base64 helpers.
 */
package com.baidu.accountsdk.core;

import android.util.Base64;

public class Base64Util
{
    public static String encodeToString(byte[] data)
    {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(byte[] data)
    {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
