/*
 * Stand-in for the vendor platform SDK's file cache (com.bridetra.platform.util.FileCacheUtil), not
 * in the tree. The cache lives in the folder CACHE_DIR of the app's cache directory: serialised
 * objects (the ad info under AD_INFO_FILE) and downloaded images. A missing or unreadable entry
 * reads as null.
 */
package com.bridetra.platform.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bridetra.platform.DKPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

public class FileCacheUtil {
    public static final String CACHE_DIR = "dk_cache";
    public static final String AD_INFO_FILE = "dk_ad_info";

    private static File file(String dir, String name) {
        return new File(new File(DKPlatform.getInstance().getContext().getCacheDir(), dir), name);
    }

    public static Object readObject(String dir, String name) {
        File f = file(dir, name);
        if (!f.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            Logger.getLogger("FileCacheUtil").error("unreadable cache entry " + f + ": " + e);
            return null;
        }
    }

    public static Bitmap readBitmap(String dir, String name, BitmapFactory.Options options) {
        File f = file(dir, name);
        return f.isFile() ? BitmapFactory.decodeFile(f.getPath(), options) : null;
    }
}
