/*
 * Relays unzip progress for one game to the manager's main handler as UnzipStatusRunnable posts,
 * using code 1 from onStart, 2 from onProcess, 3 from onFinish and 4 from onFail, each carrying
 * the byte counts kept between calls. On finish it also passes the first extracted regular file to
 * updateUnzipGameInfo and deletes the downloaded archive.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 解压状态监听类
 */
final class UnzipStatusListener implements ZipUtils.IUnZipStatusListener {
    final UnzipGameRunnable task;
    private String downloadFilePath;
    /**
     * totalBytes is set in onStart and progressBytes in onProcess, so fail and finish reports
     * reuse the last recorded values; both stay 0 if none were recorded.
     */
    private long totalBytes, progressBytes;

    public UnzipStatusListener(UnzipGameRunnable task, String filePath) {
        this.task = task;
        this.downloadFilePath = filePath;
    }

    @Override
    public void onProcess(long progress) {
        KoGameManager m = task.managerRef.get();
        if (m != null) {
            progressBytes = progress;
            m.mainHandler.post(new UnzipStatusRunnable(task.game, 2, totalBytes, progress, "Unzip onProcess, progress : " + progress));
        }
    }

    @Override
    public void onStart(long totalBytes) {
        KoGameManager m = task.managerRef.get();
        if (m != null) {
            this.totalBytes = totalBytes;
            m.mainHandler.post(new UnzipStatusRunnable(task.game, 1, totalBytes, 0L, "Unzip onStart"));
        }
    }

    @Override
    public void onFail(String errorMsg) {
        KoGameManager m = task.managerRef.get();
        if (m != null) {
            m.mainHandler.post(new UnzipStatusRunnable(task.game, 4, totalBytes, progressBytes, errorMsg));
        }
    }

    @Override
    public void onFinish(ArrayList<String> fileList) {
        KoGameManager m = task.managerRef.get();
        if (m != null) {
            m.mainHandler.post(new UnzipStatusRunnable(task.game, 3, totalBytes, progressBytes, "Unzip onFinish"));
        }
        //也触发安装事件
        for (String f : fileList) {
            File f2 = new File(f);
            if (f2.exists() && f2.isFile()) {
                KoGameManager.getInstance().updateUnzipGameInfo(task.game.getID(), f2);
                break;
            }
        }

        boolean deleteSuccess = new File(downloadFilePath).delete();
        KoGameManager.LOGGER.i("unzip onFinish, downloadFile.delete() => " + deleteSuccess + " " + downloadFilePath);
    }
}
