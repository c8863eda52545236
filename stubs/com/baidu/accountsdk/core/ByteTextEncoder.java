/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: turns request bytes into text (Base64).
 */
package com.baidu.accountsdk.core;

import android.util.Base64;

public class ByteTextEncoder
{
    public static String encode(byte[] data)
    {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
