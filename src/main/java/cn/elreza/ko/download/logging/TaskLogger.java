/*
 * Formats diagnostic lines for a download task and its chunks, each starting with "TaskID" and the
 * task id. They cover chunk progress, errors, resumed chunks, chunk completion and free-form
 * messages.
 */
package cn.elreza.ko.download.logging;

import cn.elreza.ko.download.task2.DownloadRecord;
import cn.elreza.ko.download.task2.DownloadTask;
import cn.elreza.ko.log.Logger;

import java.util.List;

/**
 * Download日志
 */
public class TaskLogger {
    private final static Logger log = Logger.getLogger(TaskLogger.class);

    public static void logChunk(DownloadTask task, DownloadRecord chunkTask) {
        // Puts a chunk's begin offset, downloaded size and end offset side by side, so progress
        // can be read against its byte range.
        new StringBuilder().append("TaskID ").append(task.id).append(" ").append(chunkTask.id).append(" chunkTaskD begin ").append(chunkTask.beginPosition).append(
                " d ").append(chunkTask.downloadedSize).append(" end ").append(chunkTask.endPosition);
    }

    public static void logError(DownloadTask task, Exception e) {
        StringBuilder sb = new StringBuilder();
        sb.append("TaskID ").append(task.id);
        // A null exception message is appended as the text "null".
        sb.append("EX ").append(e.getMessage());
    }

    public static void logTaskMessage(DownloadTask task, String message) {

        new StringBuilder().append("TaskID ").append(task.id).append(" ").append(message);
    }


    public static void logResumedChunks(DownloadTask task, List<DownloadRecord> chunkTasks) {
        // The prefix is built once and reused for each chunk; an empty list produces no lines.
        String prefix = "TaskID " + task.id;
        for (DownloadRecord chunkTask : chunkTasks) {
            new StringBuilder().append(prefix).append(" resumeD id").append(chunkTask.id).append(" begin ").append(chunkTask.beginPosition).append(" d ").append(chunkTask.downloadedSize).append(" end ").append(chunkTask.endPosition);
        }
    }

    public static void logChunkFinished(DownloadTask task, DownloadRecord chunkTask) {
        // Records only the task and chunk ids, marking that chunk as done.
        new StringBuilder().append("TaskID ").append(task.id).append(" ").append(chunkTask.id).append(" finished");
    }

    public static void logInfo(DownloadTask task, String message) {
        new StringBuilder().append("TaskID ").append(task.id).append(" ").append(message);
    }

}
