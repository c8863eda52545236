/*
 * Coordinates the plugin framework for the host app. applicationOnCreate keeps the host
 * application context, initialises PluginEnvironment and stores the host package name in shared
 * preferences. install and uninstall each run on a new thread and report only through broadcasts:
 * PLUGIN_ADDED, PLUGIN_ADDED_FAILED with an error_code extra, and PLUGIN_REMOVED. Callers must
 * listen for these broadcasts, since the methods return nothing. The plugins map holds PluginInfo
 * by name, isPluginInstalled checks the disk layout kept by PluginFiles, and startPlugin passes
 * launching to StartPluginService.
 */
package cn.elreza.ko.plugin.framework.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.elreza.ko.plugin.framework.environment.PluginEnvironment;
import cn.elreza.ko.plugin.framework.loader.FileUtils;
import cn.elreza.ko.plugin.framework.loader.PluginLoader;
import cn.elreza.ko.plugin.framework.model.PluginInfo;
import cn.elreza.ko.plugin.framework.service.ProxyService;
import cn.elreza.ko.plugin.framework.service.StartPluginService;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Manage the plugins
 */
public class PluginsManager {
    static final String TAG = PluginsManager.class.getSimpleName();
    /**
     * Set by applicationOnCreate and null until it has run.
     */
    public Context hostContext;
    /**
     * A synchronized wrapper; uninstall also locks on the map itself so its get, reset and remove
     * run as one step.
     */
    public Map<String, PluginInfo> plugins = Collections.synchronizedMap(new HashMap<String, PluginInfo>());
    public ProxyService proxyService;
    public String pluginPackageName;
    public PluginPackageManager packageManager;

    private static PluginsManager sInstance;

    private PluginsManager() {
    }

    public static PluginsManager getInstance() {
        if (null == sInstance) {
            sInstance = new PluginsManager();
        }
        return sInstance;
    }

    /**
     * 在Application#onCreate的时候调用进行初始化，并记录宿主包名
     */
    public void applicationOnCreate(Context context) {
        // The application context is stored rather than the argument, so the long-lived singleton
        // does not hold a shorter-lived context.
        hostContext = context.getApplicationContext();
        PluginEnvironment.getInstance().init(hostContext, null);
        // MODE_MULTI_PROCESS lets other processes of the app read "key_host_package" from the
        // "kopluginsdk" preferences.
        SharedPreferences sp = context.getSharedPreferences("kopluginsdk", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        if (!TextUtils.isEmpty(hostContext.getPackageName())) {
            editor.putString("key_host_package", hostContext.getPackageName());
            // commit writes synchronously, so the value is stored before this method returns.
            editor.commit();
        }
    }

    /**
     * Extra key for failures; the four RESULT_ constants below are its values.
     */
    public static final String KEY_ERROR_CODE = "error_code";
    public static final int RESULT_FILE_NOT_EXIST = 101;
    public static final int RESULT_FILE_INVALID_PACKAGE = 102;
    public static final int RESULT_FILE_MD5_EXCEPTION = 103;
    public static final int RESULT_FILE_IO_EXCEPTION = 104;

    /**
     * Install a plugin in a background thread; the result is sent as a broadcast.
     */
    public void install(final Context context, final String pluginName) {
        new Thread(new Runnable() {
            public void run() {
                new StringBuilder("Start to install ").append(pluginName);
                // Checks run in order: the file exists, the archive yields a PackageInfo, then
                // installation. The first failure sends PLUGIN_ADDED_FAILED with its code and
                // stops.
                if (!FileUtils.getInstance().fileExists(pluginName)) {
                    Intent intent = new Intent("cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED");
                    intent.putExtra(KEY_ERROR_CODE, RESULT_FILE_NOT_EXIST);
                    context.getApplicationContext().sendBroadcast(intent);
                    return;
                }

                // A null result is reported as RESULT_FILE_INVALID_PACKAGE; otherwise its
                // packageName is used for installPlugin and for every later broadcast.
                PackageInfo info = PluginLoader.getInstance().getArchiveInfo(context, pluginName, 1);
                if (info == null) {
                    Intent intent = new Intent("cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED");
                    intent.putExtra(KEY_ERROR_CODE, RESULT_FILE_INVALID_PACKAGE);
                    context.getApplicationContext().sendBroadcast(intent);
                    return;
                }

                try {
                    // 安装
                    PluginLoader.getInstance().installPlugin(context, pluginName, info.packageName);

                    // The success broadcast carries the package name read from the archive, not
                    // pluginName.
                    Intent intent = new Intent("cn.elreza.ko.plugin.PLUGIN_ADDED");
                    intent.putExtra("package", info.packageName);
                    context.getApplicationContext().sendBroadcast(intent);

                    new StringBuilder("Plugin ").append(pluginName).append("installed.");
                } catch (NoSuchAlgorithmException nsae) {
                    Intent intent = new Intent("cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED");
                    // Failures inside installPlugin include the package name, unlike the two
                    // earlier failure broadcasts.
                    intent.putExtra("package", info.packageName);
                    intent.putExtra(KEY_ERROR_CODE, RESULT_FILE_MD5_EXCEPTION);
                    context.getApplicationContext().sendBroadcast(intent);

                    nsae.printStackTrace();
                } catch (IOException ioe) {
                    // Only IOException and NoSuchAlgorithmException are caught; any other
                    // exception ends the thread without a broadcast.
                    Intent intent = new Intent("cn.elreza.ko.plugin.PLUGIN_ADDED_FAILED");
                    intent.putExtra("package", info.packageName);
                    intent.putExtra(KEY_ERROR_CODE, RESULT_FILE_IO_EXCEPTION);
                    context.getApplicationContext().sendBroadcast(intent);

                    ioe.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Uninstall a specific plugin given by it's name.
     */
    public void uninstall(final Context context, final String pluginName) {
        new Thread(new Runnable() {
            public void run() {
                new StringBuilder("Start to uninstall ").append(pluginName);
                synchronized (PluginsManager.getInstance().plugins) {
                    PluginInfo info = PluginsManager.getInstance().plugins.get(pluginName);
                    // A name not in the map skips this step, but the folder is still deleted and
                    // PLUGIN_REMOVED is still sent.
                    if (info != null) {
                        info.reset();
                        PluginsManager.getInstance().plugins.remove(pluginName);
                    }
                }

                FileUtils.getInstance().deleteRecursive(PluginFiles.getInstance().getPluginFolder(context, pluginName));

                // PLUGIN_REMOVED puts pluginName under "package", whereas install puts the
                // archive's package name there; they agree only when plugins are named by package.
                Intent intent = new Intent("cn.elreza.ko.plugin.PLUGIN_REMOVED");
                intent.putExtra("package", pluginName);
                context.getApplicationContext().sendBroadcast(intent);
            }
        }).start();
    }

    /**
     * Check if a specific plugin installed;
     */
    public boolean isPluginInstalled(Context context, String name) {
        // All four must exist. If the apk and dex files are present but md5 is missing, the result
        // is false and hasSignatures is never called.
        return PluginFiles.getInstance().hasApk(context, name)
                && PluginFiles.getInstance().hasDexFiles(context, name)
                && PluginFiles.getInstance().hasMd5(context, name)
                && PluginFiles.getInstance().hasSignatures(context, name);
    }

    /**
     * Start a plugin
     */
    public void startPlugin(Context context, String name, Bundle bundle) {
        // The plugin name travels as an intent category and the bundle as extras; the call returns
        // once the service start is requested.
        Intent intent = new Intent(context.getApplicationContext(), StartPluginService.class);
        intent.putExtras(bundle);
        intent.addCategory(name);
        context.getApplicationContext().startService(intent);
    }

}
