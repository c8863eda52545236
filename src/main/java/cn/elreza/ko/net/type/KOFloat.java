package cn.elreza.ko.net.type;

import java.io.Serializable;

/**
 * Holder for a float read from a server reply. JsonFloatDeserializer fills it; a missing or unparsable
 * value leaves the default 0.
 */
public class KOFloat implements Serializable {
    private float value;

    public KOFloat() {
    }

    public KOFloat(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KOFloat && ((KOFloat) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
