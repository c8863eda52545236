/*
 * Forwards Android service lifecycle calls from this host service to service classes loaded from
 * plugins. An intent's action carries both targets: PluginLoader splits it into a plugin key
 * (parent-directory part) and a service class name. The plugin is then looked up in
 * PluginsManager, and start requests load it on demand. The plugin service is created reflectively
 * and attached with this proxy's own framework fields. Started instances are cached per plugin by
 * class name and bound ones by a binding id from the static bindingIds map; stop and unbind remove
 * them from those caches. onCreate registers this instance as PluginsManager.proxyService and
 * onDestroy clears it.
 */
package cn.elreza.ko.plugin.framework.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import cn.elreza.ko.plugin.framework.loader.PluginLoader;
import cn.elreza.ko.plugin.framework.loader.Reflector;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.plugin.framework.model.PluginInfo;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public class ProxyService extends Service {
    private static final String TAG = ProxyService.class.getSimpleName();
    /**
     * Maps a service class name to the id under which its next bound instance is cached in
     * servicesById; bindPluginService removes each entry as soon as it reads it.
     * unbindPluginService looks the instance up by a connection's hashCode, so an entry's value
     * must be that connection's hash for unbind to find it later.
     */
    public static HashMap<String, Integer> bindingIds = new HashMap<String, Integer>(1);
    /**
     * Last start id and flags received by onStart/onStartCommand, kept in fields so dispatchStart
     * can pass them on; both are assigned before dispatchStart runs.
     */
    private int startId;
    private int startFlags;

    /**
     * Creates the class through the plugin's class loader and its no-arg constructor, then invokes
     * the hidden Service.attach. The plugin's context and application are passed along with this
     * proxy's mThread, mToken and mActivityManager, read by reflection, so the plugin service
     * shares the proxy's framework identity. Returns null when one of the three caught exceptions
     * occurs.
     */
    private Service loadService(PluginInfo plugin, String serviceName) {
        Service service = null;
        try {
            service = (Service) plugin.classLoader.loadClass(serviceName).newInstance();
            Reflector reflector = Reflector.wrap(this);
            Reflector.wrap(service).invoke("attach", plugin.context, reflector.getField("mThread"), serviceName,
                    reflector.getField("mToken"), plugin.application, reflector.getField("mActivityManager"));
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return service;
    }

    // ver 1 dispatches onStart, ver 2 dispatches onStartCommand
    private void dispatchStart(Intent intent, int ver) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                // For the action, everything but the last path part names the plugin key, and the
                // last part is the service class name.
                String key = PluginLoader.getInstance().getParentDir(action);
                String serviceName = PluginLoader.getInstance().getFileName(action);
                PluginInfo plugin = PluginsManager.getInstance().plugins.get(key);
                // An unregistered plugin is loaded into a fresh PluginInfo with this service as
                // context; a false result or any caught exception leaves loaded false and the
                // start request is dropped.
                if (plugin == null) {
                    plugin = new PluginInfo();
                    boolean loaded = false;
                    try {
                        loaded = PluginLoader.getInstance().loadPlugin(this, plugin, key);
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    }
                    if (!loaded) {
                        return;
                    }
                }
                // Only the first start creates the instance, runs onCreate and caches it; later
                // starts with the same name reuse it and receive only onStart/onStartCommand.
                Service service = plugin.servicesByName.get(serviceName);
                if (service == null) {
                    service = loadService(plugin, serviceName);
                    if (service == null) {
                        return;
                    }
                    service.onCreate();
                    plugin.servicesByName.put(serviceName, service);
                    // The package is set only on the first start; intents for later starts are
                    // passed on unchanged.
                    intent.setPackage(plugin.packageInfo.packageName);
                }
                // ver 1 comes from onStart and ver 2 from onStartCommand; any other value creates
                // the service if needed but delivers no start callback.
                switch (ver) {
                    case 1:
                        service.onStart(intent, startId);
                        break;
                    case 2:
                        service.onStartCommand(intent, startFlags, startId);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private IBinder bindPluginService(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                String key = PluginLoader.getInstance().getParentDir(action);
                String serviceName = PluginLoader.getInstance().getFileName(action);
                PluginInfo plugin = PluginsManager.getInstance().plugins.get(key);
                // The id is consumed here, so each bindingIds entry serves a single bind.
                int bindId = bindingIds.get(serviceName);
                bindingIds.remove(serviceName);
                Service service = plugin.servicesById.get(bindId);
                // A new instance is created, given onCreate and onBind only when nothing is cached
                // under this id and the id is not -1. If an instance is already cached, null is
                // returned and onBind is not called again. Bound instances are separate from the
                // started ones in servicesByName.
                if (service == null && bindId != -1) {
                    service = loadService(plugin, serviceName);
                    if (service == null) {
                        return null;
                    }
                    service.onCreate();
                    plugin.servicesById.put(bindId, service);
                    intent.setPackage(plugin.packageInfo.packageName);
                    return service.onBind(intent);
                }
            }
        }
        return null;
    }

    /**
     * Destroys and evicts the started instance cached under the action's class name; returns false
     * when none is cached. Bound instances in servicesById are left alone.
     */
    public boolean stopPluginService(Intent intent) {
        boolean stopped = false;
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                String key = PluginLoader.getInstance().getParentDir(action);
                String serviceName = PluginLoader.getInstance().getFileName(action);
                PluginInfo plugin = PluginsManager.getInstance().plugins.get(key);
                Service service = plugin.servicesByName.get(serviceName);
                if (service != null) {
                    service.onDestroy();
                    plugin.servicesByName.remove(serviceName);
                    stopped = true;
                }
            }
        }
        return stopped;
    }

    /**
     * Finds the bound instance by conn.hashCode(), calls onUnbind with an empty Intent and removes
     * it. onDestroy runs only when servicesByName holds no entry under the instance's class name.
     * Returns true only when a bound instance was found.
     */
    public boolean unbindPluginService(ServiceConnection conn, String key) {
        boolean unbound = false;
        PluginInfo plugin = PluginsManager.getInstance().plugins.get(key);
        Service service = plugin.servicesById.get(conn.hashCode());
        if (service != null) {
            service.onUnbind(new Intent());
            plugin.servicesById.remove(conn.hashCode());
            if (!plugin.servicesByName.containsKey(service.getClass().getName())) {
                service.onDestroy();
            }
            unbound = true;
        }
        return unbound;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return bindPluginService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PluginsManager.getInstance().proxyService = this;
    }

    @Override
    public void onDestroy() {
        PluginsManager.getInstance().proxyService = null;
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Stored before dispatching so dispatchStart passes this call's id rather than the
        // previous one.
        this.startId = startId;
        dispatchStart(intent, 1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startFlags = flags;
        this.startId = startId;
        dispatchStart(intent, 2);
        // The proxy's own restart behaviour comes from super; the plugin service's onStartCommand
        // result is discarded.
        return super.onStartCommand(intent, flags, startId);
    }
}
