package cn.elreza.ko.mobile.helper;

import android.util.SparseArray;

import cn.elreza.ko.entry.RecommendGame;

/**
 * The recommended games of the home screen, by game id.
 */
public class EntryCache {

    private static EntryCache instance;

    public SparseArray<RecommendGame> entries = new SparseArray<RecommendGame>();

    private EntryCache() {
    }

    public static synchronized EntryCache getInstance() {
        if (instance == null) {
            instance = new EntryCache();
        }
        return instance;
    }

    /**
     * The next getInstance builds an empty cache.
     */
    public static synchronized void resetInstance() {
        instance = null;
    }
}
