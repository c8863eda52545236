package cn.elreza.ko.game;

import android.graphics.Bitmap;
import android.util.LruCache;

import cn.elreza.ko.log.Logger;

final class BitmapLruCache extends LruCache<String, Bitmap> {
    final BitmapCache owner;
    final int mode = 0; // 0-calculate size by byte size. 1- by bitmap count

    /**
     * cacheSize is in the units sizeOf returns, which is KiB while mode is 0.
     */
    BitmapLruCache(BitmapCache pOwner, int cacheSize) {
        super(cacheSize);
        owner = pOwner;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // This must use the same units as the KiB budget. A 4 MiB bitmap counts as 4096.
        return mode == 0 ? value.getByteCount() / 1024 : 1;
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        // Every removal, eviction or replacement drops the cache's reference to the old bitmap. A
        // bitmap that is still drawn elsewhere stays valid until the garbage collector reclaims it.
        if (oldValue != null && !oldValue.isRecycled()) {
            oldValue = null;
            Logger logger = BitmapCache.LOGGER;
            new StringBuilder().append(key).append("'s bitmap is released from the cache.");
        }
    }
}
