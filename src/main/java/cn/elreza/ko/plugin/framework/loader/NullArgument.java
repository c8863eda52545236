/*
 * Marker class Reflector uses for null arguments, matching any parameter type.
 */
package cn.elreza.ko.plugin.framework.loader;

class NullArgument {
    private NullArgument() {
    }
}
