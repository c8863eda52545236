/*
 * Detects a Chinese system language and maps it to the server's language code.
 */
package cn.elreza.ko.util;

import android.content.Context;

import java.util.Locale;

/**
 * System language checks. The server takes the language as a number: 1 Chinese, 2 other.
 */
public class I18NUtils {

    public static final int KO_SYSTEM_TYPE_CHINESE = 1;

    public static final int KO_SYSTEM_TYPE_OTHER = 2;

    public static boolean isChineseSystem() {
        // "zh" matches every Chinese variant, such as zh-CN and zh-TW.
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isChineseSystem(Context context) {
        // Reads the context's configuration, which can differ from the JVM default locale used
        // above.
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }

    public static int getKoSystemType(Context context) {
        return isChineseSystem(context) ? KO_SYSTEM_TYPE_CHINESE : KO_SYSTEM_TYPE_OTHER;
    }
}
