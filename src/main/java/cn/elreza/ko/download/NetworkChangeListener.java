/*
 * Reacts to network changes by pausing every download task when the network is gone, or present
 * but not good while DownloadManager forbids unstable networks, and otherwise resuming every known
 * task.
 */
package cn.elreza.ko.download;

import cn.elreza.ko.download.task.DownloadControl;
import cn.elreza.ko.download.task.DownloadTaskManager;
import cn.elreza.ko.net.NetWorkManager;

public final class NetworkChangeListener implements NetWorkManager.INetWorkChangeListener {
    final DownloadManager manager;
    public NetworkChangeListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNetWorkChanged(int hasNetWork) {
        DownloadManager instance = DownloadManager.getInstance();
        NetWorkManager netWorkManager = NetWorkManager.getInstance();
        // The int argument is not read; the state is queried afresh. With a network present but
        // not good and allowUnstableNetwork true, the second operand is false, so tasks resume.
        if (!netWorkManager.hasNetwork() || !netWorkManager.isNetworkGood() && !instance.allowUnstableNetwork) {
            DownloadTaskManager.getInstance().pauseAllTasks();
        } else {
            DownloadTaskManager downloadManager = DownloadTaskManager.getInstance();
            new StringBuilder("autoResumeDownloadTasks").append(downloadManager.tasks.size());
            if (downloadManager.tasks != null && !downloadManager.tasks.isEmpty()) {
                for (DownloadControl task : downloadManager.tasks.values()) {
                    downloadManager.resumeDownload(task.getTaskInfo().directory);
                }
            }
        }
    }
}
