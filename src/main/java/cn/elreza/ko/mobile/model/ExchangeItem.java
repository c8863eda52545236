/*
 * Plain holder for one row of an exchange list. Identity comes only from code, so equals and
 * hashCode agree for hash-based collections.
 */
package cn.elreza.ko.mobile.model;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOInteger;

/**
 * 兑换列表Item
 */
public final class ExchangeItem {

    public String label;
    public int code;
    public String subtitle;
    public String hint;
    public KOInteger amount = new KOInteger();
    public String text;

    public String extra;

    /**
     * Returns "0" when text is null or empty, so callers always get a displayable string.
     */
    public final String textOrZero() {
        return TextUtils.isEmpty(text) ? "0" : text;
    }

    /**
     * Two items with the same code are equal even if their labels or amounts differ. Any object
     * that is not an ExchangeItem, including null, falls to Object.equals and compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof ExchangeItem) {
            ExchangeItem other = (ExchangeItem) o;
            return code == other.code;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Returning code keeps equal items in the same hash bucket, as equals requires.
        return code;
    }

}
