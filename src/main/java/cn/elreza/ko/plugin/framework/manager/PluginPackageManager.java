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
 * Wraps the host's PackageManager so that packages registered in PluginsManager.plugins are
 * answered from the plugin's own PackageInfo. Every other call, and every method without a plugin
 * check, goes straight to the wrapped host manager. The plugin check is an exact match on the
 * package name key.
 */
public class PluginPackageManager extends PackageManager {

    private static final String TAG = PluginPackageManager.class.getSimpleName();

    /**
     * Target of all delegated calls. It is set only by the constructor and never reassigned
     * afterwards.
     */
    private PackageManager mPackageManager;

    public PluginPackageManager(PackageManager packageManager) {
        // A null argument leaves mPackageManager null, so every method that later delegates to it
        // throws NullPointerException.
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
        // pkgName is ignored for every package, plugin or not. The permission is always checked
        // against the host's package name, so callers see the host's grants.
        return this.mPackageManager.checkPermission(permName, PluginsManager.getInstance().hostContext.getPackageName());
    }

    @Override
    public int checkSignatures(int uid1, int uid2) {
        return this.mPackageManager.checkSignatures(uid1, uid2);
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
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
        // Invoked by name through Reflector rather than called directly, so this class does not
        // link against the method. Any null result from the reflective call is returned as null.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getActivityBanner", new Object[]{activityName});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public Drawable getActivityBanner(Intent intent) {
        // Same reflective pattern as the ComponentName overload, and null likewise comes back as
        // null.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getActivityBanner", new Object[]{intent});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public Drawable getActivityIcon(ComponentName activityName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getActivityIcon(activityName);
    }

    @Override
    public Drawable getActivityIcon(Intent intent) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getActivityIcon(intent);
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        String packageName = className.getPackageName();
        // Plugin activities are resolved by class name from the plugin's stored PackageInfo, and
        // flags are not applied. For other packages the host may throw NameNotFoundException.
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
            PluginInfo pluginInfo = PluginsManager.getInstance().plugins.get(packageName);
            return PluginLoader.getInstance().findActivityInfo(pluginInfo.packageInfo, className.getClassName());
        } else {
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
        // Reflective call. A null result is returned as null rather than a default banner.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getApplicationBanner", new Object[]{info});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public Drawable getApplicationBanner(String packageName) {
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getApplicationBanner", new Object[]{packageName});
        Drawable banner = null;
        if (toGet.get() != null) {
            banner = (Drawable) toGet.get();
        }
        return banner;
    }

    @Override
    public int getApplicationEnabledSetting(String packageName) {
        return this.mPackageManager.getApplicationEnabledSetting(packageName);
    }

    @Override
    public Drawable getApplicationIcon(ApplicationInfo info) {
        return this.mPackageManager.getApplicationIcon(info);
    }

    @Override
    public Drawable getApplicationIcon(String packageName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getApplicationIcon(packageName);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // For a plugin, the stored ApplicationInfo object is returned as is, regardless of flags,
        // and NameNotFoundException is never thrown.
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
            return PluginsManager.getInstance().plugins.get(packageName).packageInfo.applicationInfo;
        } else {
            return this.mPackageManager.getApplicationInfo(packageName, flags);
        }
    }

    @Override
    public CharSequence getApplicationLabel(ApplicationInfo info) {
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
        String packageName = componentName.getPackageName();
        // The host manager has no record of plugin components, so they always report
        // COMPONENT_ENABLED_STATE_DEFAULT. This stays consistent with setComponentEnabledSetting
        // ignoring them.
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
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
        return this.mPackageManager.getDrawable(packageName, resId, appInfo);
    }

    @Override
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        return this.mPackageManager.getInstalledApplications(flags);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        return this.mPackageManager.getInstalledPackages(flags);
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        // Plugins report the installer of the host package, because the host manager has no entry
        // for the plugin's own name.
        if (PluginsManager.getInstance().plugins.containsKey(packageName)) {
            return this.mPackageManager.getInstallerPackageName(PluginsManager.getInstance().hostContext.getPackageName());
        } else {
            return this.mPackageManager.getInstallerPackageName(packageName);
        }
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getInstrumentationInfo(className, flags);
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent intentToResolve;

        // A single map lookup decides the branch. A null PluginInfo means the name is not a plugin
        // and the host resolves it.
        PluginInfo pluginInfo = PluginsManager.getInstance().plugins.get(packageName);
        if (pluginInfo != null) {
            intentToResolve = new Intent(Intent.ACTION_MAIN);
            intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
            // The plugin must declare at least one activity. The first entry in activities is
            // taken as the launcher without reading intent filters, so a null or empty array
            // throws here.
            intentToResolve.setComponent(new ComponentName(packageName, pluginInfo.packageInfo.activities[0].name));
        } else {
            intentToResolve = this.mPackageManager.getLaunchIntentForPackage(packageName);
        }
        return intentToResolve;
    }

    @Override
    public Intent getLeanbackLaunchIntentForPackage(String packageName) {
        // Reflective call. The method returns null when the reflective result is null, with no
        // fallback to getLaunchIntentForPackage.
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getLeanbackLaunchIntentForPackage", new Object[]{packageName});
        Intent intent = null;
        if (toGet.get() != null) {
            intent = (Intent) toGet.get();
        }
        return intent;
    }

    @Override
    public String getNameForUid(int uid) {
        return this.mPackageManager.getNameForUid(uid);
    }

    @Override
    public int[] getPackageGids(String packageName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getPackageGids(packageName);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // Plugin PackageInfo is returned as stored whatever flags are requested. Fields the flags
        // would normally fill are only present if the stored object already has them.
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
        return this.mPackageManager.getPackagesForUid(uid);
    }

    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(String[] permissions, int flags) {
        return this.mPackageManager.getPackagesHoldingPermissions(permissions, flags);
    }

    @Override
    public String getPermissionControllerPackageName() {
        // This uses call with no arguments, unlike the invoke calls used elsewhere. A null result
        // becomes a null name.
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
        return this.mPackageManager.getPreferredActivities(outFilters, outActivities, packageName);
    }

    @Override
    public List<PackageInfo> getPreferredPackages(int flags) {
        return this.mPackageManager.getPreferredPackages(flags);
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // This method is not plugin-aware. Unlike getActivityInfo, plugin providers are not looked
        // up in the plugin's PackageInfo.
        return this.mPackageManager.getProviderInfo(className, flags);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // This method is not plugin-aware. Plugin receivers are passed to the host manager by
        // ComponentName.
        return this.mPackageManager.getReceiverInfo(className, flags);
    }

    @Override
    public Resources getResourcesForActivity(ComponentName activityName) throws PackageManager.NameNotFoundException {
        // Resources for plugin activities are requested from the host manager like any other
        // package.
        return this.mPackageManager.getResourcesForActivity(activityName);
    }

    @Override
    public Resources getResourcesForApplication(ApplicationInfo app) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getResourcesForApplication(app);
    }

    @Override
    public Resources getResourcesForApplication(String appPackageName) throws PackageManager.NameNotFoundException {
        return this.mPackageManager.getResourcesForApplication(appPackageName);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName className, int flags) throws PackageManager.NameNotFoundException {
        // This method is not plugin-aware. Plugin services are passed to the host manager by
        // ComponentName.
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
        // The arguments are passed as varargs, so badgeDensity reaches Reflector boxed as an
        // Integer. A null result is returned as null.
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
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("getUserBadgedIcon", drawableArg, user);
        Drawable d = null;
        if (toGet.get() != null) {
            d = (Drawable) toGet.get();
        }
        return d;
    }

    @Override
    public CharSequence getUserBadgedLabel(CharSequence label, UserHandle user) {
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
        // A null reflective result maps to false. Any non-null value is unboxed through a cast to
        // boolean, so a value that is not a Boolean throws ClassCastException.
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
        Reflector toGet = Reflector.wrap(this.mPackageManager).invoke("loadItemIcon", itemInfo, appInfo);
        Drawable d = null;
        if (toGet.get() != null) {
            d = (Drawable) toGet.get();
        }
        return d;
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags) {
        return this.mPackageManager.queryBroadcastReceivers(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags, int userId) {
        // The userId overload is reached reflectively, while the two-argument overload calls the
        // host directly. A null result is returned as null, not as an empty list.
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
        // Plugin activities are not added to the results. Only the host's resolution is returned.
        return this.mPackageManager.queryIntentActivities(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId) {
        // Reflective call. A null result is returned as null, not as an empty list.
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
        return this.mPackageManager.queryIntentServices(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentServicesAsUser(Intent intent, int flags, int userId) {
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
        this.mPackageManager.setApplicationEnabledSetting(packageName, newState, flags);
    }

    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        // For plugin components the call does nothing and gives no error, so their state cannot be
        // changed. A null componentName skips the plugin check and is passed to the host
        // unchanged.
        if (null == componentName || !PluginsManager.getInstance().plugins.containsKey(componentName.getPackageName())) {
            this.mPackageManager.setComponentEnabledSetting(componentName, newState, flags);
        }
    }

    @Override
    public void setInstallerPackageName(String targetPackage, String installerPackageName) {
        this.mPackageManager.setInstallerPackageName(targetPackage, installerPackageName);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // A null reflective result maps to false, so callers are told not to show a rationale. The
        // same cast rule applies as in isPermissionRevokedByPolicy.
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
}
