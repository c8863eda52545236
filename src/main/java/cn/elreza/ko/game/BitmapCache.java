package cn.elreza.ko.game;

import android.graphics.Bitmap;
import android.util.LruCache;

import cn.elreza.ko.log.Logger;

public class BitmapCache {
    static final Logger LOGGER = Logger.getLogger(BitmapCache.class);
    private static BitmapCache instance = null;
    LruCache<String, Bitmap> cache;
    /**
     * The budget is in KiB to match BitmapLruCache.sizeOf. For example, a 256 MiB heap gives
     * 262144 KiB, so the cache holds 32768 KiB.
     */
    private BitmapCache() {
        // Get the Max Memory
        final int MaxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // use a eighth of the available memory for the cache size
        int CacheSize = MaxMemory / 8;
        // create a bitmap Cache;
        cache = new BitmapLruCache(this, CacheSize);
    }

    /**
     * Created on first call and reused afterwards; there is no locking around creation.
     */
    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }
}
