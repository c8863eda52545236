/*
 * Tracks the device's external storage volumes and tells registered listeners when media is
 * mounted, ejected or removed. init keeps the application context, fills devices from
 * FileSystemUtils and registers a StorageReceiver. The receiver calls back into refreshDevices and
 * notifyListeners. Refreshing, listener registration and notification all lock on this instance.
 */
package cn.elreza.ko.storage;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.elreza.ko.entity.StorageDevice;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 存储状态管理类
 */

public class StorageManager {

    public Context context;

    public List<StorageDevice> devices = new ArrayList<>();

    private static StorageManager instance = null;

    public static StorageManager getInstance() {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager();
                }
            }
        }
        return instance;
    }

    static final Logger logger = Logger.getLogger(StorageManager.class);

    public StorageReceiver receiver;

    private Vector<StorageListener> listeners;

    private StorageManager() {
    }

    final synchronized void notifyListeners(int event, String path) {
        if (listeners == null) {
            return;
        }
        for (StorageListener listener : listeners) {
            listener.onStorageChanged(event, path);
        }
    }

    final synchronized void refreshDevices() {
        // The list is rebuilt from scratch on each call, so a volume that has gone drops out and
        // new device objects replace the old ones.
        devices.clear();
        devices.addAll(FileSystemUtils.getExternalStorageList(this.context));
    }

    public final void init(Context context) {
        // Only the first call takes effect; later calls are ignored, even with another context,
        // because this.context is already set.
        if (this.context == null) {
            this.context = context.getApplicationContext();
            refreshDevices();
            if (receiver == null) {
                StorageReceiver receiver = new StorageReceiver(this);
                this.receiver = receiver;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
                intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
                intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
                // Media broadcasts carry a file: data URI, and a filter with no data scheme would
                // not match intents that carry data.
                intentFilter.addDataScheme("file");
                this.context.registerReceiver(this.receiver, intentFilter);
            }
        }
    }

    public final synchronized void addListener(StorageListener listener) {
        if (this.listeners == null) {
            this.listeners = new Vector();
        }
        // Duplicates are not filtered here, so a listener added twice is notified twice.
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(StorageListener listener) {
        if (this.listeners != null && !this.listeners.isEmpty() && this
                .listeners.contains(listener)) {
            this.listeners.remove(listener);
        }
    }
}
