/*
 * Callback contract through which download task state changes reach registered observers.
 */
package cn.elreza.ko.download;

import cn.elreza.ko.download.task.TaskState;

/**
 * 下载事件监听
 */
public interface DownloadEventListener {
    void onDownloadEvent(TaskState event);
}
