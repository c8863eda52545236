/*
 * Wraps one TaskState so that running it, on whichever thread executes it, delivers that event to
 * DownloadManager's registered listeners.
 */
package cn.elreza.ko.download;

import cn.elreza.ko.download.task.TaskState;

/**
 * 分发下载事件给监听者
 */
public final class DownloadEventRunnable implements Runnable {
    private final TaskState event;

    public DownloadEventRunnable(TaskState taskEvent) {
        event = taskEvent;
    }

    @Override
    public final void run() {
        DownloadManager.getInstance().notifyListeners(event);
    }
}
