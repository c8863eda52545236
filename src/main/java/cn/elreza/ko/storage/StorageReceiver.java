/*
 * Handles media mount, eject and removal broadcasts for StorageManager. It rescans the device
 * list, marks the matching device with a numeric state and forwards that state and the volume path
 * to the listeners.
 */
package cn.elreza.ko.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.entity.StorageDevice;

import java.util.Iterator;

/**
 * Receiver
 */
public final class StorageReceiver extends BroadcastReceiver {

    final StorageManager owner;

    StorageReceiver(StorageManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Mounted maps to 1, eject to 2 and removed to 3; any other action keeps this initial 1.
        int state = 1;
        // The rescan runs first, so a newly mounted volume is already in the list when its state
        // is set below.
        owner.refreshDevices();
        String action = intent.getAction();
        String path = intent.getData().getPath();

        if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
            state = 1;
        } else if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
            state = 2;
        } else if (Intent.ACTION_MEDIA_REMOVED.equals(action)) {
            state = 3;
        }

        // 更新设备状态
        StorageDevice target = null;
        if (this.owner.devices != null && !this.owner.devices.isEmpty()) {
            Iterator iterator = this.owner.devices.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                StorageDevice device = (StorageDevice) iterator.next();
                if (device.path.equals(path)) {
                    target = device;
                    break;
                }
            } while (true);
        }
        // A path with no matching device, such as a volume the rescan has just dropped, changes no
        // state but is still reported to listeners.
        if (target != null) {
            target.state = state;
        }
        this.owner.notifyListeners(state, path);
    }
}
