/*
 * Adds directory checks, extension parsing, volume listing, recursive deletion and size formatting
 * to the base file helpers. Every method works only on the arguments it is given and keeps no
 * state.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.os.Environment;

import cn.elreza.ko.entity.StorageDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Storage volumes, directory checks and clean-up, and size formatting.
 */
public class FileSystemUtils extends FileSystemBasicUtils {

    /**
     * 目录是否存在且可写; 不存在时先尝试创建
     */
    public static boolean isDirCanWrite(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // The mkdirs result is ignored; the isDirectory and canWrite checks below decide the
            // result.
            dir.mkdirs();
        }
        return dir.isDirectory() && dir.canWrite();
    }

    /**
     * "a/b.zip" gives "zip"; a name without a dot gives "".
     */
    public static String getExtensionWithoutDot(String path) {
        String name = new File(path).getName();
        int index = name.lastIndexOf('.');
        // "a.tar.gz" gives "gz", ".hidden" gives "hidden", and "a." gives "".
        return index < 0 ? "" : name.substring(index + 1);
    }

    /**
     * 所有已挂载的存储卷 (含主存储), 状态为 1
     */
    public static List<StorageDevice> getExternalStorageList(Context context) {
        List<StorageDevice> devices = new ArrayList<StorageDevice>();
        // Gives one app folder per volume; a volume that is not available appears as a null entry.
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) {
                    continue;
                }
                // The app's folder is <volume>/Android/data/<package>/files.
                String path = dir.getAbsolutePath();
                int index = path.indexOf("/Android/data/");
                // "/storage/emulated/0/Android/data/pkg/files" becomes "/storage/emulated/0"; a
                // path without the marker, or starting with it, is kept whole.
                devices.add(new StorageDevice(index > 0 ? path.substring(0, index) : path, 1));
            }
        }
        return devices;
    }

    /**
     * 删除目录下(不含子目录)名字以 extension 结尾的文件
     */
    public static void deleteDirectoryFilesByExtention(File dir, String extension) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(extension)) {
                    // The result of each delete is ignored, so files that cannot be removed stay
                    // in place silently.
                    f.delete();
                }
            }
        }
    }

    /**
     * 删除目录及其全部内容
     */
    public static boolean deleteDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Children are emptied depth-first so that each directory is empty when
                    // deleted; only the top directory's delete result is returned.
                    deleteDirectory(f);
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * 1536 gives "1.5 KB" (si false, 1024 steps) or "1.5 kB" (si true, 1000 steps).
     */
    public static String getHumanReadableSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // For 1536 bytes with unit 1024, log(1536)/log(1024) ≈ 1.06 truncates to 1, so the prefix
        // is 'K' and the value is 1536/1024 = 1.5.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        // The default locale sets the decimal mark, so 1536 bytes can appear as "1,5 KB".
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
