/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the codec of the stored account files; this build stores them as plain UTF-8.
 */
package com.baidu.accountsdk.core;

import java.nio.charset.StandardCharsets;

public class ByteCodec
{
    public static byte[] encode(String text)
    {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data)
    {
        return new String(data, StandardCharsets.UTF_8);
    }
}
