/*
 * Wraps the host's Instrumentation for one plugin. Lifecycle and application callbacks pass
 * straight through to the wrapped object, while execStartActivity decides whether an outgoing
 * intent targets a plugin activity. APK-typed intents, unmatched actions and packages with no
 * loaded plugin are started unchanged through the wrapped instrumentation's execStartActivity,
 * reached by reflection. Plugin targets are resolved to a class and routed through
 * ActivityStackManager, and when routing asks for it PluginLoader rewrites them into a proxy
 * intent before they are started. Every forwarded start uses the host context from PluginsManager
 * in place of the context argument.
 */
package cn.elreza.ko.plugin.framework.proxy;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import cn.elreza.ko.plugin.framework.model.PluginInfo;
import cn.elreza.ko.plugin.framework.loader.PluginLoader;
import cn.elreza.ko.plugin.framework.loader.Reflector;
import cn.elreza.ko.plugin.framework.manager.ActivityStackManager;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;

public class InstrumentationProxy extends Instrumentation {

    private static final String TAG = InstrumentationProxy.class.getSimpleName();
    /**
     * The host's original Instrumentation, which receives the forwarded calls.
     */
    private Instrumentation mInstru;
    /**
     * execStartActivity is reached on mInstru only through this handle, with the context swapped
     * for the host's.
     */
    private Reflector mInstruRef;
    /**
     * The plugin this proxy was created for; it is the default target when an intent names no
     * other package.
     */
    private PluginInfo mPlugin;

    public InstrumentationProxy(Instrumentation instrumentation, PluginInfo pluginInfo) {
        this.mInstru = instrumentation;
        this.mInstruRef = Reflector.wrap(this.mInstru);
        this.mPlugin = pluginInfo;
    }

    /**
     * The callActivityOn* and callApplicationOnCreate overrides only delegate, so plugin
     * activities get the host's normal lifecycle dispatch.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        mInstru.callActivityOnCreate(activity, bundle);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        mInstru.callActivityOnDestroy(activity);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        mInstru.callActivityOnNewIntent(activity, intent);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        mInstru.callActivityOnPause(activity);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle bundle) {
        mInstru.callActivityOnPostCreate(activity, bundle);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        mInstru.callActivityOnRestart(activity);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle) {
        mInstru.callActivityOnRestoreInstanceState(activity, bundle);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        mInstru.callActivityOnResume(activity);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle) {
        mInstru.callActivityOnSaveInstanceState(activity, bundle);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        mInstru.callActivityOnStart(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        mInstru.callActivityOnStop(activity);
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        mInstru.callActivityOnUserLeaving(activity);
    }

    @Override
    public void callApplicationOnCreate(Application application) {
        mInstru.callApplicationOnCreate(application);
    }

    /**
     * Overload without an options Bundle. It takes the same decision steps as the seven-argument
     * version below and differs only in the arguments it forwards.
     */
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i) {

        String type = intent.getType();
        // A type containing the APK MIME type goes straight to the host, so installer intents are
        // not treated as plugin activities here.
        if (!TextUtils.isEmpty(type) && type.contains("application/vnd.android.package-archive")) {
            return (ActivityResult) mInstruRef.invoke("execStartActivity",
                    PluginsManager.getInstance().hostContext,
                    iBinder,
                    iBinder2,
                    activity,
                    intent,
                    Integer.valueOf(i)).get();
        } else {
            PluginInfo pluginInfo = mPlugin;
            String activityClass = "";
            ComponentName componentName = intent.getComponent();
            // Without a component, the action is matched against this plugin's filters only, and
            // an unmatched action goes to the host untouched. When the action is also empty,
            // activityClass stays empty and execution continues to the lookup below.
            if (componentName == null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    activityClass = pluginInfo.findActivityClass(action);
                    if (TextUtils.isEmpty(activityClass)) {
                        return (ActivityResult) mInstruRef.invoke("execStartActivity",
                                PluginsManager.getInstance().hostContext,
                                iBinder,
                                iBinder2,
                                activity,
                                intent,
                                Integer.valueOf(i)).get();
                    }
                }
            } else {
                String packageName = componentName.getPackageName();
                // Example: mPlugin has package a.b and the component names c.d/c.d.Main. If c.d is
                // loaded as a plugin, its info is used; otherwise the intent goes to the host. A
                // component inside a.b keeps mPlugin.
                if (!packageName.equals(pluginInfo.packageInfo.packageName)) {
                    pluginInfo = PluginsManager.getInstance().plugins.get(packageName);
                    if (pluginInfo == null) {
                        return (ActivityResult) mInstruRef.invoke("execStartActivity",
                                PluginsManager.getInstance().hostContext,
                                iBinder,
                                iBinder2,
                                activity,
                                intent,
                                Integer.valueOf(i)).get();
                    }
                }
                // An explicit component's class name is used as is, with no filter lookup.
                activityClass = componentName.getClassName();
            }

            // The activity's launch mode from the chosen plugin's package info is passed to
            // routeActivity.
            ActivityInfo activityInfo = PluginLoader.getInstance().findActivityInfo(pluginInfo.packageInfo, activityClass);

            boolean nextProxy = ActivityStackManager.getInstance().routeActivity(pluginInfo.packageInfo.packageName, activityClass, activityInfo.launchMode, intent);
            // When routing returns true, a proxy intent replaces the original and is started
            // through the host. When it returns false, nothing is launched and null is returned.
            if (nextProxy) {
                intent = PluginLoader.getInstance().createProxyIntent(PluginsManager.getInstance().hostContext, intent, pluginInfo, activityClass);
                return (ActivityResult) mInstruRef.invoke("execStartActivity",
                        PluginsManager.getInstance().hostContext,
                        iBinder,
                        iBinder2,
                        activity,
                        intent,
                        Integer.valueOf(i)).get();
            } else {
                return null;
            }
        }
    }

    /**
     * Same decision path as the six-argument overload, with the options bundle passed along
     * unchanged on every forwarded start.
     */
    @Override
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent,
                                            int i, Bundle bundle) {
        String type = intent.getType();
        if (!TextUtils.isEmpty(type) && type.contains("application/vnd.android.package-archive")) {
            return (ActivityResult) mInstruRef.invoke("execStartActivity",
                    PluginsManager.getInstance().hostContext,
                    iBinder,
                    iBinder2,
                    activity,
                    intent,
                    Integer.valueOf(i),
                    bundle).get();
        } else {
            // pluginInfo starts as mPlugin and is replaced only when the component names another
            // loaded plugin's package.
            PluginInfo pluginInfo = mPlugin;
            String activityClass = "";
            ComponentName componentName = intent.getComponent();
            if (componentName == null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    activityClass = pluginInfo.findActivityClass(action);
                    if (TextUtils.isEmpty(activityClass)) {
                        return (ActivityResult) mInstruRef.invoke("execStartActivity",
                                PluginsManager.getInstance().hostContext,
                                iBinder,
                                iBinder2,
                                activity,
                                intent,
                                Integer.valueOf(i),
                                bundle).get();
                    }
                }
            } else {
                String packageName = componentName.getPackageName();
                if (!packageName.equals(pluginInfo.packageInfo.packageName)) {
                    pluginInfo = PluginsManager.getInstance().plugins.get(packageName);
                    if (pluginInfo == null) {
                        return (ActivityResult) mInstruRef.invoke("execStartActivity",
                                PluginsManager.getInstance().hostContext,
                                iBinder,
                                iBinder2,
                                activity,
                                intent,
                                Integer.valueOf(i),
                                bundle).get();
                    }
                }
                activityClass = componentName.getClassName();
            }

            ActivityInfo activityInfo = PluginLoader.getInstance().findActivityInfo(pluginInfo.packageInfo, activityClass);

            boolean nextProxy = ActivityStackManager.getInstance().routeActivity(pluginInfo.packageInfo.packageName, activityClass, activityInfo.launchMode, intent);
            if (nextProxy) {
                intent = PluginLoader.getInstance().createProxyIntent(PluginsManager.getInstance().hostContext, intent, pluginInfo, activityClass);
                return (ActivityResult) mInstruRef.invoke("execStartActivity",
                        PluginsManager.getInstance().hostContext,
                        iBinder,
                        iBinder2,
                        activity,
                        intent,
                        Integer.valueOf(i),
                        bundle).get();
            } else {
                return null;
            }
        }
    }

    /**
     * The instrumentation-level callbacks also delegate to the wrapped host instance.
     */
    @Override
    public void onCreate(Bundle bundle) {
        mInstru.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        mInstru.onDestroy();
    }

    @Override
    public boolean onException(Object obj, Throwable th) {
        // Returning the wrapped result keeps the host's own decision on whether the exception
        // counts as handled.
        return mInstru.onException(obj, th);
    }

    @Override
    public void onStart() {
        mInstru.onStart();
    }
}
