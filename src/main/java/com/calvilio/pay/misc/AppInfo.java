package com.calvilio.pay.misc;

/**
 * The calling app's product id, version and channel, set by the pay page from its intent.
 */
public class AppInfo
{
    public static int pid;
    public static int versionCode;
    public static String versionName;
    public static String channel;
}
