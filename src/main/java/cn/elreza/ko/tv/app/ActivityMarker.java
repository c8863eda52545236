/*
 * Empty marker interface that declares no methods or constants.
 */
package cn.elreza.ko.tv.app;

public interface ActivityMarker {
}
