/*
 * Runs a one-off background search for game box directories, first under the SD card path and then
 * under each external storage device the file system utilities report, with every search going
 * through the manager's searchGameBoxDirs.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.entity.StorageDevice;
import cn.elreza.ko.util.FileSystemUtils;

import java.util.List;

/**
 * 定义外部存储器扫描线程类。
 */final class ExternalStorageScanThread extends Thread {
    final KoGameManager manager;

    /**
     * 构造函数
     * @param manager
     */
    ExternalStorageScanThread(KoGameManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        KoGameManager.LOGGER.i("extstorage.scan begin...");
        manager.searchGameBoxDirs(FileSystemUtils.getSDCardPath(manager.context));
        List<StorageDevice> extStorages = FileSystemUtils.getExternalStorageList(manager.context);
        // A null or empty device list leaves only the SD card path searched.
        if (extStorages != null && !extStorages.isEmpty()) {
            for (StorageDevice d : extStorages) {
                manager.searchGameBoxDirs(d.path);
            }
        }
        KoGameManager.LOGGER.i("extstorage.scan end!");
    }
}
