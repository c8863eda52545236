package cn.elreza.ko.support.prefs;

import android.content.Context;

/**
 * Reads the times kept in the "Support" preferences.
 */
public class TimeStore {

    public static long getLong(Context context, String key, long defValue) {
        return context.getSharedPreferences("Support", Context.MODE_PRIVATE).getLong(key, defValue);
    }
}
