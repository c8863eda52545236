/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: shows short toasts.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2
{
    public static void show(Context context, String text)
    {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId)
    {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
