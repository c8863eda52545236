/*
 * Runs a plugin's Activity inside this host-declared activity. Before the base activity is
 * created, it works out the plugin package and activity class from the launching intent, loads the
 * plugin through the loader singletons, applies the plugin's theme, then instantiates the plugin
 * Activity and wraps it in an ActivityProxy. From then on, lifecycle, window and view-factory
 * callbacks are forwarded to that proxy whenever it exists. Context accessors such as resources,
 * assets, class loader, package name and application return the plugin's objects once they are
 * loaded. Service calls that name a service declared by the plugin are rewritten toward
 * ProxyService in the host package, with state shared through the PluginsManager singleton.
 */
package cn.elreza.ko.plugin.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.elreza.ko.plugin.framework.loader.PluginLoader;
import cn.elreza.ko.plugin.framework.loader.Reflector;
import cn.elreza.ko.plugin.framework.model.PluginInfo;
import cn.elreza.ko.plugin.framework.manager.ActivityStackManager;
import cn.elreza.ko.plugin.framework.manager.PluginFiles;
import cn.elreza.ko.plugin.framework.manager.PluginPackageManager;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.plugin.framework.proxy.ActivityProxy;
import cn.elreza.ko.plugin.framework.service.ProxyService;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class TranslucentProxyActivity  extends Activity {

    /**
     * Descriptor of the loaded plugin, null until preparePlugin runs; this is why each context
     * accessor below falls back to super when it or its parts are null.
     */
    private PluginInfo plugin;

    private String action;
    private String pluginPackage;
    private String pluginActivity;
    private String pluginPath;
    private static final String TAG = TranslucentProxyActivity.class.getSimpleName();

    /**
     * Fills action, pluginPackage, pluginActivity, pluginPath and plugin in that order, then calls
     * initActivity, which reads all of them.
     */
    private PluginInfo preparePlugin() {
        action = getIntent().getAction();

        // 特殊处理 pay activity
        if ("cn.elreza.ko.pay.action".equals(action)) {
            pluginPackage = "cn.elreza.ko.mobile.arena";
        } else {
            // The action is split into a parent part used as the package and a last part used as
            // the activity class, the reverse of the joinPath calls in sendBroadcast and the
            // service methods.
            pluginPackage = PluginLoader.getInstance().getParentDir(action);
            pluginActivity = PluginLoader.getInstance().getFileName(action);
        }

        // Stored so getPackageCodePath can report the plugin APK instead of the host's.
        pluginPath = PluginFiles.getInstance().getApkFile(this, pluginPackage).getPath();

        // Reuses a PluginInfo already registered for this package; otherwise an empty one is
        // passed to the loader to fill, so its fields may stay null if loading fails.
        plugin = PluginsManager.getInstance().plugins.get(pluginPackage);
        if (plugin == null) {
            plugin = new PluginInfo();
        }

        // super.getApplicationContext is used deliberately, because this class's own override
        // returns the plugin Application once one exists.
        if (PluginsManager.getInstance().hostContext == null) {
            PluginsManager.getInstance().hostContext = super.getApplicationContext();
        }

        //加载插件
        try {
            // Failures are only printed and execution continues, so later steps must cope with a
            // partly filled PluginInfo.
            PluginLoader.getInstance().loadPlugin(PluginsManager.getInstance().hostContext, plugin, pluginPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The plugin Application is created at most once per PluginInfo, because PluginInfo
        // objects are shared through PluginsManager.plugins across proxy activities.
        if (plugin.application == null) {
            try {
                PluginLoader.getInstance().createApplication(PluginsManager.getInstance().hostContext, plugin);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initActivity();

        return plugin;
    }

    /**
     * Wraps the plugin Activity; it stays null if initActivity throws before assigning it, and
     * every forwarding callback checks it so the host's default behavior runs instead.
     */
    private ActivityProxy delegate;

    private void initActivity() {
        if (TextUtils.isEmpty(action)) {
            // With neither an action nor a class name, the first activity declared in the plugin's
            // package info is launched.
            if (TextUtils.isEmpty(pluginActivity)) {
                pluginActivity = plugin.packageInfo.activities[0].name;
            }
        } else {
            // Looks up the class for the action carried in the extra, using the plugin's own
            // intent-to-class lookup.
            if ("cn.elreza.ko.pay.action".equals(action)) {
                pluginActivity = plugin.findActivityClass(getIntent().getStringExtra("pay_activity_action"));
            }
        }

        try {
            new StringBuilder("Initialize activity :").append(pluginActivity);
            ActivityInfo info = PluginLoader.getInstance().findActivityInfo(plugin.packageInfo, pluginActivity);
            // Clearing the cached theme makes the following setTheme build a fresh Theme from
            // getResources(), which now returns the plugin's resources, so the plugin's theme ids
            // resolve against them.
            Reflector.wrap(this).setField("mTheme", (Object) null);
            // A theme declared on the activity wins; otherwise the plugin application's theme is
            // used.
            if (info.theme != 0) {
                this.setTheme(info.theme);
            } else {
                this.setTheme(plugin.packageInfo.applicationInfo.theme);
            }

            // The requested orientation is changed only when it differs from the one declared for
            // the plugin activity.
            if (getRequestedOrientation() != info.screenOrientation)
                setRequestedOrientation(info.screenOrientation);

            setTitle(plugin.packageInfo.applicationInfo.loadLabel(PluginsManager.getInstance().hostContext.getPackageManager()));

            // Needs a public no-argument constructor; a class that is not an Activity raises
            // ClassCastException, which the catch below absorbs and leaves delegate null.
            Activity activity = (Activity) plugin.classLoader.loadClass(pluginActivity).newInstance();
            ActivityProxy correspondingProxy = new ActivityProxy(TranslucentProxyActivity.this, activity, plugin);
            // attachPlugin runs before delegate is assigned, so if it throws, no half-attached
            // proxy receives callbacks.
            correspondingProxy.attachPlugin();
            delegate = correspondingProxy;
            plugin.activity = activity;
            // Recorded under the package name; onDestroy removes it by package and class name.
            ActivityStackManager.getInstance().recordActivity(pluginPackage, plugin.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the intent names a service declared by the plugin, through its component class or
     * through an action resolved to a class, the intent is redirected to ProxyService with a
     * package-plus-class action before the real bind; other intents pass through unchanged.
     */
    @Override
    public boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        String action;
        if (intent.getComponent() != null) {
            action = intent.getComponent().getClassName();
        } else {
            action = intent.getAction();
            // The same lookup used for activities maps an implicit action to a class name here.
            action = plugin.findActivityClass(action);
        }
        if (!TextUtils.isEmpty(action)) {
            ServiceInfo[] services = plugin.packageInfo.services;
            for (int i = 0; services != null && i < services.length; i++) {
                if (services[i].name.equals(action)) {
                    intent.setAction(PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, action));
                    intent.setPackage(PluginsManager.getInstance().hostContext.getPackageName());
                    // setClass replaces any component the caller set, so the system binds
                    // ProxyService in the host package.
                    intent.setClass(PluginsManager.getInstance().hostContext, ProxyService.class);
                    // Keyed by service class name, so a second binding to the same class replaces
                    // the earlier connection's hash code.
                    ProxyService.bindingIds.put(action, conn.hashCode());
                    break;
                }
            }
        }
        return super.bindService(intent, conn, flags);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        if (delegate != null) {
            delegate.dump(prefix, fd, writer, args);
        }
    }

    /**
     * Plugin code calling getApplicationContext receives its own Application once
     * createApplication has succeeded.
     */
    @Override
    public Context getApplicationContext() {
        return (plugin != null && plugin.application != null) ? plugin.application : super.getApplicationContext();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return (plugin != null && plugin.packageInfo != null && plugin.packageInfo.applicationInfo != null)
                ? plugin.packageInfo.applicationInfo :
                super.getApplicationInfo();
    }

    @Override
    public AssetManager getAssets() {
        return plugin == null ? super.getAssets() : (plugin.assetManager == null ? super.getAssets() : plugin.assetManager);
    }

    @Override
    public ClassLoader getClassLoader() {
        return (plugin != null && plugin.classLoader != null) ? plugin.classLoader : super.getClassLoader();
    }

    /**
     * Returns the plugin APK path, which is null if preparePlugin has not run yet.
     */
    @Override
    public String getPackageCodePath() {
        new StringBuilder("getPackageCodePath : ").append(pluginPath);
        return pluginPath;
    }

    @Override
    public PackageManager getPackageManager() {
        // The wrapper is created lazily around the host package manager and shared through the
        // singleton with shouldShowRequestPermissionRationale; hostContext must already be set.
        if (PluginsManager.getInstance().packageManager == null) {
            PluginsManager.getInstance().packageManager = new PluginPackageManager(PluginsManager.getInstance().hostContext.getPackageManager());
        }
        return PluginsManager.getInstance().packageManager;
    }

    /**
     * Reports the plugin's package name once its package info is loaded, otherwise the host's.
     */
    @Override
    public String getPackageName() {
        String str = "";
        if (plugin == null || plugin.packageInfo == null) {
            str = super.getPackageName();
            new StringBuilder("getPackageName : ").append(str);
        } else {
            str = plugin.packageInfo.packageName;
            new StringBuilder("getPackageName : ").append(str);
        }
        return str;
    }

    @Override
    public Resources getResources() {
        return plugin == null ? super.getResources() : (plugin.resources == null ? super.getResources() : plugin.resources);
    }

    @Override
    public Object getSystemService(String name) {
        // Each system service lookup first records this activity's plugin package in one shared
        // field, so the most recent caller's package is what the rest of the framework sees.
        PluginsManager.getInstance().pluginPackageName = pluginPackage;
        return super.getSystemService(name);
    }

    /**
     * The host handles the result first, then the plugin activity receives it through the proxy.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder(String.valueOf(toString())).append(".onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        if (delegate != null) {
            delegate.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        new StringBuilder(String.valueOf(toString())).append(".onAttachFragment");
        super.onAttachFragment(fragment);
        if (delegate != null) {
            delegate.onAttachFragment(fragment);
        }
    }

    @Override
    public void onAttachedToWindow() {
        new StringBuilder(String.valueOf(toString())).append(".onAttachedToWindow");
        super.onAttachedToWindow();
        if (delegate != null) {
            delegate.onAttachedToWindow();
        }
    }

    /**
     * The plugin sees the new configuration before the host's own handling runs.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        new StringBuilder(String.valueOf(toString())).append(".onConfigurationChanged");
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onContentChanged() {
        if (delegate != null) {
            delegate.onContentChanged();
        }
        super.onContentChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the plugin's theme and orientation are in place before
        // the base activity is created; the plugin's onCreate then runs after the host's.
        this.preparePlugin();
        super.onCreate(savedInstanceState);
        new StringBuilder(String.valueOf(toString())).append(".onCreate");
        if (delegate != null) {
            delegate.onCreate(savedInstanceState);
        }
    }

    @Override
    public CharSequence onCreateDescription() {
        new StringBuilder(String.valueOf(toString())).append(".onCreateDescription");
        return delegate != null ? delegate.onCreateDescription() : super.onCreateDescription();
    }

    @Override
    public View onCreatePanelView(int featureId) {
        new StringBuilder(String.valueOf(toString())).append(".onCreatePanelView");
        return delegate != null ? delegate.createPanelView(featureId) : super.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
        new StringBuilder(String.valueOf(toString())).append(".onCreateThumbnail");
        return delegate != null ? delegate.onCreateThumbnail(outBitmap, canvas) : super.onCreateThumbnail(outBitmap, canvas);
    }

    /**
     * While a delegate exists, every view-factory call during inflation goes to the plugin side
     * and the host's factory is bypassed.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        new StringBuilder(String.valueOf(toString())).append(".onCreateView parent");
        return delegate != null ? delegate.createView(parent, name, context, attrs) : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        new StringBuilder(String.valueOf(toString())).append(".onCreateView");
        return delegate != null ? delegate.createViewByName(name, context, attrs) : super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        new StringBuilder(String.valueOf(toString())).append(".onDestroy");
        //activity Destroy，从plugin中清理
        ActivityStackManager.getInstance().removeActivity(pluginPackage, pluginActivity);
        // The plugin activity is torn down after its stack entry is removed and before the host
        // activity finishes its own destroy.
        if (delegate != null) {
            delegate.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        new StringBuilder(String.valueOf(toString())).append(".onDetachedFromWindow");
        super.onDetachedFromWindow();
        if (delegate != null) {
            delegate.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        new StringBuilder(String.valueOf(toString())).append(".onGenericMotionEvent");
        return delegate != null ? delegate.onGenericMotionEvent(event) : super.onGenericMotionEvent(event);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        new StringBuilder(String.valueOf(toString())).append(".onOptionsMenuClosed");
        if (delegate != null) {
            delegate.onOptionsMenuClosed(menu);
        }
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (delegate != null) {
            delegate.onPanelClosed(featureId, menu);
        }
        super.onPanelClosed(featureId, menu);
    }

    /**
     * For pause, restart, resume, start and stop, the plugin is notified before the host's super
     * call.
     */
    @Override
    protected void onPause() {
        new StringBuilder(String.valueOf(toString())).append(".onPause");
        if (delegate != null) {
            delegate.pause();
        }
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        if (delegate != null) {
            delegate.postResume();
        }
        super.onPostResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (delegate != null) {
            delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onRestart() {
        new StringBuilder(String.valueOf(toString())).append(".onRestart");
        if (delegate != null) {
            delegate.restart();
        }
        super.onRestart();
    }

    @Override
    protected void onResume() {
        new StringBuilder(String.valueOf(toString())).append(".onResume");
        if (delegate != null) {
            delegate.resume();
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        new StringBuilder(String.valueOf(toString())).append(".onStart");
        if (delegate != null) {
            delegate.start();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        new StringBuilder(String.valueOf(toString())).append(".onStop");
        if (delegate != null) {
            delegate.stop();
        }
        super.onStop();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        if (delegate != null) {
            delegate.onWindowAttributesChanged(params);
        }
        super.onWindowAttributesChanged(params);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        if (delegate != null) {
            delegate.overridePendingTransition(enterAnim, exitAnim);
        }
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    // Redirects launcher shortcut intents to this proxy, keyed by the plugin's class
    @Override
    public void sendBroadcast(Intent intent) {
        // Only launcher shortcut install and uninstall broadcasts are rewritten; every other
        // broadcast is sent unchanged.
        if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction()) || "com.android.launcher.action.UNINSTALL_SHORTCUT".equals(intent.getAction())) {
            Intent shortcutIntent = intent.getParcelableExtra("android.intent.extra.shortcut.INTENT");
            if (shortcutIntent != null) {
                // The shortcut is pointed at this proxy activity, so tapping it relaunches through
                // the plugin framework.
                shortcutIntent.setClass(PluginsManager.getInstance().hostContext, TranslucentProxyActivity.class);
                ComponentName component = shortcutIntent.getComponent();
                String className = "";
                if (component != null) {
                    className = component.getClassName();
                } else {
                    String action = shortcutIntent.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        className = plugin.findActivityClass(action);
                    }
                }
                // The joined package and class form the action that preparePlugin splits when the
                // shortcut later launches this activity.
                String action = PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, className);

                shortcutIntent.setAction(action);
                intent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
            }
        }
        new StringBuilder("sendBroadcast : ").append(intent);
        super.sendBroadcast(intent);
    }

    /**
     * Permission rationale is answered by the shared PluginPackageManager rather than by the
     * Activity's own implementation.
     */
    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        if (PluginsManager.getInstance().packageManager == null) {
            PluginsManager.getInstance().packageManager = new PluginPackageManager(PluginsManager.getInstance().hostContext.getPackageManager());
        }
        return PluginsManager.getInstance().packageManager.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Same redirection to ProxyService as bindService, but no connection is recorded.
     */
    @Override
    public ComponentName startService(Intent intent) {
        String action = "";
        if (intent.getComponent() != null) {
            action = intent.getComponent().getClassName();
        } else {
            action = intent.getAction();
            action = plugin.findActivityClass(action);
        }
        if (!TextUtils.isEmpty(action)) {
            ServiceInfo[] services = plugin.packageInfo.services;
            for (int i = 0; services != null && i < services.length; i++) {
                if (services[i].name.equals(action)) {
                    intent.setAction(PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, action));
                    intent.setPackage(PluginsManager.getInstance().hostContext.getPackageName());
                    intent.setClass(PluginsManager.getInstance().hostContext, ProxyService.class);
                    break;
                }
            }
        }
        return super.startService(intent);
    }


    /**
     * For a plugin service, only the action and package are rewritten and the stop is delegated to
     * the running ProxyService, returning false when none is registered; super.stopService is then
     * skipped.
     */
    @Override
    public boolean stopService(Intent intent) {
        String action = "";
        if (intent.getComponent() != null) {
            action = intent.getComponent().getClassName();
        } else {
            action = intent.getAction();
            action = plugin.findActivityClass(action);
        }
        if (!TextUtils.isEmpty(action)) {
            ServiceInfo[] services = plugin.packageInfo.services;
            for (int i = 0; services != null && i < services.length; i++) {
                if (services[i].name.equals(action)) {
                    intent.setAction(PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, action));
                    intent.setPackage(PluginsManager.getInstance().hostContext.getPackageName());
                    return (PluginsManager.getInstance().proxyService != null) && PluginsManager.getInstance().proxyService.stopPluginService(intent);
                }
            }
        }
        return super.stopService(intent);
    }


    /**
     * super.unbindService is skipped only when the connection's hash code is known to the plugin
     * and a running ProxyService reports a successful unbind; if any of these checks fails, the
     * connection is unbound normally.
     */
    @Override
    public void unbindService(ServiceConnection conn) {
        //如果是service组件，需要通过ProxyService联合管理
        if (plugin.servicesById.containsKey(conn.hashCode())
                && (PluginsManager.getInstance().proxyService != null)
                && PluginsManager.getInstance().proxyService.unbindPluginService(conn, plugin.packageInfo.packageName)) {
        } else {
            super.unbindService(conn);
        }
    }
}
