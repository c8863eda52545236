/*
 * Turns a drawable name such as "bg.png" into a Drawable or a URI string. It first looks for a
 * packaged drawable resource named without the extension. Failing that, it looks for a file in the
 * downloaded resource folder, resFolder/<folder>/<name>. Bitmaps decoded from that folder are kept
 * in the shared BitmapCache, keyed by their file URI string. initResources sets resFolder and the
 * resource zip's local path and URL, so it must run before any lookup. Without it resFolder is
 * empty and a path becomes "/drawable/bg.png".
 */
package cn.elreza.ko.game;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.image.BitmapWrapperDrawable;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DrawableLoader {
    private static final Logger LOGGER = Logger.getLogger(DrawableLoader.class);

    // 资源目录
    static String resFolder = "";

    // 对目标版本zip文件本地版本
    static String resZipPath = "";

    // 对目标版本zip文件远程下载地址
    static String resZipUrl = "";

    private static boolean resChecked = false;

    private static boolean verifyResources = true;

    // 资源包版本号
    private static int resVersion = 0;

    /**
     * Cuts the name at its last dot and looks up a drawable of that name in the app's own package.
     * For example, "icon.png" looks up "icon". An empty name, or no such resource, gives 0. A name
     * with no dot makes substring throw StringIndexOutOfBoundsException.
     */
    private static int getDrawableResId(String name, Context context) {
        int res = 0;
        if (!TextUtils.isEmpty(name)) {
            name = name.substring(0, name.lastIndexOf("."));
            res = context.getResources().getIdentifier(name, "drawable",
                    context.getPackageName());
        }
        return res;
    }

    /**
     * Decodes a bitmap from a content or file Uri.
     *
     * @param pUri the input Uri of the image
     * @return the decoded bitmap, or null if it could not be read
     */
    private static Bitmap decodeBitmapFromUri(Context context, Uri pUri) {
        Bitmap bitmap = null;
        final String uriScheme = pUri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(uriScheme)
                || ContentResolver.SCHEME_FILE.equals(uriScheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(pUri);
                // decodeStream gives null when the data is not an image it can decode.
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                new StringBuilder("Unable to open content: ").append(pUri);
            } finally {
                // The stream is closed in finally, so it is released whether decoding succeeded or
                // threw.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        new StringBuilder("Unable to close content: ").append(pUri);
                    }
                }
            }
        }

        return bitmap;
    }

    public static Drawable getDrawable2(Context context, String name) {
        Drawable d = null;
        int resId = getDrawableResId(name, context);
        // A packaged resource wins over a file of the same name in the resource folder.
        if (resId > 0) {
            d = context.getResources().getDrawable(resId);
        } else {
            final Uri imageUri = getResourceUri("drawable", name);
            // A missing file leaves d null, so the method returns null.
            if (imageUri != null) {
                final BitmapCache ACache = BitmapCache.getInstance();
                Bitmap result = null;
                String cacheKey = imageUri.toString();
                new StringBuilder("getBitmap; BitmapLruCache size is: ").append(ACache.cache.size());
                Bitmap bitmap = ACache.cache.get(cacheKey);
                // A cached bitmap that has been recycled is dropped from the cache and decoded
                // again from its file.
                if (bitmap != null && !bitmap.isRecycled()) {
                    result = bitmap;
                } else if (bitmap != null) {
                    ACache.cache.remove(cacheKey);
                }
                if (result == null || result.isRecycled()) {

                    if (result == null || result.isRecycled()) {
                        try {
                            result = DrawableLoader.decodeBitmapFromUri(context, imageUri);
                        } catch (OutOfMemoryError oome) {
                            LOGGER.e("getDrawable " + name + " OutOfMemoryError");
                            System.gc();
                            result = new BitmapDrawable().getBitmap();
                        }
                    }
                    final BitmapCache BCache = BitmapCache.getInstance();
                    String bAdd = imageUri.toString();
                    Bitmap resultBitmap = result;
                    // Only a non-null bitmap that has not been recycled is cached.
                    if (resultBitmap != null && !resultBitmap.isRecycled()) {
                        Bitmap oldBm = BCache.cache.get(bAdd);
                        // Any bitmap already cached under this key is recycled before put replaces
                        // it. LruCache.put then calls entryRemoved for the old value.
                        if (oldBm != null && !oldBm.isRecycled()) {
                            oldBm.recycle();
                            oldBm = null;
                            new StringBuilder().append(bAdd).append("'s old bitmap is recycled.");
                        }
                        BCache.cache.put(bAdd, resultBitmap);
                    }
                    new StringBuilder("addBitmap,  BitmapLruCache size is: ").append(BCache.cache.size());

                }
                // The wrapper is built even when result is null.
                d = new BitmapWrapperDrawable(result);
            }
        }
        return d;
    }

    public static String getDrawableUri(String name) {
        Uri image = null;
        if (AppContext.getInstance() != null && AppContext.getInstance().context.getApplicationContext() != null) {
            int resId = getDrawableResId(name, AppContext.getInstance().context.getApplicationContext());
            if (resId == 0) {
                image = getResourceUri("drawable", name);
            } else {
                image = Uri.parse("drawable://" + resId);
            }
        }
        return image != null ? image.toString() : "";
    }

    /**
     * 获取文件完整路径
     *
     * @param pFolder               文件所在目录
     * @param pFileNameWithExtension 带扩展名的文件名
     * @return 文件的完整路径
     */
    public static String findResourcePath(String pFolder, String pFileNameWithExtension) {
        // Both arguments must be non-empty; otherwise this throws IllegalArgumentException.
        if (TextUtils.isEmpty(pFolder) || TextUtils.isEmpty(pFileNameWithExtension)) {
            throw new IllegalArgumentException(
                    "pFolder, pFileNameWithExtension, one of parameter is illegal!");
        }
        String resFilePath = "";
        if (!TextUtils.isEmpty(pFileNameWithExtension) ? pFileNameWithExtension
                .startsWith("file://") : false) {
            resFilePath = pFileNameWithExtension.substring(6);
        } else {
            // For example, with base B, folder "drawable" and "bg.png" this gives
            // "B/.res13/drawable/bg.png".
            resFilePath = resFolder + "/" + pFolder + "/"
                    + pFileNameWithExtension;
        }
        final File resFile = new File(resFilePath);
        // A missing file gives "" instead of throwing. getResourceUri turns that into null.
        if (!resFile.exists()) {
            new StringBuilder("File ").append(resFilePath).append(" does not exits.");
            return "";
        }
        return resFile.getAbsolutePath();
    }

    /**
     * 初始化当前应用资源包信息
     */
    public static void initResources(Context context, String pBaseDir, int version) {
        // AppContext is initialised first, before any resource path is built.
        final AppContext mContext = AppContext.getInstance();
        mContext.init();
        // 13 is appended straight onto ".res", so base B gives "B/.res13".
        resFolder = pBaseDir + "/.res" + 13;
        final int versionCode = AppUtils.getVersionCode(context);
        // The file names use the installed app's versionCode, not the version argument. For
        // example, base B and versionCode 7 give "B/res_p13_v7.zip", downloaded from
        // "<downloadServer>/sdk/res_p13_v7.zip".
        resZipPath = String.format("%s/res_p%s_v%s.zip", pBaseDir, 13,
                versionCode);
        resZipUrl = String.format("%s/%s/res_p%s_v%s.zip", ServerConfigsManager
                        .getServerConfigs().downloadServer, "sdk",
                13, versionCode);

        // Only resVersion takes the version argument.
        resVersion = version;
        resChecked = false;
    }
    
    /**
     * Maps a resource name to a file URI through findResourcePath. It returns null when the file
     * does not exist.
     */
    private static Uri getResourceUri(String pFolder, String pFileNameWithExtension) {
        if (TextUtils.isEmpty(pFolder) || TextUtils.isEmpty(pFileNameWithExtension)) {
            throw new IllegalArgumentException(
                    "pFolder, pFileNameWithExtension, one of parameter is illegal!");
        }
        final String resFilePath = findResourcePath(pFolder, pFileNameWithExtension);
        if (TextUtils.isEmpty(resFilePath)) {
            return null;
        } else {
            Uri resultUri = Uri.fromFile(new File(resFilePath));
            if (resultUri == null) {
                resultUri = Uri.parse("");
            }
            return resultUri;
        }
    }
    
}
