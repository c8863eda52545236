package cn.elreza.ko.net.type;

import java.io.Serializable;

/**
 * Holder for a long read from a server reply. JsonLongDeserializer fills it; a missing or unparsable
 * value leaves the default 0.
 */
public class KOLong implements Serializable {
    private long value;

    public KOLong() {
    }

    public KOLong(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KOLong && ((KOLong) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
