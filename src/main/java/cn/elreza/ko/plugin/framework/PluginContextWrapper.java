/*
 * Gives a plugin a Context whose resources, assets and class loader come from its PluginInfo, each
 * falling back to the base context when the plugin or that field is null; setContext must run
 * before any inherited call.
 */
package cn.elreza.ko.plugin.framework;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import cn.elreza.ko.plugin.framework.model.PluginInfo;

/**
 * Context of a plugin application: the host's application context, with the plugin's resources,
 * assets and class loader in place of the host's
 */
public class PluginContextWrapper extends ContextWrapper {

    private PluginInfo plugin;

    /**
     * Starts with no base context, so any inherited call made before setContext has nothing to
     * delegate to.
     */
    public PluginContextWrapper() {
        super(null);
    }

    /**
     * attachBaseContext accepts a base only once, so a second call throws.
     */
    public void setContext(Context context) {
        attachBaseContext(context);
    }

    public void setPlugin(PluginInfo plugin) {
        this.plugin = plugin;
    }

    @Override
    public Resources getResources() {
        return (plugin != null && plugin.resources != null) ? plugin.resources : super.getResources();
    }

    @Override
    public AssetManager getAssets() {
        return (plugin != null && plugin.assetManager != null) ? plugin.assetManager : super.getAssets();
    }

    @Override
    public ClassLoader getClassLoader() {
        return (plugin != null && plugin.classLoader != null) ? plugin.classLoader : super.getClassLoader();
    }
}
