package cn.elreza.ko.storage;

/**
 * status is 1 for mounted, 2 for eject and 3 for removed, as set by StorageReceiver.
 */
public interface StorageListener {

    /**
     * 存储设备状态改变通知
     *
     * @param status mount/eject/removed
     * @param path   存储路径
     */
    void onStorageChanged(int status, String path);
}
