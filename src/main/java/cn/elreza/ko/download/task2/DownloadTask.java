/*
 * Holds a download task's URL, target directory and file, sizes and creation time. Status, length
 * and finished count live in a TaskState that getConfig creates on first use and reuses after
 * that. compareTo sorts tasks newest first by createTime.
 */
package cn.elreza.ko.download.task2;

import cn.elreza.ko.download.task.TaskState;

import java.io.File;

public final class DownloadTask implements Comparable {
    public int id;
    public String url;
    public String directory;
    public File file;
    public String fileName;
    public long downloadedSize;
    public long createTime;
    public int status = 1;
    public long totalSize;
    public long blockSize;
    private TaskState config;


    public DownloadTask(int id, String url, String directory, File file, long len, long finished, int status, long totalSize, String fileName, long blockSize, long downloadedSize, long createTime) {
        this.url = url;
        this.directory = directory;
        this.file = file;
        // directory is assigned before the first getConfig call, so the new TaskState's url picks
        // it up. Calling getConfig earlier would store null there.
        TaskState config = getConfig();
        config.setStatus(status);
        config.length = len;
        config.setFinished(finished);
        this.totalSize = totalSize;
        this.fileName = fileName;
        this.id = id;
        this.downloadedSize = downloadedSize;
        this.blockSize = blockSize;
        this.createTime = createTime;
    }

    /**
     * Used for a new task. createTime is taken from the clock now, so this task sorts ahead of
     * every older one.
     */
    public DownloadTask(String url, String directory, File file, String fileName, long len) {
        this.url = url;
        this.directory = directory;
        this.file = file;
        this.fileName = fileName;
        this.createTime = System.currentTimeMillis();
        TaskState config = getConfig();
        config.length = len;
    }

    /**
     * Creates the TaskState on first use and returns the same one afterwards. Its url is filled
     * from directory, not from the url field.
     */
    public final TaskState getConfig() {
        if (this.config == null)
        {
            TaskState cfg = new TaskState();
            cfg.url = this.directory;
            this.config = cfg;
        }
        return this.config;
    }

    @Override
    public final int compareTo(Object another) {
        // The cast throws ClassCastException when another is not a DownloadTask.
        DownloadTask task = (DownloadTask) another;
        // A newer task (larger createTime) compares as -1 and an older one as 1, so sorting puts
        // newer tasks first. Equal or null gives 0.
        return (task == null) ? 0 : Long.compare(task.createTime, this.createTime);
    }
}
