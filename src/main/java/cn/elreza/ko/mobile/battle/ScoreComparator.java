/*
 * Raw Comparator that casts both arguments to ExchangeItem and orders them by the number parsed
 * from their text; BattleResultManager uses it to sort the battle list.
 */
package cn.elreza.ko.mobile.battle;

import android.text.TextUtils;

import cn.elreza.ko.mobile.model.ExchangeItem;

import java.util.Comparator;

/**
 * 按 textOrZero() 的数值降序排列
 */
public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object e1, Object e2) {
        ExchangeItem m1 = (ExchangeItem) e1;
        ExchangeItem m2 = (ExchangeItem) e2;
        // Null items or empty text compare as equal, leaving their relative position to the sort.
        if (m1 != null && m2 != null
                && !TextUtils.isEmpty(m2.textOrZero())
                && !TextUtils.isEmpty(m1.textOrZero())) {
            // Text that is not a valid long makes Long.parseLong throw NumberFormatException.
            long value1 = Long.parseLong(m1.textOrZero());
            long value2 = Long.parseLong(m2.textOrZero());
            // For example, values 10 and 3 give -1, so 10 sorts first.
            return value2 < value1 ? -1 : (value2 == value1 ? 0 : 1);
        }
        return 0;
    }
}
