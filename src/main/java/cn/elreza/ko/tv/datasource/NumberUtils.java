/*
 * Formats a count with grouping and no fraction digits under default rounding, so 1234.6f gives
 * "1,235" where the default locale groups with commas.
 */
package cn.elreza.ko.tv.datasource;

import cn.elreza.ko.log.Logger;

import java.text.DecimalFormat;

@SuppressWarnings("unused")
public class NumberUtils {
    private static final Logger logger = Logger.getLogger(NumberUtils.class);

    public static String formatCount(float count) {
        DecimalFormat numFormat = new DecimalFormat("#,###");
        return numFormat.format(count);
    }
}
