/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: big-endian int/short byte conversions of the request header.
 */
package com.baidu.accountsdk.core;

public class ByteUtil
{
    public static int bytesToInt(byte[] b)
    {
        return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
    }

    public static byte[] intToBytes(int v)
    {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    public static byte[] shortToBytes(short v)
    {
        return new byte[] {(byte) (v >>> 8), (byte) v};
    }
}
