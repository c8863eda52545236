/*
 * Holds one public static InstanceHolder reference, which stays null until something assigns it.
 */
package cn.elreza.ko.mobile.battle;

public final class InstanceHolder {

    public static InstanceHolder instance = null;

}
