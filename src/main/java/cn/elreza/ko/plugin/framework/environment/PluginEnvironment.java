package cn.elreza.ko.plugin.framework.environment;

import android.content.Context;

/**
 * Host environment of the plugin framework: the host context and the class loader plugins are
 * loaded under
 */
public class PluginEnvironment {

    private static PluginEnvironment sInstance;

    public Context hostContext;
    public ClassLoader hostClassLoader;

    private PluginEnvironment() {
    }

    public static synchronized PluginEnvironment getInstance() {
        if (sInstance == null) {
            sInstance = new PluginEnvironment();
        }
        return sInstance;
    }

    /**
     * A null class loader means the host context's own.
     */
    public void init(Context context, ClassLoader classLoader) {
        hostContext = context;
        hostClassLoader = classLoader != null ? classLoader : context.getClassLoader();
    }
}
