/*
 * Installs plugin APKs into per-plugin storage and builds what is needed to run them inside the
 * host app: a DexClassLoader, an AssetManager with Resources, parsed component filters, and the
 * plugin's Application. installPlugin must run first; it copies the APK, extracts native libs, and
 * writes the signature and MD5 files that later steps read back. loadPlugin fills only the
 * PluginInfo fields that are still null and registers the plugin in PluginsManager, and
 * createApplication relies on the class loader it set. Hidden framework members are reached
 * through Reflector, and createProxyIntent turns a plugin activity request into an intent for a
 * host proxy activity.
 */
package cn.elreza.ko.plugin.framework.loader;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;

import cn.elreza.ko.plugin.framework.PluginContextWrapper;
import cn.elreza.ko.plugin.framework.ProxyActivity;
import cn.elreza.ko.plugin.framework.ProxyBroadcastReceiver;
import cn.elreza.ko.plugin.framework.TranslucentProxyActivity;
import cn.elreza.ko.plugin.framework.manager.PluginFiles;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.plugin.framework.model.ActivityFilter;
import cn.elreza.ko.plugin.framework.model.PluginInfo;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PluginLoader {

    private static final String TAG = PluginLoader.class.getSimpleName();
    private static PluginLoader instance;

    /**
     * Plugin resources use the host's current display metrics and configuration but read assets
     * from the plugin's AssetManager.
     */
    private Resources createResources(Context context, AssetManager assetManager) {
        return new Resources(assetManager, context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
    }

    public static PluginLoader getInstance() {
        if (instance == null)
            instance = new PluginLoader();
        return instance;
    }

    /**
     * Rebuilds a single Signature from the character string that installPlugin wrote; trim drops
     * any surrounding whitespace.
     */
    private Signature[] getSignatures(Context context, String pluginName) throws IOException {
        File sigFile = PluginFiles.getInstance().getSignaturesFile(context, pluginName);
        String rawSigs = FileUtils.getInstance().readText(sigFile);
        return new Signature[]{new Signature(rawSigs.trim())};
    }

    /**
     * Reflective instantiation gives an empty AssetManager. It holds no assets until parseManifest
     * adds the plugin APK to it.
     */
    private AssetManager createAssetManager() throws IllegalAccessException, InstantiationException {
        AssetManager assetManager = AssetManager.class.newInstance();
        return assetManager;
    }

    private DexClassLoader createClassLoader(Context context, String pluginName, String path) {
        String libDir = PluginFiles.getInstance().getLibDir(context, pluginName);
        String odexPath = PluginFiles.getInstance().getPluginPath(context, pluginName);
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // When the host is a system app, native libs are looked up in the host's own library
        // directory instead of the plugin's extraction folder, which is created otherwise.
        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
            libDir = applicationInfo.nativeLibraryDir;
        } else {
            File libDirFile = new File(libDir);
            if (!libDirFile.exists()) {
                libDirFile.mkdirs();
            }
        }
        // Optimized dex output goes to the plugin path. Because the parent is the host loader's
        // parent, plugin classes are not resolved through the host app's own classes.
        DexClassLoader classLoader = new DexClassLoader(path, odexPath, libDir, context.getClassLoader().getParent());
        return classLoader;
    }

    /**
     * 解析插件的AndroidManifest.xml
     */
    private void parseManifest(Context context, PluginInfo plugin, String path) throws IOException, XmlPullParserException {
        // addAssetPath is called through Reflector. A returned cookie of 0 means the APK could not
        // be added, and then nothing is parsed.
        int cookie = ((Integer) (Reflector.wrap(plugin.assetManager).invoke("addAssetPath", path).get())).intValue();
        if (cookie != 0) {
            // Cleared first so that parsing again does not duplicate filters.
            plugin.activityFilters.clear();
            XmlResourceParser xml = plugin.assetManager.openXmlResourceParser(cookie, "AndroidManifest.xml");
            try {
            int eventType = xml.next();
            String className = "";
            ArrayList<String> actions = new ArrayList<String>();
            // className holds the most recent activity, service or receiver, and actions collects
            // every action name seen until that component's end tag.
            while (eventType != 1) {
                String tag = xml.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tag.equals("activity")) {
                            int count = xml.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String attr = xml.getAttributeName(i);
                                // Takes the first attribute whose name contains "name"; the loop
                                // stops there.
                                if (attr.contains("name")) {
                                    className = xml.getAttributeValue(i);
                                    // Relative names are expanded with the package name, so .Main
                                    // in package a.b becomes a.b.Main.
                                    if (className.startsWith(".")) {
                                        className = plugin.packageInfo.packageName + className;
                                    }
                                    break;
                                }
                            }
                        }
                        if (tag.equals("service")) {
                            int count = xml.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String attr = xml.getAttributeName(i);
                                if (attr.contains("name")) {
                                    className = xml.getAttributeValue(i);
                                    if (className.startsWith(".")) {
                                        className = plugin.packageInfo.packageName + className;
                                    }
                                    break;
                                }
                            }
                        }
                        if (tag.equals("receiver")) {
                            int count = xml.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String attr = xml.getAttributeName(i);
                                if (attr.contains("name")) {
                                    className = xml.getAttributeValue(i);
                                    if (className.startsWith(".")) {
                                        className = plugin.packageInfo.packageName + className;
                                    }
                                    break;
                                }
                            }
                        }
                        if (tag.equals("action")) {
                            int count = xml.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                String attr = xml.getAttributeName(i);
                                if (attr.contains("name")) {
                                    actions.add(xml.getAttributeValue(i));
                                    break;
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Activities and services with at least one action become ActivityFilter
                        // entries. Components without actions are not recorded.
                        if ((tag.equals("activity") || tag.equals("service")) && actions.size() != 0) {
                            ActivityFilter af = new ActivityFilter();
                            af.className = className;
                            af.actions.addAll(actions);
                            plugin.activityFilters.add(af);
                            actions.clear();
                        }
                        if (tag.equals("receiver") && actions.size() != 0) {
                            // Receivers are registered at parse time against the host context
                            // rather than stored on the plugin.
                            ProxyBroadcastReceiver.getInstance().register(PluginsManager.getInstance().hostContext, plugin.packageInfo.packageName, className, actions);
                            actions.clear();
                        }
                        break;
                    default:
                        break;
                }
                eventType = xml.next();
            }
            } finally {
                xml.close();
            }
        }
    }

    public Intent createProxyIntent(Context context, Intent intent, PluginInfo plugin, String componentName) {
        Intent pIntent = new Intent();
        pIntent.setClass(context, ProxyActivity.class);
        // When no component is given, the first activity in the package info is used.
        if (TextUtils.isEmpty(componentName)) {
            componentName = plugin.packageInfo.activities[0].name;
        }
        ActivityInfo ai = findActivityInfo(plugin.packageInfo, componentName);
        // A theme whose windowIsTranslucent is true selects the translucent proxy. A theme of 0
        // means none was declared, and the normal proxy is kept.
        if ((ai.theme != 0) && (isTranslucentTheme(plugin.resources, ai.theme))) {
            pIntent.setClass(PluginsManager.getInstance().hostContext, TranslucentProxyActivity.class);
        }
        if (intent.getExtras() != null) {
            pIntent.putExtras(intent.getExtras());
        }
        // The target is carried in the action as package, separator and class, for example
        // a.b/a.b.Main.
        pIntent.setAction(joinPath(plugin.packageInfo.packageName, componentName));
        return pIntent;
    }

    /**
     * Returns null when no activity has exactly this class name.
     */
    public ActivityInfo findActivityInfo(PackageInfo info, String targetClass) {
        ActivityInfo ai = null;
        for (ActivityInfo item : info.activities) {
            if (item.name.equals(targetClass)) {
                ai = item;
                break;
            }
        }
        return ai;
    }

    public PackageInfo getArchiveInfo(Context context, String path, int flags) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, flags);
        // On API level 8 and above, both source paths are set to the given archive path.
        if ((info != null) && (Build.VERSION.SDK_INT >= 8)) {
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
        }
        return info;
    }

    /**
     * Returns everything before the last separator, so /a/b/c.apk gives /a/b. The path must
     * contain a separator.
     */
    public String getParentDir(String filePath) {
        String fileName = filePath.substring(0, filePath.lastIndexOf(File.separator));
        return fileName;
    }

    public String joinPath(String p1, String p2) {
        return new StringBuilder(p1).append(File.separator).append(p2).toString();
    }

    public void createApplication(Context context, PluginInfo plugin) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        Application application = null;
        // The declared Application subclass is loaded through the plugin class loader, so
        // loadPlugin must already have set classLoader. Without a declared class, a plain
        // Application is used.
        if (!TextUtils.isEmpty(plugin.packageInfo.applicationInfo.className)) {
            application = (Application) plugin.classLoader.loadClass(plugin.packageInfo.applicationInfo.className).newInstance();
        }
        if (application == null) {
            application = new Application();
        }
        PluginContextWrapper wrapper = new PluginContextWrapper();
        wrapper.setContext(context.getApplicationContext());
        wrapper.setPlugin(plugin);
        // attachBaseContext is invoked reflectively, so the plugin application's base context is
        // the wrapper bound to this plugin over the host application context.
        Reflector.wrap(application).invoke("attachBaseContext", new Object[]{wrapper});

        plugin.application = null;
        // Copies the host application's mLoadedApk field onto the plugin application.
        Object loadedApkObject = Reflector.wrap(context.getApplicationContext()).getField("mLoadedApk");
        Reflector.wrap(application).setField("mLoadedApk", loadedApkObject);
        plugin.context = wrapper;
        plugin.application = application;
        // onCreate runs last, after context and application are stored on the plugin, so plugin
        // code started from it can find them.
        application.onCreate();
    }

    public void installPlugin(Context context, String apkFullPath, String pluginName) throws IOException, NoSuchAlgorithmException {
        File apkFile = new File(apkFullPath);
        File md5File = PluginFiles.getInstance().getMd5File(context, pluginName);
        // If the stored MD5 equals the hash of the source APK, the plugin counts as installed and
        // nothing is redone.
        if (md5File.exists()) {
            String oldMd5 = FileUtils.getInstance().readText(md5File);
            if (FileUtils.getInstance().isMd5Equal(oldMd5, apkFile)) {
                return;
            }
        }
        // Old plugin files are removed before the copy so files from an earlier version are not
        // kept.
        FileUtils.getInstance().deleteRecursive(PluginFiles.getInstance().getPluginFolder(context, pluginName));
        File pluginFile = PluginFiles.getInstance().getApkFile(context, pluginName);
        FileUtils.getInstance().copyFile(apkFile, pluginFile);
        // For a non-system host, this creates the library folder before native libs are extracted
        // into it.
        createClassLoader(context, pluginName, pluginFile.getPath());
        NativeLibExtractor.extractNativeLibs(pluginFile.getPath(), PluginFiles.getInstance().getLibDir(context, pluginName));
        // The flags must make signatures available, since signatures[0] is read next. A null
        // result means the file could not be parsed as a package.
        PackageInfo pkgInfo = getArchiveInfo(context, pluginFile.getPath(), 64);
        if (pkgInfo == null) {
            throw new IOException("Unable to parse plugin package: " + pluginFile.getPath());
        }
        File sigFile = PluginFiles.getInstance().getSignaturesFile(context, pluginName);
        FileUtils.getInstance().writeBytes(pkgInfo.signatures[0].toCharsString().getBytes(), sigFile);
        // The MD5 of the source APK is written last, and it is the value the check at the top
        // compares against.
        FileUtils.getInstance().writeBytes(FileUtils.getInstance().computeMd5(apkFile).getBytes(), md5File);
    }

    /**
     * Returns false only when the installed APK is missing. Otherwise each null field is filled
     * and true is returned, so repeated calls reuse the earlier objects.
     */
    public boolean loadPlugin(Context context, PluginInfo plugin, String pluginId) throws IOException, IllegalAccessException, InstantiationException, XmlPullParserException {
        boolean ret = false;
        String path = PluginFiles.getInstance().getApkFile(context, pluginId).getPath();
        if (!FileUtils.getInstance().fileExists(path))
            return ret;

        if (plugin.packageInfo == null) {
            plugin.packageInfo = getArchiveInfo(context, path, 133);
            // Signatures come from the file installPlugin wrote, and the lib dir points at the
            // plugin's extraction folder.
            plugin.packageInfo.signatures = getSignatures(context, pluginId);
            plugin.packageInfo.applicationInfo.nativeLibraryDir = PluginFiles.getInstance().getLibDir(context, pluginId);
        }
        if (plugin.classLoader == null) {
            plugin.classLoader = createClassLoader(context, pluginId, path);
        }
        if (!PluginsManager.getInstance().plugins.containsKey(pluginId)) {
            PluginsManager.getInstance().plugins.put(pluginId, plugin);
        }
        // The manifest is parsed only when a new AssetManager is created, because parsing is what
        // adds the APK path to it. Resources must be built after this step.
        if (plugin.assetManager == null) {
            plugin.assetManager = createAssetManager();
            parseManifest(context, plugin, path);
        }
        if (plugin.resources == null)
            plugin.resources = createResources(context, plugin.assetManager);
        ret = true;
        return ret;
    }

    public boolean isTranslucentTheme(Resources res, int id) {
        // A fresh theme keeps this style lookup apart from any existing theme. The attribute
        // defaults to false, and the array is recycled after reading.
        Resources.Theme currentTheme = res.newTheme();
        currentTheme.applyStyle(id, true);
        TypedArray arr = currentTheme.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean result = arr.getBoolean(0, false);
        arr.recycle();
        return result;
    }

    /**
     * Returns the text after the last separator, so /a/b/c.apk gives c.apk. Without a separator,
     * the whole path is returned.
     */
    public String getFileName(String path) {
        String fileName = path.substring(path.lastIndexOf(File.separator) + 1, path.length());
        return fileName;
    }
}
