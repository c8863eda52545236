package cn.elreza.ko.net.type;

import java.io.Serializable;

/**
 * Holder for a double read from a server reply. JsonDoubleDeserializer fills it; a missing or unparsable
 * value leaves the default 0.
 */
public class KODouble implements Serializable {
    private double value;

    public KODouble() {
    }

    public KODouble(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KODouble && ((KODouble) o).value == value;
    }

    @Override
    public int hashCode() {
        return Double.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
