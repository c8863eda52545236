/*
 * Routes storage status changes to the game manager, which is held weakly. Status 1 starts a
 * StorageMountThread for the device path, status 2 removes the games no longer available at that
 * path, and any other status is ignored.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.storage.StorageListener;

import java.lang.ref.WeakReference;

/**
 * 存储器状态监听类。
 */
public final class StorageStatusListener implements StorageListener {
    final KoGameManager manager;
    private WeakReference<KoGameManager>                     managerRef;

    /**
     * 构造函数
     * @param manager
     * @param koGameManager
     */
    public StorageStatusListener(KoGameManager manager, KoGameManager koGameManager) {
        this.manager = manager;
        this.managerRef = new WeakReference<KoGameManager>(koGameManager);
    }

    /**
     * 当存储器状态改变时调用此函数。
     * @param status 存储器状态
     * @param devicePath 当前存储器在文件系统上的路径。
     */
    @Override
    public final void onStorageChanged(int status, String devicePath) {
        KoGameManager m = managerRef.get();
        if (m == null) {
            KoGameManager.LOGGER.e("StorageStatusChangeListener\u4e2dkoGameManager get \u4e3a\u7a7a");
            return;
        }
        switch (status) {
            case 1:
                // The scan runs on a new thread, so this callback returns at once, while removal
                // runs on the calling thread.
                new StorageMountThread(this, m, devicePath).start();
                break;
            case 2:
                m.removeUnavailableGames(devicePath);
                break;
        }
    }
}
