package cn.elreza.ko.net.type;

import java.io.Serializable;

/**
 * Holder for a int read from a server reply. JsonIntegerDeserializer fills it; a missing or unparsable
 * value leaves the default 0.
 */
public class KOInteger implements Serializable {
    private int value;

    public KOInteger() {
    }

    public KOInteger(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KOInteger && ((KOInteger) o).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
