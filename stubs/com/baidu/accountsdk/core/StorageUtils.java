/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: external storage paths and state.
 */
package com.baidu.accountsdk.core;

import android.os.Environment;

public class StorageUtils
{
    public static String getExternalDir()
    {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getStorageRootPath()
    {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static boolean isExternalAvailable()
    {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isStorageAvailable()
    {
        return isExternalAvailable();
    }
}
