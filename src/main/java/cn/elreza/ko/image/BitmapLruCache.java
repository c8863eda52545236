/*
 * Gives Volley's ImageLoader an in-memory bitmap cache keyed by URL, with its limit counted in
 * bytes rather than entries.
 */
package cn.elreza.ko.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.android.volley.LruCache;
import com.android.volley.toolbox.ImageLoader;

/**
 * BitmapLruCache
 */

public final class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    /**
     * @param maxSize 缓存中所有图片字节数之和的上限
     */
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Row bytes times height is the pixel buffer size: a 100×100 ARGB_8888 bitmap has 400-byte
        // rows, so it counts as 40,000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    public static int calculateCacheSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Room for three full screens at 4 bytes per pixel: 1080×1920 gives 2,073,600 × 4 × 3 =
        // 24,883,200 bytes.
        return (displayMetrics.widthPixels * displayMetrics.heightPixels * 4 * 3);
    }
}
