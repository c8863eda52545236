package com.android.volley;

/**
 * Cache that holds up to maxSize units (see sizeOf) and drops the least recently used entries
 * beyond that. Same behaviour as the platform's LruCache, under the name the image code imports.
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
