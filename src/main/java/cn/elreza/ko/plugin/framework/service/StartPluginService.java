/*
 * Loads a plugin on an IntentService worker thread and then launches an activity for it. The first
 * category of the incoming intent is used as the plugin key. The plugin comes from PluginsManager
 * or, if not registered, from a new PluginInfo. The host context is recorded in PluginsManager
 * when absent, and loadPlugin runs with it. On success, PluginLoader builds a proxy intent from
 * the original one, and that intent is started as an activity in a new task.
 */
package cn.elreza.ko.plugin.framework.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import cn.elreza.ko.plugin.framework.loader.PluginLoader;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.plugin.framework.model.PluginInfo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class StartPluginService extends IntentService {

    private static final String TAG = StartPluginService.class.getSimpleName();

    public StartPluginService() {
        // Name given to the IntentService worker thread.
        super("cn.elreza.ko.plugin.framework.service.DynamicLoadPluginService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.e(TAG, "KO plugin framework version : kopluginframework_v2.0_05.13.02.jar");
        String key = null;
        // Only the first category is read; any further categories are ignored.
        for (String category : intent.getCategories()) {
            key = category;
            break;
        }
        PluginInfo plugin = PluginsManager.getInstance().plugins.get(key);
        if (plugin == null) {
            plugin = new PluginInfo();
        }
        // The application context is stored only when no host context was set earlier, so an
        // existing one is kept.
        if (PluginsManager.getInstance().hostContext == null) {
            PluginsManager.getInstance().hostContext = getApplicationContext();
        }
        try {
            // loadPlugin runs even when the plugin was already registered; a false result or a
            // caught exception means no activity is started.
            if (PluginLoader.getInstance().loadPlugin(PluginsManager.getInstance().hostContext, plugin, key)) {
                Intent in = PluginLoader.getInstance().createProxyIntent(this, intent, plugin, "");
                // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }
}
