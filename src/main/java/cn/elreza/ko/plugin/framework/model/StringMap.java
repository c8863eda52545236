/*
 * Wraps a mutable string-to-string hash map held in a public field.
 */
package cn.elreza.ko.plugin.framework.model;

import java.util.HashMap;

public class StringMap {

    public HashMap<String, String> entries;

    public StringMap() {
        this.entries = new HashMap<>(1);
    }
}
