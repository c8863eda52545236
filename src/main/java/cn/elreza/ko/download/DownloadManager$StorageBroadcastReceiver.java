package cn.elreza.ko.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.elreza.ko.download.task.DownloadControl;
import cn.elreza.ko.download.task.DownloadManager2;

/**
 * SD卡器广播
 */
public final class DownloadManager$StorageBroadcastReceiver extends BroadcastReceiver {
    final DownloadManager manager;

    private DownloadManager$StorageBroadcastReceiver(DownloadManager manager) {
        this.manager = manager;
    }

    /**
     * The byte argument is unused; this constructor only exposes the private one.
     */
    public DownloadManager$StorageBroadcastReceiver(DownloadManager manager, byte unused) {
        this(manager);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Media intents carry the volume's mount path as their data, and tasks are matched to it
        // by file path prefix.
        String mountPoint = data.getPath();

        // On mount, tasks whose file lies on the volume are resumed; on eject, DownloadManager2
        // pauses the tasks under that path.
        if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
            DownloadManager2 downloadManager = DownloadManager2.getInstance();
            new StringBuilder("autoPauseDownloadTasks").append(downloadManager.tasks.size());
            if (downloadManager.tasks != null && !downloadManager.tasks.isEmpty()) {
                for (DownloadControl task : downloadManager.tasks.values()) {
                    // only tasks stored on the mounted volume
                    if (task.getTaskInfo().file.getPath().startsWith(mountPoint)) {
                        downloadManager.resumeDownload(task.getTaskInfo().directory);
                    }
                }
            }
        } else if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
            DownloadManager2.getInstance().pauseTasksInDirectory(mountPoint);
        }
    }
}
