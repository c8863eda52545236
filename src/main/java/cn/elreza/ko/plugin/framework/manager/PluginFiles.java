/*
 * Maps a plugin name to paths under the directory from Context.getDir("plugin", ...), with one
 * folder per plugin. That folder holds base-1.apk, dex files, a lib folder and an info folder with
 * md5 and signatures files. getMd5File, getSignaturesFile and getApkFile create the needed folders
 * with mkdir but not the file itself. The has methods only test for existence, and
 * PluginsManager.isPluginInstalled combines them. getLibDir and getPluginPath build the same
 * layout as strings without creating the plugin folder.
 */
package cn.elreza.ko.plugin.framework.manager;

import android.content.Context;

import java.io.File;

/**
 * Plugin files manager
 */
public class PluginFiles {
    private static PluginFiles instance;
    private static final String TAG = PluginFiles.class.getSimpleName();

    private PluginFiles() {

    }

    public static PluginFiles getInstance() {
        if (instance == null) {
            instance = new PluginFiles();
        }
        return instance;
    }

    /**
     * Get the base dir of plugins
     */
    private File getBaseDir(Context context) {
        File file;
        // getDir creates the base directory if needed, so mkdir usually finds it present; its
        // result is ignored.
        file = new File(context.getDir("plugin", 0).getPath());
        file.mkdir();
        return file;
    }

    /**
     * Get the folder of a specific plugin
     * Return null if the base dir does not exist.
     */
    public File getPluginFolder(Context context, String pluginName) {
        File baseFolder = getBaseDir(context);
        // The plugin folder itself is not created here, so the returned File may not exist yet.
        if (baseFolder.exists()) {
            File pluginFolder = new File(baseFolder, pluginName);
            return pluginFolder;
        }
        return null;
    }

    /**
     * Get the file stored the md5 of apk file.
     */
    public File getMd5File(Context context, String pluginName) {
        File file = getPluginFolder(context, pluginName);
        // mkdir makes only one level, so the plugin folder and then info are created in separate
        // steps. For plugin "demo" this returns <plugin dir>/demo/info/md5 without creating the
        // md5 file.
        file.mkdir();
        File fileInfo = new File(file, "info");
        fileInfo.mkdir();
        return new File(fileInfo, "md5");
    }
    /**
     * Same steps as getMd5File, ending at info/signatures.
     */
    public File getSignaturesFile(Context context, String pluginName) {
        File file = getPluginFolder(context, pluginName);
        file.mkdir();
        File fileInfo = new File(file, "info");
        fileInfo.mkdir();
        return new File(fileInfo, "signatures");
    }

    /**
     * Get the apk file.
     * The base apk file.
     */
    public File getApkFile(Context context, String pluginName) {
        File file = getPluginFolder(context, pluginName);
        file.mkdir();
        // The apk name is fixed, so every plugin's apk is <plugin dir>/<name>/base-1.apk, the same
        // path hasApk tests.
        return new File(file, "base-1.apk");
    }

    public String getLibDir(Context context, String pluginName) {
        // Pure string building: for plugin "demo" this gives <plugin dir>/demo/lib and creates no
        // plugin or lib folder.
        return context.getDir("plugin", 0).getAbsolutePath() + File.separator + pluginName + File.separator + "lib";
    }

    /**
     * 获取某个插件的路径
     */
    public String getPluginPath(Context context, String pluginName) {
        return context.getDir("plugin", 0).getAbsolutePath() + File.separator + pluginName;
    }

    /**
     * Check if the plugin's apk file exists.
     */
    public boolean hasApk(Context context, String pluginName) {
        File file = getPluginFolder(context, pluginName);
        // A missing plugin folder returns false before base-1.apk is looked for.
        if (file.exists()) {
            return new File(file, "base-1.apk").exists();
        } else {
            return false;
        }
    }

    public boolean hasDexFiles(Context context, String pluginName) {
        File file = getPluginFolder(context, pluginName);
        if (!file.exists()) {
            return false;
        } else {
            // Only direct children count. Any regular file whose name ends in "dex", such as
            // classes.dex, gives true; folders such as lib are not searched.
            File[] list = file.listFiles();
            for (int i = 0; i < list.length; i++) {
                File file1 = list[i];
                if (file1.isFile() && file1.getName().endsWith("dex")) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Check if the plugin's md5 file exists.
     */
    public boolean hasMd5(Context context, String pluginName) {
        File file = getPluginFolder(context, pluginName);
        // Each level is tested in turn; unlike getMd5File, nothing is created, so a query leaves
        // no empty folders behind.
        if (file.exists()) {
            File fileInfo = new File(file, "info");
            if (fileInfo.exists()) {
                File file1 = new File(fileInfo, "md5");
                return file1.exists();
            }
            return false;
        } else {
            return false;
        }
    }
    /**
     * Same checks as hasMd5, for info/signatures.
     */
    public boolean hasSignatures(Context context, String pluginName) {
        File file = getPluginFolder(context, pluginName);
        if (file.exists()) {
            File fileInfo = new File(file, "info");
            if (fileInfo.exists()) {
                File file1 = new File(fileInfo, "signatures");
                return file1.exists();
            }
            return false;
        } else {
            return false;
        }
    }

}
