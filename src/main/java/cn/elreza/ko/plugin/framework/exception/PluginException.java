package cn.elreza.ko.plugin.framework.exception;

/**
 * Unchecked wrapper for a failure while reflecting into a plugin or the framework
 */
public class PluginException extends RuntimeException {

    public PluginException(Throwable cause) {
        super(cause);
    }
}
