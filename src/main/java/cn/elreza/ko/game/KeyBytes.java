/*
 * Exposes one public sixteen-byte array constant named KEY.
 */
package cn.elreza.ko.game;

public interface KeyBytes {

    // 16-byte key value
    public static final byte[] KEY = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
