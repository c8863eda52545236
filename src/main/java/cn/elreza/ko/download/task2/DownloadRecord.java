/*
 * Describes one stored download record: a task's byte range, how much of it is downloaded, its
 * file and whether it is complete. It can convert itself into Android ContentValues under fixed
 * keys such as task_id and downloaded_size.
 */
package cn.elreza.ko.download.task2;

import android.content.ContentValues;

import cn.elreza.ko.log.Logger;

public class DownloadRecord {
    private static final Logger LOGGER = Logger.getLogger(DownloadRecord.class);
    public int id = 0;
    public int taskId;
    public long beginPosition;
    public long endPosition;
    public long downloadedSize;
    public String fileName;
    public boolean completed;
    public long fileSize;

    public DownloadRecord(int taskId) {
        this.taskId = taskId;
    }

    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // An id of 0, the default, leaves the id key out of the values. Any other id is written.
        if (this.id != 0) {
            values.put("id", id);
        }
        values.put("task_id", taskId);
        values.put("begin", beginPosition);
        values.put("end", endPosition);
        values.put("downloaded_size", downloadedSize);
        values.put("filename", fileName);
        values.put("completed", completed);
        values.put("fileSize", fileSize);
        Object[] logArgs = {id, taskId, beginPosition, endPosition, downloadedSize, fileSize};
        return values;
    }
}
