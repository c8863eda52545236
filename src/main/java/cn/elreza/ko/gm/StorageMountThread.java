/*
 * On its own thread, rescans local games through the manager and then searches for game box
 * directories under the single storage path it was given, in that order.
 */
package cn.elreza.ko.gm;

/**
 * 存储器插入线程类。
 */
final class StorageMountThread extends Thread {
    final StorageStatusListener listener;
    final KoGameManager manager;
    final String storagePath;

    /**
     * 构造函数。
     * @param storageListener
     * @param manager
     * @param storagePath
     */
    StorageMountThread(StorageStatusListener storageListener, KoGameManager manager, String storagePath) {
        this.listener = storageListener;
        this.manager = manager;
        this.storagePath = storagePath;
    }

    @Override
    public final void run() {
        manager.scanLocalGames();
        manager.searchGameBoxDirs(storagePath);
    }
}
