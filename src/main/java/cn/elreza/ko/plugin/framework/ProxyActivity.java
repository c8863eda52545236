/*
 * Hosts a plugin activity inside a real host activity. onCreate first calls loadPlugin, which
 * resolves the plugin package and activity class from the launching intent and loads the package
 * through PluginLoader. launchActivity then creates the plugin Activity and wraps it in an
 * ActivityProxy stored in delegate. Context lookups such as resources, assets, class loader,
 * application and package info return the plugin's objects once they exist and the host's
 * otherwise, while lifecycle, window, menu and view-creation callbacks go to delegate when it is
 * set. Start and bind requests for a service declared by the plugin are redirected to
 * ProxyService, stop and unbind go to the running ProxyService instance, and launcher shortcut
 * broadcasts are rewritten to reopen this class.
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
import cn.elreza.ko.plugin.framework.proxy.ActivityProxy;
import cn.elreza.ko.plugin.framework.manager.ActivityStackManager;
import cn.elreza.ko.plugin.framework.manager.PluginFiles;
import cn.elreza.ko.plugin.framework.manager.PluginPackageManager;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.plugin.framework.service.ProxyService;

import java.io.File;
import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * 启动插件Activity
 */
public class ProxyActivity extends Activity {
    private static final String TAG = ProxyActivity.class.getSimpleName();

    /**
     * Package data for the hosted plugin, set by loadPlugin during onCreate and null before it,
     * which is why the context getters check it. When the package is already in
     * PluginsManager.plugins, this is that same registered instance.
     */
    private PluginInfo plugin;

    // 把生命周期回调转发给插件Activity
    private ActivityProxy delegate;

    /**
     * Launch action taken from the intent; for ordinary launches both the plugin package name and
     * the activity class name are derived from it.
     */
    private String action;
    /**
     * Class name of the plugin activity to instantiate; launchActivity may fill it in late, and
     * onDestroy uses it to remove the stack record.
     */
    private String activityName;
    /**
     * Key into PluginsManager.plugins and ActivityStackManager; getSystemService also publishes it
     * to PluginsManager.
     */
    private String pluginPackageName;
    /**
     * Path of the plugin APK from PluginFiles; it is only read by getPackageCodePath.
     */
    private String pluginPath;

    /**
     * Resolves the plugin package and activity class from the launching intent, loads the plugin
     * if needed and creates the plugin activity. A plugin that fails to load creates none.
     */
    private PluginInfo loadPlugin() {
        Intent intent = getIntent();
        action = intent.getAction();
        // For the pay action, the class can be resolved here only when the plugin is already
        // registered; otherwise activityName stays null and launchActivity retries the lookup
        // after loading.
        if ("cn.elreza.ko.pay.action".equals(action)) {//支付action特殊处理
            pluginPackageName = "cn.elreza.ko.mobile.arena";// 支付的包名默认是竞技模块的
            plugin = PluginsManager.getInstance().plugins.get(pluginPackageName);
            if (plugin != null) {
                activityName = plugin.findActivityClass(intent.getStringExtra("pay_activity_action"));//竞技模块通过该参数来区分具体入口
            }
        } else {
            // Any other action supplies both names through PluginLoader; the actions built
            // elsewhere in this class with joinPath combine a package name and a class name.
            pluginPackageName = PluginLoader.getInstance().getParentDir(action);// 根据ACTION获取插件的包名（APK名）和启动类
            activityName = PluginLoader.getInstance().getFileName(action);
        }
        // The APK path is computed even when the plugin is not registered yet.
        File apkDir = PluginFiles.getInstance().getApkFile(this, pluginPackageName);
        pluginPath = apkDir.getPath();

        // Read again after the branch so that both paths end with the registered instance, or null
        // when the package has never been loaded.
        plugin = PluginsManager.getInstance().plugins.get(pluginPackageName);// 获取插件信息

        if (plugin == null) {
            plugin = new PluginInfo();// 如果插件信息不存在则创建插件信息
        }

        // The first proxy to start stores the host application context. super is used because this
        // class's own getApplicationContext returns the plugin Application once one exists.
        if (PluginsManager.getInstance().hostContext == null) {
            PluginsManager.getInstance().hostContext = super.getApplicationContext();
        }

        // loadPlugin fills in the given PluginInfo. If it throws, the method returns before
        // launchActivity, so delegate stays null and onCreate finishes the activity.
        try {
            // 加载插件信息
            PluginLoader.getInstance().loadPlugin(PluginsManager.getInstance().hostContext, plugin, pluginPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return plugin;
        }

        // A failure to create the plugin Application is only printed and launching continues;
        // getApplicationContext then keeps returning the host context.
        if (plugin.application == null) {
            try {
                PluginLoader.getInstance().createApplication(PluginsManager.getInstance().hostContext, plugin);//创建插件包的Application
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        launchActivity();//这里activityName可能会更新

        return plugin;
    }

    /**
     * 启动插件的Activity
     */
    private void launchActivity() {
        // 如果建议启动的ACTION为空则检查插件是否有启动类
        if (TextUtils.isEmpty(action)) {
            // Without an action, the first activity declared in the plugin package is used when no
            // class name was derived.
            if (TextUtils.isEmpty(activityName)) {
                activityName = plugin.packageInfo.activities[0].name;
            }
        } else if ("cn.elreza.ko.pay.action".equals(action)) {
            // The pay entry comes from the intent: found in loadPlugin, or here for a plugin that
            // loading has just registered.
            if (TextUtils.isEmpty(activityName)) {
                activityName = plugin.findActivityClass(getIntent().getStringExtra("pay_activity_action"));
            }
        }
        try {
            new StringBuilder().append("Initialize activity :").append(activityName);
            // The manifest entry found here supplies the theme and orientation applied to this
            // host activity before the plugin activity is created.
            ActivityInfo activityInfo = PluginLoader.getInstance().findActivityInfo(plugin.packageInfo, activityName);

            // Clearing the cached theme makes setTheme build a new Theme from getResources(),
            // which by now returns the plugin's resources, instead of applying the plugin style
            // onto the theme already built from host resources.
            Reflector.wrap(this).setField("mTheme", (Object) null);
            // An activity without its own theme falls back to the plugin application's theme.
            if (activityInfo.theme != 0) {
                setTheme(activityInfo.theme);
            } else {
                setTheme(plugin.packageInfo.applicationInfo.theme);
            }

            // The orientation is requested only when it differs from the current one.
            if (getRequestedOrientation() != activityInfo.screenOrientation) {
                setRequestedOrientation(activityInfo.screenOrientation);
            }

            // The title is the plugin application's label, loaded through the host package
            // manager.
            setTitle(plugin.packageInfo.applicationInfo.loadLabel(PluginsManager.getInstance().hostContext.getPackageManager()));

            // 创建插件Activity的实例并进入它
            Class<?> localClass = plugin.classLoader.loadClass(activityName);
            // newInstance needs an accessible no-argument constructor. Any exception from the
            // theme lookup onward is caught and printed, which leaves delegate null.
            Activity pluginActivityInstance = (Activity) localClass.newInstance();

            // attachPlugin runs before the proxy is stored, so delegate is set only for a plugin
            // activity that attached without throwing.
            ActivityProxy proxy = new ActivityProxy(ProxyActivity.this, pluginActivityInstance, plugin);
            proxy.attachPlugin();

            delegate = proxy;
            // Each launch overwrites the plugin's current activity with this instance.
            plugin.activity = pluginActivityInstance;

            // The instance is recorded under its package; onDestroy removes the record by package
            // and class name.
            ActivityStackManager.getInstance().recordActivity(pluginPackageName, pluginActivityInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {

        // A request for a plugin service is rewritten to bind the host's ProxyService instead;
        // intents for anything else reach super unchanged.
        String serviceClassName = null;
        // 查找所有需要启动的Service
        if (service.getComponent() != null) {
            // An explicit component gives the class directly; otherwise the plugin resolves the
            // class from the intent's action.
            serviceClassName = service.getComponent().getClassName();
        } else {
            String action = service.getAction();
            // findActivityClass按action查找组件类名，这里用于Service
            serviceClassName = plugin.findActivityClass(action);
        }
        // A class name is redirected only if it matches a service declared in the plugin package.
        if (!TextUtils.isEmpty(serviceClassName)) {
            // 检查要启动的Service在不在插件包里

            ServiceInfo[] serviceInfoList = plugin.packageInfo.services;
            if (serviceInfoList != null) {
                ServiceInfo serviceInfo = null;
                for (int i = 0; i < serviceInfoList.length; i++) {
                    serviceInfo = serviceInfoList[i];
                    // On a match, the intent's action becomes the joined package and class name,
                    // its target becomes ProxyService in the host package, and bindingIds records
                    // the connection's hashCode under the service class.
                    if (serviceInfo.name.equals(serviceClassName)) {
                        service.setAction(PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, serviceClassName));
                        service.setPackage(PluginsManager.getInstance().hostContext.getPackageName());
                        service.setClass(PluginsManager.getInstance().hostContext, ProxyService.class);
                        ProxyService.bindingIds.put(serviceClassName, conn.hashCode());
                        break;
                    }
                }
            }
        }

        // Unmatched classes and plugins without declared services reach super with the intent as
        // it came.
        return super.bindService(service, conn, flags);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Host state is written first, then the plugin activity's.
        super.dump(prefix, fd, writer, args);
        if (this.delegate != null) {
            this.delegate.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Plugin code asking for the application context gets the plugin's Application once it
        // exists; loadPlugin itself uses super to reach the host's.
        if (plugin != null && plugin.application != null) {
            return plugin.application;
        }
        return super.getApplicationContext();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        // Falls back to the host's info until the plugin package info is loaded.
        if (plugin != null && plugin.packageInfo != null && plugin.packageInfo.applicationInfo != null) {
            return plugin.packageInfo.applicationInfo;
        }
        return super.getApplicationInfo();
    }

    @Override
    public AssetManager getAssets() {
        // Null until loadPlugin runs, so calls before onCreate, or after a failed load, see the
        // host's assets.
        if (plugin == null) {
            return super.getAssets();
        }
        return plugin.assetManager == null ? super.getAssets() : plugin.assetManager;
    }

    @Override
    public ClassLoader getClassLoader() {
        // Returning the plugin's loader lets callers that load classes through this context find
        // plugin classes.
        if (plugin != null && plugin.classLoader != null) {
            return plugin.classLoader;
        }
        return super.getClassLoader();
    }

    @Override
    public String getPackageCodePath() {
        new StringBuilder().append("getPackageCodePath : ").append(pluginPath);
        // Always the plugin APK path, and null before loadPlugin sets it; there is no fallback to
        // the host path.
        return this.pluginPath;
    }

    @Override
    public PackageManager getPackageManager() {
        // Created lazily once and kept in PluginsManager, so every proxy shares it. It wraps the
        // host package manager, so hostContext must already be set, which loadPlugin does early in
        // onCreate.
        if (PluginsManager.getInstance().packageManager == null) {
            PluginsManager.getInstance().packageManager = new PluginPackageManager(PluginsManager.getInstance().hostContext.getPackageManager());
        }
        return PluginsManager.getInstance().packageManager;
    }

    @Override
    public String getPackageName() {
        String localPackageName;
        // Reports the plugin's package name once its package info is loaded, otherwise the host's.
        if (plugin != null && plugin.packageInfo != null) {
            new StringBuilder().append("getPackageName : ").append(plugin.packageInfo.packageName);
            localPackageName = plugin.packageInfo.packageName;
            return localPackageName;
        }
        new StringBuilder().append("getPackageName : ").append(super.getPackageName());
        localPackageName = super.getPackageName();
        return localPackageName;
    }

    @Override
    public Resources getResources() {
        if (plugin == null) {
            return super.getResources();
        }
        return plugin.resources == null ? super.getResources() : plugin.resources;
    }

    @Override
    public Object getSystemService(String name) {
        // 记录当前请求系统服务的插件包名
        PluginsManager.getInstance().pluginPackageName = pluginPackageName;
        // The lookup itself still goes to the host context; the shared package name just reflects
        // whichever proxy asked last.
        return super.getSystemService(name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder().append(toString()).append(".onActivityResult");
        // The host handles the result first, then the plugin activity receives it.
        super.onActivityResult(requestCode, resultCode, data);
        if (delegate != null) {
            delegate.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        new StringBuilder().append(toString()).append(".onAttachFragment");
        super.onAttachFragment(fragment);
        if (delegate != null) {
            delegate.onAttachFragment(fragment);
        }
    }

    @Override
    public void onAttachedToWindow() {
        new StringBuilder().append(toString()).append(".onAttachedToWindow");
        super.onAttachedToWindow();
        if (delegate != null) {
            delegate.onAttachedToWindow();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        new StringBuilder().append(toString()).append(".onConfigurationChanged");
        // Here the plugin sees the new configuration before the host's own handling.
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
        // 加载插件信息
        loadPlugin();
        // super.onCreate runs after loadPlugin, so the theme, orientation and resources chosen for
        // the plugin are already in place when the host activity is created.
        super.onCreate(savedInstanceState);
        new StringBuilder().append(toString()).append(".onCreate");
        // delegate stays null if the plugin or its activity could not be loaded; the proxy then
        // closes.
        if (delegate != null) {
            delegate.onCreate(savedInstanceState);
        } else {
            finish();
        }
    }

    @Override
    public CharSequence onCreateDescription() {
        new StringBuilder().append(toString()).append(".onCreateDescription");
        // This hook and the view and panel hooks below are answered by the plugin activity when
        // present, else by the default implementation.
        CharSequence result = (delegate != null) ? delegate.onCreateDescription() : super.onCreateDescription();
        return result;
    }

    @Override
    public View onCreatePanelView(int featureId) {
        new StringBuilder().append(toString()).append(".onCreatePanelView");
        View localView = (delegate != null) ? delegate.createPanelView(featureId) : super.onCreatePanelView(featureId);
        return localView;
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
        new StringBuilder().append(toString()).append(".onCreateThumbnail");
        boolean result = (delegate != null) ? delegate.onCreateThumbnail(outBitmap, canvas) : super.onCreateThumbnail(outBitmap, canvas);
        return result;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        new StringBuilder().append(toString()).append(".onCreateView parent");
        // Inflation with a parent view goes to createView; the overload below without one goes to
        // createViewByName.
        View result = (delegate != null) ? delegate.createView(parent, name, context, attrs) : super.onCreateView(parent, name, context, attrs);
        return result;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        new StringBuilder().append(toString()).append(".onCreateView");
        View result = (delegate != null) ? delegate.createViewByName(name, context, attrs) : super.onCreateView(name, context, attrs);
        return result;
    }

    @Override
    protected void onDestroy() {
        new StringBuilder().append(toString()).append(".onDestroy");
        // The stack record is removed before the plugin is destroyed, even when no delegate was
        // created.
        ActivityStackManager.getInstance().removeActivity(pluginPackageName, activityName);
        if (delegate != null) {
            delegate.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        new StringBuilder().append(toString()).append(".onDetachedFromWindow");
        // The host detaches first, then the plugin is told.
        super.onDetachedFromWindow();
        if (delegate != null) {
            delegate.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        new StringBuilder().append(toString()).append(".onGenericMotionEvent");
        boolean result = (delegate != null) ? delegate.onGenericMotionEvent(event) : super.onGenericMotionEvent(event);
        return result;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        // For menu and panel closing, the plugin is notified before the host.
        new StringBuilder().append(toString()).append(".onOptionsMenuClosed");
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

    @Override
    protected void onPause() {
        new StringBuilder().append(toString()).append(".onPause");
        // Pause, post-resume, restart, resume, start and stop all reach the plugin before the
        // host's super call.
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

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Handled by the host first, then forwarded to the plugin.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (delegate != null) {
            delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onRestart() {
        new StringBuilder().append(toString()).append(".onRestart");
        if (delegate != null) {
            delegate.restart();
        }
        super.onRestart();
    }

    @Override
    protected void onResume() {
        new StringBuilder().append(toString()).append(".onResume");
        if (delegate != null) {
            delegate.resume();
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        new StringBuilder().append(toString()).append(".onStart");
        if (delegate != null) {
            delegate.start();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        new StringBuilder().append(toString()).append(".onStop");
        if (delegate != null) {
            delegate.stop();
        }
        super.onStop();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        // The plugin sees the new window attributes before the host.
        if (delegate != null)
            delegate.onWindowAttributesChanged(params);
        super.onWindowAttributesChanged(params);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The plugin is told of the transition before the host applies it.
        if (delegate != null)
            delegate.overridePendingTransition(enterAnim, exitAnim);
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void sendBroadcast(Intent intent) {

        // Only launcher shortcut install and uninstall broadcasts are rewritten, so that the
        // shortcut opens this proxy class in the host with an action joining the plugin package
        // name and activity class name.
        if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction()) || "com.android.launcher.action.UNINSTALL_SHORTCUT".equals(intent.getAction())) {
            Intent shortcutIntent = intent.getParcelableExtra("android.intent.extra.shortcut.INTENT");
            // 判断快捷方式里的intent不要空指针
            if (shortcutIntent != null) {
                // 用宿主ProxyActivity
                shortcutIntent.setClass(PluginsManager.getInstance().hostContext, ProxyActivity.class);
                // 获取intent的实际Activity
                String activityClassName = "";
                // An explicit component gives the class directly; otherwise the plugin resolves it
                // from the shortcut's action, and an empty action leaves the class name empty.
                if (shortcutIntent.getComponent() != null) {
                    activityClassName = shortcutIntent.getComponent().getClassName();
                } else {
                    String shortcutAction = shortcutIntent.getAction();
                    if (!TextUtils.isEmpty(shortcutAction)) {
                        activityClassName = plugin.findActivityClass(shortcutAction);
                    }
                }
                shortcutIntent.setAction(PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, activityClassName));
                // Stored again under the same extra key so the broadcast carries the rewritten
                // intent.
                intent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
            }
        }

        new StringBuilder().append("sendBroadcast : ").append(intent);
        super.sendBroadcast(intent);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // Answered by the shared PluginPackageManager, created lazily as in getPackageManager,
        // rather than by the host activity.
        if (PluginsManager.getInstance().packageManager == null) PluginsManager.getInstance().packageManager = new PluginPackageManager(PluginsManager.getInstance().hostContext.getPackageManager());
        PluginPackageManager packageManager = PluginsManager.getInstance().packageManager;
        return packageManager.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public ComponentName startService(Intent service) {

        // Matching works as in bindService: a declared plugin service is redirected to
        // ProxyService with the joined action, but no binding id is recorded.
        String serviceClassName;
        // 查找所有需要启动的Service
        if (service.getComponent() != null) {
            serviceClassName = service.getComponent().getClassName();
        } else {
            String action = service.getAction();
            serviceClassName = plugin.findActivityClass(action);
        }
        if (!TextUtils.isEmpty(serviceClassName)) {
            // 检查要启动的Service在不在插件包里

            ServiceInfo[] serviceInfoList = plugin.packageInfo.services;
            if (serviceInfoList != null) {
                ServiceInfo serviceInfo;
                for (int i = 0; i < serviceInfoList.length; i++) {
                    serviceInfo = serviceInfoList[i];
                    if (serviceInfo.name.equals(serviceClassName)) {
                        service.setAction(PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, serviceClassName));
                        service.setPackage(PluginsManager.getInstance().hostContext.getPackageName());
                        service.setClass(PluginsManager.getInstance().hostContext, ProxyService.class);
                        break;
                    }
                }
            }
        }
        // Unmatched services are started by the host unchanged.
        ComponentName localComponentName = super.startService(service);
        return localComponentName;
    }

    @Override
    public boolean stopService(Intent service) {
        // A declared plugin service is not stopped through the system: the rewritten intent goes
        // to the running ProxyService instance, and false is returned when none is set.
        boolean result = false;

        String serviceClassName;
        // 查找所有需要停止的Service
        if (service.getComponent() != null) {
            serviceClassName = service.getComponent().getClassName();
        } else {
            String action = service.getAction();
            serviceClassName = plugin.findActivityClass(action);
        }
        if (!TextUtils.isEmpty(serviceClassName)) {
            // 检查要停止的Service在不在插件包里

            ServiceInfo[] serviceInfoList = plugin.packageInfo.services;
            if (serviceInfoList != null) {
                ServiceInfo serviceInfo;
                for (int i = 0; i < serviceInfoList.length; i++) {
                    serviceInfo = serviceInfoList[i];
                    if (serviceInfo.name.equals(serviceClassName)) {
                        service.setAction(PluginLoader.getInstance().joinPath(plugin.packageInfo.packageName, serviceClassName));
                        service.setPackage(PluginsManager.getInstance().hostContext.getPackageName());
                        if (PluginsManager.getInstance().proxyService != null) {
                            result = PluginsManager.getInstance().proxyService.stopPluginService(service);
                        }
                        // Returning here means a matched plugin service never reaches
                        // super.stopService.
                        return result;
                    }
                }
            }
        }
        result = super.stopService(service);
        return result;
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        // Connections are recognised by hashCode in the plugin's servicesById. If ProxyService
        // reports that it unbound the plugin service, the system unbind is skipped; otherwise the
        // call falls through to super.
        if (plugin.servicesById.containsKey(conn.hashCode())) {
            if (PluginsManager.getInstance().proxyService != null && PluginsManager.getInstance().proxyService.unbindPluginService(conn, plugin.packageInfo.packageName)) {
                return;
            }
        }
        super.unbindService(conn);
    }
}
