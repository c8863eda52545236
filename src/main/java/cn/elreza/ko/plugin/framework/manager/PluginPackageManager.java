/*
 * Stands in for the host's PackageManager so that package queries about loaded plugins are
 * answered from the plugin registry instead of by the system. Package-keyed methods first look the
 * name up in PluginsManager.getInstance().plugins. On a hit they return the stored PackageInfo or
 * its ApplicationInfo, ask PluginLoader for an ActivityInfo, substitute the host's own package
 * name, or report or drop component state. On a miss, and in most other methods, the call goes
 * unchanged to the wrapped manager. Some methods reach the wrapped manager through Reflector and
 * turn a null result into null or false.
 */
package cn.elreza.ko.plugin.framework.manager;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import cn.elreza.ko.plugin.framework.loader.PluginLoader;
import cn.elreza.ko.plugin.framework.loader.Reflector;
import cn.elreza.ko.plugin.framework.model.PluginInfo;

import java.util.List;

/**
 * Extends PackageManager so that an instance can be handed out wherever a PackageManager is
 * expected. Most overrides are one-line forwards to mPackageManager; only the package-keyed
 * lookups consult the plugin registry first.
 */
public class PluginPackageManager extends PackageManager {

    private static final String TAG = PluginPackageManager.class.getSimpleName();

    /**
     * The host's real manager, which receives every forwarded and reflective call. It is assigned
     * once in the constructor and never replaced afterwards.
     */
    private PackageManager mPackageManager;

    public PluginPackageManager(PackageManager packageManager) {
        // A null argument is not rejected; it only leaves mPackageManager null, so any later
        // forwarding method throws NullPointerException on its first call.
        if (packageManager != null) {
            this.mPackageManager = packageManager;
        }
    }

    @Override
    public void addPackageToPreferred(String packageName) {
        this.mPackageManager.addPackageToPreferred(packageName);
    }

    @Override
    public boolean addPermission(PermissionInfo permissionInfo) {
        return this.mPackageManager.addPermission(permissionInfo);
    }

    @Override
    public boolean addPermissionAsync(PermissionInfo permissionInfo) {
        return this.mPackageManager.addPermissionAsync(permissionInfo);
    }

    /**
     * Preferred-activity registration is passed through without mapping plugin components, so a
     * ComponentName in a plugin package reaches the wrapped manager exactly as given.
     */
    @Override
    public void addPreferredActivity(IntentFilter intentFilter,
                                     int i,
                                     ComponentName[] componentNames,
                                     ComponentName componentName) {
        this.mPackageManager.addPreferredActivity(intentFilter, i, componentNames, componentName);
    }

    @Override
    public String[] canonicalToCurrentPackageNames(String[] packageNames) {
        return this.mPackageManager.canonicalToCurrentPackageNames(packageNames);
    }

    @Override
    public int checkPermission(String permName, String pkgName) {
        // Plugins are checked against the host's package name, so callers see the host's grants.
        // Other packages are checked under their own name.
        if (PluginsManager.getInstance().plugins.containsKey(pkgName)) {
            // Example: checkPermission("android.permission.CAMERA", pluginPkg) becomes
            // checkPermission("android.permission.CAMERA", hostContext.getPackageName()), so the
            // answer is the host's grant state for that permission, and the plugin's own manifest
            // plays no part.
            return this.mPackageManager.checkPermission(permName, PluginsManager.getInstance().hostContext.getPackageName());
        } else {
            return this.mPackageManager.checkPermission(permName, pkgName);
        }
    }

    /**
     * Signature checks are not remapped to the host the way checkPermission is; both UIDs go to
     * the wrapped manager as given.
     */
    @Override
    public int checkSignatures(int uid1, int uid2) {
        return this.mPackageManager.checkSignatures(uid1, uid2);
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        // A plugin package name is passed to the wrapped manager unchanged here, so the comparison
        // uses that manager's knowledge of the name, not the plugin registry.
        return this.mPackageManager.checkSignatures(pkg1, pkg2);
    }

    @Override
    public void clearPackagePreferredActivities(String packageName) {
        this.mPackageManager.clearPackagePreferredActivities(packageName);
    }

    @Override
    public String[] currentToCanonicalPackageNames(String[] names) {
        return this.mPackageManager.currentToCanonicalPackageNames(names);
    }

    @Override
    public void extendVerificationTimeout(int id, int verificationCodeAtTimeout, long millisecondsToDelay) {
        this.mPackageManager.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
    }

    @Override
    public Drawable getActivityBanner(ComponentName activityName) {
        // Calls getActivityBanner on the wrapped manager through Reflector rather than directly;
        // whatever get() yields is cast to Drawable, and a null from get() is returned as null
        // with no fallback to the activity icon.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getActivityBanner", new Object[]{activityName});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public Drawable getActivityBanner(Intent intent) {
        // Same reflective pattern as the ComponentName overload, keyed by Intent; the intent is
        // not checked against plugin activities first.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getActivityBanner", new Object[]{intent});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public Drawable getActivityIcon(ComponentName activityName) throws PackageManager.NameNotFoundException {
        // Icons are looked up by the wrapped manager only; unlike getActivityInfo, a plugin
        // activity's ComponentName is not resolved through the plugin's PackageInfo here.
        return this.mPackageManager.getActivityIcon(activityName);
    }

    @Override
    public Drawable getActivityIcon(Intent intent) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getActivityIcon(intent);
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // The ComponentName's package decides the branch. For example, new
        // ComponentName("p.plugin", "p.plugin.Main") with "p.plugin" registered goes to
        // PluginLoader, while a host component goes to the wrapped manager.
        String packageName = className.getPackageName();
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
            PluginInfo pluginInfo = PluginsManager.getInstance().plugins.get(packageName);
            // flags is not passed on for plugins, so the result depends only on the plugin's
            // stored PackageInfo and the class name, and PluginLoader decides what an unmatched
            // class name yields.
            return PluginLoader.getInstance().findActivityInfo(pluginInfo.packageInfo, className.getClassName());
        } else {
            // Non-plugin components keep the normal contract, including NameNotFoundException from
            // the wrapped manager for unknown names.
            return this.mPackageManager.getActivityInfo(className, flags);
        }
    }

    @Override
    public Drawable getActivityLogo(ComponentName activityName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getActivityLogo(activityName);
    }

    @Override
    public Drawable getActivityLogo(Intent intent) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getActivityLogo(intent);
    }

    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        return this.mPackageManager.getAllPermissionGroups(flags);
    }

    @Override
    public Drawable getApplicationBanner(ApplicationInfo info) {
        // For a plugin, info may be the ApplicationInfo returned by getApplicationInfo, but it is
        // still handed to the wrapped manager reflectively, not resolved here; a null from get()
        // becomes null.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getApplicationBanner", new Object[]{info});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public Drawable getApplicationBanner(String packageName) {
        // Reflective lookup by package name; plugin package names are not intercepted here as they
        // are in getApplicationInfo.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getApplicationBanner", new Object[]{packageName});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public int getApplicationEnabledSetting(String packageName) {
        // Not plugin-aware, in contrast with getComponentEnabledSetting, so a plugin package name
        // goes straight to the wrapped manager.
        return this.mPackageManager.getApplicationEnabledSetting(packageName);
    }

    @Override
    public Drawable getApplicationIcon(ApplicationInfo info) {
        // The ApplicationInfo is passed on as given, so for a plugin the icon depends on how the
        // wrapped manager treats the plugin's stored ApplicationInfo.
        return this.mPackageManager.getApplicationIcon(info);
    }

    @Override
    public Drawable getApplicationIcon(String packageName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getApplicationIcon(packageName);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
            // Returns the ApplicationInfo held inside the registry's PackageInfo itself, so flags
            // have no effect and any change the caller makes to the returned object is seen by
            // every later lookup of this plugin.
            return PluginsManager.getInstance().plugins.get(packageName).packageInfo.applicationInfo;
        } else {
            return this.mPackageManager.getApplicationInfo(packageName, flags);
        }
    }

    @Override
    public CharSequence getApplicationLabel(ApplicationInfo info) {
        // Labels are resolved by the wrapped manager from whatever ApplicationInfo the caller
        // passes, plugin or not.
        return this.mPackageManager.getApplicationLabel(info);
    }

    @Override
    public Drawable getApplicationLogo(ApplicationInfo info) {
        return this.mPackageManager.getApplicationLogo(info);
    }

    @Override
    public Drawable getApplicationLogo(String packageName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getApplicationLogo(packageName);
    }

    @Override
    public int getComponentEnabledSetting(ComponentName componentName) {
        // A null componentName throws NullPointerException here, whereas
        // setComponentEnabledSetting tests for null and forwards it.
        String packageName = componentName.getPackageName();
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
            // Plugin components report COMPONENT_ENABLED_STATE_DEFAULT, meaning the manifest's own
            // enabled flag applies; since setComponentEnabledSetting drops writes for the same
            // packages, a write followed by a read still gives DEFAULT.
            return COMPONENT_ENABLED_STATE_DEFAULT;
        } else {
            return this.mPackageManager.getComponentEnabledSetting(componentName);
        }
    }

    @Override
    public Drawable getDefaultActivityIcon() {
        return this.mPackageManager.getDefaultActivityIcon();
    }

    @Override
    public Drawable getDrawable(String packageName,
                                int resId,
                                ApplicationInfo appInfo) {
        // Drawable lookup by resource ID is forwarded as is; the plugin registry is not consulted
        // for packageName.
        return this.mPackageManager.getDrawable(packageName, resId, appInfo);
    }

    @Override
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        // Lists only what the wrapped manager reports; registered plugins are not added to the
        // returned list.
        return this.mPackageManager.getInstalledApplications(flags);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        // Like getInstalledApplications, the list comes from the wrapped manager and is returned
        // unchanged, without plugin entries.
        return this.mPackageManager.getInstalledPackages(flags);
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
            // A plugin is reported with the host's installer, found by asking the wrapped manager
            // about hostContext's package name; other names are looked up as given.
            return this.mPackageManager.getInstallerPackageName(PluginsManager.getInstance().hostContext.getPackageName());
        } else {
            return this.mPackageManager.getInstallerPackageName(packageName);
        }
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // Instrumentation lookups are not routed to plugins, so a plugin ComponentName is resolved
        // by the wrapped manager alone.
        return this.mPackageManager.getInstrumentationInfo(className, flags);
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        // For a registered plugin the launch intent is built locally instead of being asked of the
        // system: ACTION_MAIN plus CATEGORY_LAUNCHER, aimed explicitly at one of the plugin's
        // activities.
        Intent intentToResolve;

        // A single get() serves as the registration test: a null PluginInfo means the name is not
        // a plugin.
        PluginInfo pluginInfo = PluginsManager.getInstance().plugins.get(packageName);
        if (pluginInfo != null) {
            intentToResolve = new Intent(Intent.ACTION_MAIN);
            intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
            // activities[0] is taken as the entry point without checking its intent filters, so
            // the plugin's PackageInfo must hold at least one activity; with a null or empty array
            // this line throws instead of returning null.
            intentToResolve.setComponent(new ComponentName(packageName, pluginInfo.packageInfo.activities[0].name));
        } else {
            // Non-plugin packages get the wrapped manager's answer, which is null when that
            // package has no launcher activity.
            intentToResolve = this.mPackageManager.getLaunchIntentForPackage(packageName);
        }
        return intentToResolve;
    }

    @Override
    public Intent getLeanbackLaunchIntentForPackage(String packageName) {
        // Reflective call; plugin package names are not intercepted here as they are in
        // getLaunchIntentForPackage, and a null from get() is returned as null.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getLeanbackLaunchIntentForPackage", new Object[]{packageName});
        Intent intent = null;
        if (toGet.get() != null) {
            intent = (Intent) toGet.get();
        }
        return intent;
    }

    @Override
    public String getNameForUid(int uid) {
        // UID and GID queries are not remapped to the host, unlike checkPermission, so a plugin
        // package name reaches the wrapped manager as is.
        return this.mPackageManager.getNameForUid(uid);
    }

    @Override
    public int[] getPackageGids(String packageName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getPackageGids(packageName);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // Registered plugins get their stored PackageInfo regardless of flags, so parts that flags
        // would normally request are present only if the stored object already holds them; other
        // names go to the wrapped manager, which throws NameNotFoundException for unknown
        // packages.
        return PluginsManager.getInstance().plugins.containsKey(packageName) ?
                PluginsManager.getInstance().plugins.get(packageName).packageInfo :
                this.mPackageManager.getPackageInfo(packageName, flags);
    }

    @Override
    public PackageInstaller getPackageInstaller() {
        return this.mPackageManager.getPackageInstaller();
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        // Reports only the wrapped manager's packages for the uid; plugin names are not added.
        return this.mPackageManager.getPackagesForUid(uid);
    }

    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(String[] permissions, int flags) {
        return this.mPackageManager.getPackagesHoldingPermissions(permissions, flags);
    }

    @Override
    public String getPermissionControllerPackageName() {
        // Uses Reflector.call with no arguments rather than invoke; a null result from get() is
        // returned as null.
        Reflector toGet = Reflector.wrap(this.mPackageManager).call("getPermissionControllerPackageName");
        String name = null;
        if (toGet.get() != null) {
            name = (String) toGet.get();
        }
        return name;
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getPermissionGroupInfo(name, flags);
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getPermissionInfo(name, flags);
    }

    @Override
    public int getPreferredActivities(List<IntentFilter> outFilters,
                                      List<ComponentName> outActivities,
                                      String packageName) {
        // Fills the caller's outFilters and outActivities lists through the wrapped manager and
        // returns its count of matches.
        return this.mPackageManager.getPreferredActivities(outFilters, outActivities, packageName);
    }

    @Override
    public List<PackageInfo> getPreferredPackages(int flags) {
        return this.mPackageManager.getPreferredPackages(flags);
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // Unlike getActivityInfo, provider lookups are not sent to PluginLoader, so a plugin
        // provider's ComponentName goes to the wrapped manager.
        return this.mPackageManager.getProviderInfo(className, flags);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // Receiver lookups also bypass PluginLoader, so a plugin receiver is resolved only if the
        // wrapped manager can resolve it.
        return this.mPackageManager.getReceiverInfo(className, flags);
    }

    @Override
    public Resources getResourcesForActivity(ComponentName activityName) throws PackageManager.NameNotFoundException {
        // Resources come from the wrapped manager only; a plugin activity's resources are not
        // built from the plugin's PackageInfo here.
        return this.mPackageManager.getResourcesForActivity(activityName);
    }

    @Override
    public Resources getResourcesForApplication(ApplicationInfo app) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getResourcesForApplication(app);
    }

    @Override
    public Resources getResourcesForApplication(String appPackageName) throws PackageManager.NameNotFoundException {
        // By package name, a plugin is resolved by the wrapped manager just like any other name;
        // the registry is not consulted.
        return this.mPackageManager.getResourcesForApplication(appPackageName);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // Service lookups bypass PluginLoader as well; only activities get plugin metadata through
        // getActivityInfo.
        return this.mPackageManager.getServiceInfo(className, flags);
    }

    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        return this.mPackageManager.getSystemAvailableFeatures();
    }

    @Override
    public String[] getSystemSharedLibraryNames() {
        return this.mPackageManager.getSystemSharedLibraryNames();
    }

    @Override
    public CharSequence getText(String packageName, int resid, ApplicationInfo applicationInfo) {
        return this.mPackageManager.getText(packageName, resid, applicationInfo);
    }

    @Override
    public Drawable getUserBadgedDrawableForDensity(Drawable drawable, UserHandle user, Rect badgeLocation, int badgeDensity) {
        // The reflective result is cast to Drawable; a null from get() is returned as null, so
        // callers get no fallback to the unbadged drawable.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getUserBadgedDrawableForDensity",
                drawable, user, badgeLocation, badgeDensity);
        Drawable d = null;
        if (toGet.get() != null) {
            d = (Drawable) toGet.get();
        }
        return d;
    }

    @Override
    public Drawable getUserBadgedIcon(Drawable drawableArg, UserHandle user) {
        // Same reflective pattern as getUserBadgedDrawableForDensity, with the drawable and user
        // passed as separate arguments to invoke.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getUserBadgedIcon", drawableArg, user);
        Drawable d = null;
        if (toGet.get() != null) {
            d = (Drawable) toGet.get();
        }
        return d;
    }

    @Override
    public CharSequence getUserBadgedLabel(CharSequence label, UserHandle user) {
        // A null reflective result is returned as a null label rather than the original label, so
        // callers must handle null themselves.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getUserBadgedLabel", label, user);
        CharSequence newLabel = null;
        if (toGet.get() != null) {
            newLabel = (CharSequence) toGet.get();
        }
        return newLabel;
    }

    @Override
    public XmlResourceParser getXml(String packageName, int resId, ApplicationInfo appInfo) {
        return this.mPackageManager.getXml(packageName, resId, appInfo);
    }

    @Override
    public boolean hasSystemFeature(String name) {
        return this.mPackageManager.hasSystemFeature(name);
    }

    @Override
    public boolean isPermissionRevokedByPolicy(String permission, String packageName) {
        // The (boolean) cast unboxes the reflective result; when get() yields null the method
        // answers false, meaning not revoked.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("isPermissionRevokedByPolicy", permission, packageName);
        boolean result = false;
        if (toGet.get() != null) {
            result = (boolean) toGet.get();
        }
        return result;
    }

    @Override
    public boolean isSafeMode() {
        return this.mPackageManager.isSafeMode();
    }

    @Override
    public Drawable loadItemIcon(PackageItemInfo itemInfo, ApplicationInfo appInfo) {
        // Item icons are loaded reflectively from whatever PackageItemInfo and ApplicationInfo the
        // caller holds, plugin ones included; null from get() becomes null.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("loadItemIcon", itemInfo, appInfo);
        Drawable d = null;
        if (toGet.get() != null) {
            d = (Drawable) toGet.get();
        }
        return d;
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags) {
        // Receiver queries are not matched against plugin receivers; only the wrapped manager's
        // results are returned.
        return this.mPackageManager.queryBroadcastReceivers(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags, int userId) {
        // The per-user overload goes through Reflector; the raw result is cast unchecked to
        // List<ResolveInfo>, and a null result is returned as null, not as an empty list.
        Reflector toGet = Reflector.wrap(this.mPackageManager)
                .invoke("queryBroadcastReceivers", intent, flags, userId);
        List<ResolveInfo> result = null;
        if (toGet.get() != null) {
            result = (List<ResolveInfo>) toGet.get();
        }
        return result;
    }

    @Override
    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        return this.mPackageManager.queryContentProviders(processName, uid, flags);
    }

    @Override
    public List<InstrumentationInfo> queryInstrumentation(String targetPackage, int flags) {
        return this.mPackageManager.queryInstrumentation(targetPackage, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        // Intent resolution is entirely the wrapped manager's, so an intent naming a plugin
        // activity is matched only against what that manager knows.
        return this.mPackageManager.queryIntentActivities(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId) {
        // Reflective per-user variant; like queryBroadcastReceivers with a userId, a null from
        // get() is returned as null rather than an empty list.
        Reflector toGet = Reflector.wrap(this.mPackageManager)
                .invoke("queryIntentActivitiesAsUser", intent, flags, userId);
        List<ResolveInfo> result = null;
        if (toGet.get() != null) {
            result = (List<ResolveInfo>) toGet.get();
        }
        return result;
    }

    @Override
    public List<ResolveInfo> queryIntentActivityOptions(ComponentName caller,
                                                        Intent[] specifics,
                                                        Intent intent,
                                                        int flags) {
        return this.mPackageManager.queryIntentActivityOptions(caller, specifics, intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProviders(Intent intent, int flags) {
        return this.mPackageManager.queryIntentContentProviders(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
        // Service queries are not matched against plugin services; the wrapped manager's list is
        // returned unchanged.
        return this.mPackageManager.queryIntentServices(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentServicesAsUser(Intent intent, int flags, int userId) {
        // The unchecked cast relies on the wrapped manager returning a List of ResolveInfo; a null
        // from get() is returned as null.
        Reflector toGet = Reflector.wrap(this.mPackageManager)
                .invoke("queryIntentServicesAsUser", intent, flags, userId);
        List<ResolveInfo> result = null;
        if (toGet.get() != null) {
            result = (List<ResolveInfo>) toGet.get();
        }
        return result;
    }

    @Override
    public List<PermissionInfo> queryPermissionsByGroup(String group, int flags) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.queryPermissionsByGroup(group, flags);
    }

    @Override
    public void removePackageFromPreferred(String packageName) {
        this.mPackageManager.removePackageFromPreferred(packageName);
    }

    @Override
    public void removePermission(String name) {
        this.mPackageManager.removePermission(name);
    }

    @Override
    public ResolveInfo resolveActivity(Intent intent, int flags) {
        // Not plugin-aware; compare getLaunchIntentForPackage, which builds plugin launch intents
        // itself instead of resolving them.
        return this.mPackageManager.resolveActivity(intent, flags);
    }

    @Override
    public ProviderInfo resolveContentProvider(String name, int flags) {
        return this.mPackageManager.resolveContentProvider(name, flags);
    }

    @Override
    public ResolveInfo resolveService(Intent intent, int flags) {
        return this.mPackageManager.resolveService(intent, flags);
    }

    @Override
    public void setApplicationEnabledSetting(String packageName, int newState, int flags) {
        // Forwarded for any package, plugins included, unlike setComponentEnabledSetting, which
        // drops plugin writes.
        this.mPackageManager.setApplicationEnabledSetting(packageName, newState, flags);
    }

    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        // Writes for plugin components are dropped silently, keeping getComponentEnabledSetting's
        // DEFAULT answer for them; the null test comes first so getPackageName() is never called
        // on null, and a null name is forwarded to the wrapped manager.
        if (null == componentName || !PluginsManager.getInstance().plugins.containsKey(componentName.getPackageName())) {
            this.mPackageManager.setComponentEnabledSetting(componentName, newState, flags);
        }
    }

    @Override
    public void setInstallerPackageName(String targetPackage, String installerPackageName) {
        // Not remapped to the host, in contrast with getInstallerPackageName, so setting the
        // installer for a plugin package name is left to the wrapped manager.
        this.mPackageManager.setInstallerPackageName(targetPackage, installerPackageName);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // A null reflective result is reported as false, so the caller is told not to show a
        // rationale.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("shouldShowRequestPermissionRationale", permission);
        boolean result = false;
        if (toGet.get() != null) {
            result = (boolean) toGet.get();
        }
        return result;
    }

    @Override
    public void verifyPendingInstall(int id, int verificationCode) {
        this.mPackageManager.verifyPendingInstall(id, verificationCode);
    }

    // The methods below are abstract in the API 35 PackageManager; they go straight to the
    // wrapped host manager like the other calls without a plugin check.

    @Override
    public android.content.pm.PackageInfo getPackageInfo(android.content.pm.VersionedPackage arg0, int arg1) throws android.content.pm.PackageManager.NameNotFoundException {
        // The VersionedPackage overload skips the plugin registry, so only getPackageInfo(String,
        // int) returns a plugin's stored PackageInfo.
        return this.mPackageManager.getPackageInfo(arg0, arg1);
    }

    @Override
    public android.content.pm.PackageInfo getPackageInfoAsUser(java.lang.String arg0, int arg1, int arg2) throws android.content.pm.PackageManager.NameNotFoundException {
        // Per-user lookup also bypasses the registry; a plugin package name is resolved by the
        // wrapped manager for that user.
        return this.mPackageManager.getPackageInfoAsUser(arg0, arg1, arg2);
    }

    @Override
    public android.content.Intent getCarLaunchIntentForPackage(java.lang.String arg0) {
        // Car launch intents come from the wrapped manager only; no intent is built for plugins as
        // in getLaunchIntentForPackage.
        return this.mPackageManager.getCarLaunchIntentForPackage(arg0);
    }

    @Override
    public int[] getPackageGids(java.lang.String arg0, int arg1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.mPackageManager.getPackageGids(arg0, arg1);
    }

    @Override
    public int getPackageUid(java.lang.String arg0, int arg1) throws android.content.pm.PackageManager.NameNotFoundException {
        // A plugin package name is not mapped to the host here, so the UID comes from the wrapped
        // manager's view of that name.
        return this.mPackageManager.getPackageUid(arg0, arg1);
    }

    @Override
    public int getPackageUidAsUser(java.lang.String arg0, int arg1, int arg2) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.mPackageManager.getPackageUidAsUser(arg0, arg1, arg2);
    }

    @Override
    public int getPackageUidAsUser(java.lang.String arg0, int arg1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.mPackageManager.getPackageUidAsUser(arg0, arg1);
    }

    @Override
    public boolean arePermissionsIndividuallyControlled() {
        return this.mPackageManager.arePermissionsIndividuallyControlled();
    }

    @Override
    public boolean isWirelessConsentModeEnabled() {
        return this.mPackageManager.isWirelessConsentModeEnabled();
    }

    @Override
    public android.content.pm.ApplicationInfo getApplicationInfoAsUser(java.lang.String arg0, int arg1, int arg2) throws android.content.pm.PackageManager.NameNotFoundException {
        // Per-user lookup bypasses the plugin registry that getApplicationInfo(String, int)
        // consults.
        return this.mPackageManager.getApplicationInfoAsUser(arg0, arg1, arg2);
    }

    @Override
    public java.util.List<android.content.pm.PackageInfo> getInstalledPackagesAsUser(int arg0, int arg1) {
        // The per-user list, like getInstalledPackages, contains no plugin entries added by this
        // class.
        return this.mPackageManager.getInstalledPackagesAsUser(arg0, arg1);
    }

    @Override
    public void grantRuntimePermission(java.lang.String arg0, java.lang.String arg1, android.os.UserHandle arg2) {
        // Runtime permission changes name whichever package is passed; unlike checkPermission, a
        // plugin name is not replaced by the host's.
        this.mPackageManager.grantRuntimePermission(arg0, arg1, arg2);
    }

    @Override
    public void revokeRuntimePermission(java.lang.String arg0, java.lang.String arg1, android.os.UserHandle arg2) {
        this.mPackageManager.revokeRuntimePermission(arg0, arg1, arg2);
    }

    @Override
    public int getPermissionFlags(java.lang.String arg0, java.lang.String arg1, android.os.UserHandle arg2) {
        // Flags are read for the package name as given, so a plugin name is not mapped to the host
        // here as it is in checkPermission.
        return this.mPackageManager.getPermissionFlags(arg0, arg1, arg2);
    }

    @Override
    public void updatePermissionFlags(java.lang.String arg0, java.lang.String arg1, int arg2, int arg3, android.os.UserHandle arg4) {
        this.mPackageManager.updatePermissionFlags(arg0, arg1, arg2, arg3, arg4);
    }

    @Override
    public java.lang.String[] getNamesForUids(int[] arg0) {
        return this.mPackageManager.getNamesForUids(arg0);
    }

    @Override
    public int getUidForSharedUser(java.lang.String arg0) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.mPackageManager.getUidForSharedUser(arg0);
    }

    @Override
    public java.util.List<android.content.pm.ApplicationInfo> getInstalledApplicationsAsUser(int arg0, int arg1) {
        return this.mPackageManager.getInstalledApplicationsAsUser(arg0, arg1);
    }

    @Override
    public java.util.List<android.content.pm.InstantAppInfo> getInstantApps() {
        // Instant-app queries and cookie calls through clearInstantAppCookie are forwarded
        // unchanged; the plugin registry takes no part in them.
        return this.mPackageManager.getInstantApps();
    }

    @Override
    public android.graphics.drawable.Drawable getInstantAppIcon(java.lang.String arg0) {
        return this.mPackageManager.getInstantAppIcon(arg0);
    }

    @Override
    public boolean isInstantApp() {
        return this.mPackageManager.isInstantApp();
    }

    @Override
    public boolean isInstantApp(java.lang.String arg0) {
        return this.mPackageManager.isInstantApp(arg0);
    }

    @Override
    public int getInstantAppCookieMaxBytes() {
        return this.mPackageManager.getInstantAppCookieMaxBytes();
    }

    @Override
    public int getInstantAppCookieMaxSize() {
        return this.mPackageManager.getInstantAppCookieMaxSize();
    }

    @Override
    public byte[] getInstantAppCookie() {
        return this.mPackageManager.getInstantAppCookie();
    }

    @Override
    public void clearInstantAppCookie() {
        this.mPackageManager.clearInstantAppCookie();
    }

    @Override
    public void updateInstantAppCookie(byte[] arg0) {
        this.mPackageManager.updateInstantAppCookie(arg0);
    }

    @Override
    public boolean setInstantAppCookie(byte[] arg0) {
        // Returns the wrapped manager's success flag unchanged.
        return this.mPackageManager.setInstantAppCookie(arg0);
    }

    @Override
    public java.util.List<android.content.pm.SharedLibraryInfo> getSharedLibraries(int arg0) {
        // Shared-library queries are answered by the wrapped manager; libraries a plugin might
        // bring are not listed.
        return this.mPackageManager.getSharedLibraries(arg0);
    }

    @Override
    public java.util.List<android.content.pm.SharedLibraryInfo> getSharedLibrariesAsUser(int arg0, int arg1) {
        return this.mPackageManager.getSharedLibrariesAsUser(arg0, arg1);
    }

    @Override
    public java.lang.String getServicesSystemSharedLibraryPackageName() {
        return this.mPackageManager.getServicesSystemSharedLibraryPackageName();
    }

    @Override
    public java.lang.String getSharedSystemSharedLibraryPackageName() {
        return this.mPackageManager.getSharedSystemSharedLibraryPackageName();
    }

    @Override
    public android.content.pm.ChangedPackages getChangedPackages(int arg0) {
        return this.mPackageManager.getChangedPackages(arg0);
    }

    @Override
    public boolean hasSystemFeature(java.lang.String arg0, int arg1) {
        return this.mPackageManager.hasSystemFeature(arg0, arg1);
    }

    @Override
    public android.content.pm.ResolveInfo resolveActivityAsUser(android.content.Intent arg0, int arg1, int arg2) {
        // As with resolveActivity, plugin activities are not consulted for the per-user
        // resolution.
        return this.mPackageManager.resolveActivityAsUser(arg0, arg1, arg2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryBroadcastReceiversAsUser(android.content.Intent arg0, int arg1, int arg2) {
        return this.mPackageManager.queryBroadcastReceiversAsUser(arg0, arg1, arg2);
    }

    @Override
    public android.content.pm.ResolveInfo resolveServiceAsUser(android.content.Intent arg0, int arg1, int arg2) {
        return this.mPackageManager.resolveServiceAsUser(arg0, arg1, arg2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryIntentContentProvidersAsUser(android.content.Intent arg0, int arg1, int arg2) {
        return this.mPackageManager.queryIntentContentProvidersAsUser(arg0, arg1, arg2);
    }

    @Override
    public android.content.pm.ProviderInfo resolveContentProviderAsUser(java.lang.String arg0, int arg1, int arg2) {
        // Provider authorities are resolved by the wrapped manager only, so a plugin provider is
        // not found here unless that manager knows it.
        return this.mPackageManager.resolveContentProviderAsUser(arg0, arg1, arg2);
    }

    @Override
    public android.graphics.drawable.Drawable getUserBadgeForDensity(android.os.UserHandle arg0, int arg1) {
        return this.mPackageManager.getUserBadgeForDensity(arg0, arg1);
    }

    @Override
    public android.graphics.drawable.Drawable getUserBadgeForDensityNoBackground(android.os.UserHandle arg0, int arg1) {
        return this.mPackageManager.getUserBadgeForDensityNoBackground(arg0, arg1);
    }

    @Override
    public android.content.res.Resources getResourcesForApplicationAsUser(java.lang.String arg0, int arg1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.mPackageManager.getResourcesForApplicationAsUser(arg0, arg1);
    }

    @Override
    public int installExistingPackage(java.lang.String arg0) throws android.content.pm.PackageManager.NameNotFoundException {
        // Installation calls are forwarded as is and do not add anything to
        // PluginsManager.plugins.
        return this.mPackageManager.installExistingPackage(arg0);
    }

    @Override
    public int installExistingPackage(java.lang.String arg0, int arg1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.mPackageManager.installExistingPackage(arg0, arg1);
    }

    @Override
    public int installExistingPackageAsUser(java.lang.String arg0, int arg1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.mPackageManager.installExistingPackageAsUser(arg0, arg1);
    }

    @Override
    public void verifyIntentFilter(int arg0, int arg1, java.util.List<java.lang.String> arg2) {
        this.mPackageManager.verifyIntentFilter(arg0, arg1, arg2);
    }

    @Override
    public int getIntentVerificationStatusAsUser(java.lang.String arg0, int arg1) {
        return this.mPackageManager.getIntentVerificationStatusAsUser(arg0, arg1);
    }

    @Override
    public boolean updateIntentVerificationStatusAsUser(java.lang.String arg0, int arg1, int arg2) {
        return this.mPackageManager.updateIntentVerificationStatusAsUser(arg0, arg1, arg2);
    }

    @Override
    public java.util.List<android.content.pm.IntentFilterVerificationInfo> getIntentFilterVerifications(java.lang.String arg0) {
        return this.mPackageManager.getIntentFilterVerifications(arg0);
    }

    @Override
    public java.util.List<android.content.IntentFilter> getAllIntentFilters(java.lang.String arg0) {
        return this.mPackageManager.getAllIntentFilters(arg0);
    }

    @Override
    public java.lang.String getDefaultBrowserPackageNameAsUser(int arg0) {
        return this.mPackageManager.getDefaultBrowserPackageNameAsUser(arg0);
    }

    @Override
    public boolean setDefaultBrowserPackageNameAsUser(java.lang.String arg0, int arg1) {
        return this.mPackageManager.setDefaultBrowserPackageNameAsUser(arg0, arg1);
    }

    @Override
    public void setUpdateAvailable(java.lang.String arg0, boolean arg1) {
        this.mPackageManager.setUpdateAvailable(arg0, arg1);
    }

    @Override
    public void deletePackage(java.lang.String arg0, android.content.pm.IPackageDeleteObserver arg1, int arg2) {
        // Deletion requests are forwarded as is; this method does not remove a plugin from
        // PluginsManager.plugins, so the registry and the wrapped manager are updated separately.
        this.mPackageManager.deletePackage(arg0, arg1, arg2);
    }

    @Override
    public void deletePackageAsUser(java.lang.String arg0, android.content.pm.IPackageDeleteObserver arg1, int arg2, int arg3) {
        this.mPackageManager.deletePackageAsUser(arg0, arg1, arg2, arg3);
    }

    @Override
    public void clearApplicationUserData(java.lang.String arg0, android.content.pm.IPackageDataObserver arg1) {
        // Data clearing goes to the wrapped manager for the given name; plugin package names are
        // not mapped to the host.
        this.mPackageManager.clearApplicationUserData(arg0, arg1);
    }

    @Override
    public void deleteApplicationCacheFiles(java.lang.String arg0, android.content.pm.IPackageDataObserver arg1) {
        this.mPackageManager.deleteApplicationCacheFiles(arg0, arg1);
    }

    @Override
    public void deleteApplicationCacheFilesAsUser(java.lang.String arg0, int arg1, android.content.pm.IPackageDataObserver arg2) {
        this.mPackageManager.deleteApplicationCacheFilesAsUser(arg0, arg1, arg2);
    }

    @Override
    public void freeStorageAndNotify(java.lang.String arg0, long arg1, android.content.pm.IPackageDataObserver arg2) {
        this.mPackageManager.freeStorageAndNotify(arg0, arg1, arg2);
    }

    @Override
    public void freeStorage(java.lang.String arg0, long arg1, android.content.IntentSender arg2) {
        this.mPackageManager.freeStorage(arg0, arg1, arg2);
    }

    @Override
    public void getPackageSizeInfoAsUser(java.lang.String arg0, int arg1, android.content.pm.IPackageStatsObserver arg2) {
        this.mPackageManager.getPackageSizeInfoAsUser(arg0, arg1, arg2);
    }

    @Override
    public void replacePreferredActivity(android.content.IntentFilter arg0, int arg1, android.content.ComponentName[] arg2, android.content.ComponentName arg3) {
        // Replacing preferred activities, like addPreferredActivity, passes plugin ComponentNames
        // through unchanged.
        this.mPackageManager.replacePreferredActivity(arg0, arg1, arg2, arg3);
    }

    @Override
    public android.content.ComponentName getHomeActivities(java.util.List<android.content.pm.ResolveInfo> arg0) {
        return this.mPackageManager.getHomeActivities(arg0);
    }

    @Override
    public void flushPackageRestrictionsAsUser(int arg0) {
        this.mPackageManager.flushPackageRestrictionsAsUser(arg0);
    }

    @Override
    public boolean setApplicationHiddenSettingAsUser(java.lang.String arg0, boolean arg1, android.os.UserHandle arg2) {
        return this.mPackageManager.setApplicationHiddenSettingAsUser(arg0, arg1, arg2);
    }

    @Override
    public boolean getApplicationHiddenSettingAsUser(java.lang.String arg0, android.os.UserHandle arg1) {
        return this.mPackageManager.getApplicationHiddenSettingAsUser(arg0, arg1);
    }

    @Override
    public void addOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener arg0) {
        // Listeners are registered on the wrapped manager; removing one later goes through
        // removeOnPermissionsChangeListener on the same wrapped instance.
        this.mPackageManager.addOnPermissionsChangeListener(arg0);
    }

    @Override
    public void removeOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener arg0) {
        this.mPackageManager.removeOnPermissionsChangeListener(arg0);
    }

    @Override
    public android.content.pm.KeySet getKeySetByAlias(java.lang.String arg0, java.lang.String arg1) {
        // Signing-key queries use the name as given; plugin packages are not mapped to the host as
        // in checkPermission.
        return this.mPackageManager.getKeySetByAlias(arg0, arg1);
    }

    @Override
    public android.content.pm.KeySet getSigningKeySet(java.lang.String arg0) {
        return this.mPackageManager.getSigningKeySet(arg0);
    }

    @Override
    public boolean isSignedBy(java.lang.String arg0, android.content.pm.KeySet arg1) {
        return this.mPackageManager.isSignedBy(arg0, arg1);
    }

    @Override
    public boolean isSignedByExactly(java.lang.String arg0, android.content.pm.KeySet arg1) {
        return this.mPackageManager.isSignedByExactly(arg0, arg1);
    }

    @Override
    public boolean isPackageSuspendedForUser(java.lang.String arg0, int arg1) {
        return this.mPackageManager.isPackageSuspendedForUser(arg0, arg1);
    }

    @Override
    public void setApplicationCategoryHint(java.lang.String arg0, int arg1) {
        this.mPackageManager.setApplicationCategoryHint(arg0, arg1);
    }

    @Override
    public int getMoveStatus(int arg0) {
        return this.mPackageManager.getMoveStatus(arg0);
    }

    @Override
    public void registerMoveCallback(android.content.pm.PackageManager.MoveCallback arg0, android.os.Handler arg1) {
        // Move callbacks live on the wrapped manager, so unregisterMoveCallback on this wrapper
        // reaches the same instance that registered them.
        this.mPackageManager.registerMoveCallback(arg0, arg1);
    }

    @Override
    public void unregisterMoveCallback(android.content.pm.PackageManager.MoveCallback arg0) {
        this.mPackageManager.unregisterMoveCallback(arg0);
    }

    @Override
    public int movePackage(java.lang.String arg0, android.os.storage.VolumeInfo arg1) {
        return this.mPackageManager.movePackage(arg0, arg1);
    }

    @Override
    public android.os.storage.VolumeInfo getPackageCurrentVolume(android.content.pm.ApplicationInfo arg0) {
        return this.mPackageManager.getPackageCurrentVolume(arg0);
    }

    @Override
    public java.util.List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(android.content.pm.ApplicationInfo arg0) {
        return this.mPackageManager.getPackageCandidateVolumes(arg0);
    }

    @Override
    public int movePrimaryStorage(android.os.storage.VolumeInfo arg0) {
        return this.mPackageManager.movePrimaryStorage(arg0);
    }

    @Override
    public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() {
        return this.mPackageManager.getPrimaryStorageCurrentVolume();
    }

    @Override
    public java.util.List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() {
        return this.mPackageManager.getPrimaryStorageCandidateVolumes();
    }

    @Override
    public android.content.pm.VerifierDeviceIdentity getVerifierDeviceIdentity() {
        return this.mPackageManager.getVerifierDeviceIdentity();
    }

    @Override
    public boolean isUpgrade() {
        return this.mPackageManager.isUpgrade();
    }

    @Override
    public void addCrossProfileIntentFilter(android.content.IntentFilter arg0, int arg1, int arg2, int arg3) {
        this.mPackageManager.addCrossProfileIntentFilter(arg0, arg1, arg2, arg3);
    }

    @Override
    public void clearCrossProfileIntentFilters(int arg0) {
        this.mPackageManager.clearCrossProfileIntentFilters(arg0);
    }

    @Override
    public android.graphics.drawable.Drawable loadUnbadgedItemIcon(android.content.pm.PackageItemInfo arg0, android.content.pm.ApplicationInfo arg1) {
        return this.mPackageManager.loadUnbadgedItemIcon(arg0, arg1);
    }

    @Override
    public boolean isPackageAvailable(java.lang.String arg0) {
        // Availability is decided by the wrapped manager alone; the plugin registry is not
        // consulted for the name.
        return this.mPackageManager.isPackageAvailable(arg0);
    }

    @Override
    public int getInstallReason(java.lang.String arg0, android.os.UserHandle arg1) {
        return this.mPackageManager.getInstallReason(arg0, arg1);
    }

    @Override
    public boolean canRequestPackageInstalls() {
        return this.mPackageManager.canRequestPackageInstalls();
    }

    @Override
    public android.content.ComponentName getInstantAppResolverSettingsComponent() {
        return this.mPackageManager.getInstantAppResolverSettingsComponent();
    }

    @Override
    public android.content.ComponentName getInstantAppInstallerComponent() {
        return this.mPackageManager.getInstantAppInstallerComponent();
    }

    @Override
    public java.lang.String getInstantAppAndroidId(java.lang.String arg0, android.os.UserHandle arg1) {
        return this.mPackageManager.getInstantAppAndroidId(arg0, arg1);
    }

    @Override
    public void registerDexModule(java.lang.String arg0, android.content.pm.PackageManager.DexModuleRegisterCallback arg1) {
        // Forwards the dex path and callback unchanged; when the callback runs is up to the
        // wrapped manager.
        this.mPackageManager.registerDexModule(arg0, arg1);
    }
}
