/*
 * Keeps one host-side broadcast receiver that stands in for receivers declared by plugins.
 * register adds the given actions to a filter, records for each action which receiver class
 * belongs to which plugin package, and registers the shared instance with the context. onReceive
 * looks up the incoming action, loads each recorded class through its plugin's class loader, and
 * calls onReceive on a new instance by reflection.
 */
package cn.elreza.ko.plugin.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.elreza.ko.plugin.framework.exception.PluginException;
import cn.elreza.ko.plugin.framework.loader.Reflector;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.plugin.framework.model.PluginInfo;
import cn.elreza.ko.plugin.framework.model.StringMap;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: Plugin常驻Receiver <br/>
 *
 */
public class ProxyBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = ProxyBroadcastReceiver.class.getSimpleName();

    /**
     * Maps action to a map from receiver class name to plugin package name, so one action can fan
     * out to several plugin receivers.
     */
    private ConcurrentHashMap<String, StringMap> receiversByAction = new ConcurrentHashMap<String, StringMap>();

    ProxyBroadcastReceiver() {
    }

    /**
     * The holder class creates the single instance on the first call.
     */
    public static ProxyBroadcastReceiver getInstance() {
        return ProxyBroadcastReceiver.ReceiverHolder.INSTANCE;
    }

    private static class ReceiverHolder {
        static final ProxyBroadcastReceiver INSTANCE = new ProxyBroadcastReceiver();
    }

    public void register(Context context, String packageName, String receiverClassName, List<String> actions) {
        IntentFilter ift = new IntentFilter();
        for (String action : actions) {
            ift.addAction(action);
            StringMap actionMap = receiversByAction.get(action);
            if (actionMap == null) {
                actionMap = new StringMap();
            }
            // 接收者类名 -> 插件包名
            actionMap.entries.put(receiverClassName, packageName);
            receiversByAction.put(action, actionMap);
        }
        // Each call registers the same singleton again, with a filter for just these actions.
        context.registerReceiver(getInstance(), ift);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        new StringBuilder().append("action : ").append(intent.getAction());
        StringMap actionStringMap = receiversByAction.get(intent.getAction());
        if (actionStringMap != null) {
            Iterator<String> entriesIt = actionStringMap.entries.keySet().iterator();
            // Every key the action's map yields is dispatched, once per broadcast.
            while (entriesIt.hasNext()) {
                String receiverClassName = entriesIt.next();
                String packageName = actionStringMap.entries.get(receiverClassName);
                PluginInfo pl = PluginsManager.getInstance().plugins.get(packageName);
                new StringBuilder().append(receiverClassName).append(".onReceive");
                try {
                    // A new receiver instance is created for every broadcast. Load, instantiation
                    // and reflection failures are printed, and the loop continues with the next
                    // class.
                    Object localObject = pl.classLoader.loadClass(receiverClassName).newInstance();
                    Reflector.wrap(localObject).invoke("onReceive", context, intent);
                } catch (PluginException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
