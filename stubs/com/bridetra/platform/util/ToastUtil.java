/*
 * Stand-in for the vendor platform SDK's toast helper (com.bridetra.platform.util.ToastUtil), not
 * in the tree.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
