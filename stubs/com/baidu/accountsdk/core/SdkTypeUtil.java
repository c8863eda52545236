/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK type header; -1 (no header) in this build.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class SdkTypeUtil
{
    public static int getSdkType(Context context)
    {
        return -1;
    }
}
