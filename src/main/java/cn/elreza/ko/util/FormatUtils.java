/*
 * Formats epoch milliseconds as yyyy-MM-dd in the device time zone, using US locale digits.
 */
package cn.elreza.ko.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class FormatUtils {

    /**
     * @return 本地时区的日期, 如 "2015-06-30"
     */
    public static String parseDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
