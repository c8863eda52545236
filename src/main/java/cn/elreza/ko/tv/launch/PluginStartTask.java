/*
 * Defers a plugin start: run passes the stored activity, plugin name and extras bundle to
 * PluginsManager.startPlugin when its Handler fires.
 */
package cn.elreza.ko.tv.launch;

import android.os.Bundle;

import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;

final class PluginStartTask implements Runnable {
    final KoCoreBaseActivity activity;
    final String pluginName;
    final Bundle pluginBundle;

    /**
     * The same Bundle instance is kept, not copied, so changes to it before run are seen by
     * startPlugin.
     */
    PluginStartTask(KoCoreBaseActivity activity, String pluginName, Bundle pluginBundle) {
        this.activity = activity;
        this.pluginName = pluginName;
        this.pluginBundle = pluginBundle;
    }

    @Override
    public final void run() {
        PluginsManager.getInstance().startPlugin(activity, this.pluginName, this.pluginBundle);
    }
}
