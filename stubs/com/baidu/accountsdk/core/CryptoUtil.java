/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the codec of stored account names; names this build stores are never encrypted.
 */
package com.baidu.accountsdk.core;

public class CryptoUtil
{
    public static boolean isEncrypted(String text)
    {
        return false;
    }

    public static String decrypt(String text)
    {
        return text;
    }
}
