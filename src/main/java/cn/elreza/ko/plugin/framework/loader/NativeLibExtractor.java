/*
 * Copies the native libraries of a single ABI out of an APK-style zip into a plugin's library
 * directory. Entries under lib/ are grouped by the folder name that follows lib/, and one group is
 * chosen for the running device. Each file in that group is written flat into the target directory
 * under its bare file name through FileUtils.saveStream. Any failure, including a missing or
 * unreadable archive, is printed and swallowed by extractNativeLibs.
 */
package cn.elreza.ko.plugin.framework.loader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import android.os.Build;

public class NativeLibExtractor {

    public static final String TAG = NativeLibExtractor.class.getSimpleName();
    /**
     * Read once when the class loads and used as the third choice of ABI key.
     */
    public static String osArch;

    static {
        osArch = System.getProperty("os.arch");
    }


    /**
     * The zip is closed in every case, and the boolean result of extractLibs is not passed on.
     */
    public static void extractNativeLibs(String srcFile, String dstpath) {
        new StringBuilder("CPU is ").append(osArch);
        try {
            ZipFile zipFile = new ZipFile(new File(srcFile));
            try {
                extractLibs(zipFile, new File(dstpath));
            } finally {
                zipFile.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if a non-empty group was found and written. On false, the directory is
     * left untouched.
     */
    private static boolean extractLibs(ZipFile zipFile, File libDir) throws IOException {
        Map<String, List<ZipEntry>> map = new HashMap<String, List<ZipEntry>>();
        for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            String entryName = entry.getName();
            // Strips a leading slash so that /lib/x86/a.so is grouped the same way as
            // lib/x86/a.so.
            if (entryName.startsWith("/")) {
                entryName = entryName.substring(1);
            }
            if (entryName.startsWith("lib/")) {
                if (!entry.isDirectory()) {
                    // Finds the folder name after lib/. For lib/arm64-v8a/libx.so the next slash
                    // is at index 13, which gives arm64-v8a. A file directly under lib/ has no
                    // second slash and is filed as armeabi. Keys are lowercased to match the
                    // lowercased CPU names below.
                    int endIndex = entryName.indexOf('/', 4);
                    String abi;
                    if (endIndex > 0) {
                        abi = entryName.substring(4, endIndex).toLowerCase();
                    } else {
                        abi = "armeabi";
                    }

                    List<ZipEntry> entries = map.get(abi);
                    if (entries == null) {
                        entries = new LinkedList<ZipEntry>();
                        map.put(abi, entries);
                    }
                    entries.add(entry);
                }
            }
        }

        // Preference order is the primary ABI, then the secondary ABI, then the os.arch property,
        // then the first present of armeabi, armeabi-v7a, arm64 and arm64-v8a.
        List<ZipEntry> entries = map.get(Build.CPU_ABI.toLowerCase());
        if (null == entries && Build.CPU_ABI2 != null) {
            entries = map.get(Build.CPU_ABI2.toLowerCase());
        }
        if (null == entries) {
            entries = map.get(osArch.toLowerCase());
        }
        if (null == entries) {
            entries = new ArrayList<ZipEntry>();
            if (map.get("armeabi") != null) {
                entries = map.get("armeabi");
            } else if (map.get("armeabi-v7a") != null) {
                entries.addAll(map.get("armeabi-v7a"));
            } else if (map.get("arm64") != null) {
                entries.addAll(map.get("arm64"));
            } else if (map.get("arm64-v8a") != null) {
                entries.addAll(map.get("arm64-v8a"));
            }
        }

        if ((entries != null) && (entries.size() != 0)) {
            if (!libDir.exists()) {
                libDir.mkdirs();
            }
            for (ZipEntry entry : entries) {
                String entryName = entry.getName();
                // Only the last path segment is kept, so subfolders under the ABI folder are
                // flattened into libDir.
                String libName = entryName.substring(entryName.lastIndexOf('/') + 1);
                File libFile = new File(libDir, libName);
                new StringBuilder("Upzip native lib ").append(libName).append(" ").append(libFile.getPath());
                InputStream in = zipFile.getInputStream(entry);
                try {
                    // Any existing file with the same name is overwritten.
                    FileUtils.getInstance().saveStream(in, libFile);
                } finally {
                    in.close();
                }
            }
            return true;
        }
        return false;
    }
}
