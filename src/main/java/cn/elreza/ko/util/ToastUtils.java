/*
 * Shows a Toast from text or a string resource; the forms without a duration use LENGTH_SHORT.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts, short unless a duration (Toast.LENGTH_SHORT 0, LENGTH_LONG 1) is given.
 */
public class ToastUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text, int duration) {
        // The duration is passed straight to Toast.
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    /**
     * @param formatArgs 填入字符串资源的参数
     */
    public static void showToast(Context context, int resId, Object[] formatArgs) {
        // The resource is formatted with the arguments; for example "%1$d new" with {3} gives "3
        // new".
        showToast(context, context.getString(resId, formatArgs));
    }
}
