/*
 * Runs one HTTP download as a resumable, multi-chunk job. run() builds the URL from
 * taskInfo.directory and, on a first start only, probes the server in executeConnection for length
 * and timestamp. executeDownload then asks ChunkManager which chunks remain, and downloadData
 * starts one ChunkDownloader per chunk and polls the shared progress until the length is reached
 * and every worker has stopped. Subclasses supply the target file, its random-access handle,
 * verification, renaming and persistence. pause, cancel and retry only set the volatile status
 * field; the loops notice it in checkPausedOrCanceled, which stops workers and throws 299, and
 * run() maps each error code to a final state.
 */
package cn.elreza.ko.download.task;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.download.db.ChunkManager;
import cn.elreza.ko.download.logging.TaskLogger;
import cn.elreza.ko.download.task2.DownloadProgress;
import cn.elreza.ko.download.task2.DownloadRecord;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class DownloadTask implements DownloadControl {
    private static final Logger logger = Logger.getLogger(DownloadTask.class);
    /**
     * 下载信息
     */
    final cn.elreza.ko.download.task2.DownloadTask taskInfo;
    /**
     * 监听器
     */
    private final TaskListener notifier;
    /**
     * 下载状态
     */
    private final TaskState state;
    /**
     * 下载线程
     */
    private SparseArray<ChunkDownloader> workers;
    /**
     * 完成进度
     */
    private long completedBytes;
    /**
     * 下载开始时间
     */
    private volatile long startTime;
    /**
     * 预下载的时间
     */
    private volatile long elapsedBefore;
    /**
     * 下载状态: 100 未开始, 101 下载中, 103 完成, 104 暂停, 105 取消, 106 重试, 107 失败
     */
    private volatile int status = 100;
    /**
     * stopRequested 停止标识
     */
    private volatile boolean stopRequested = false;
    /**
     * 下载进度
     */
    private DownloadProgress progress;

    /**
     * Restores timing from the record, startTime from createTime and elapsedBefore from
     * downloadedSize, so a task restarted after a restart keeps accumulating its time.
     */
    public DownloadTask(cn.elreza.ko.download.task2.DownloadTask downloadTask, TaskListener listener) {
        taskInfo = downloadTask;
        notifier = listener;
        state = taskInfo.getConfig();
        startTime = taskInfo.createTime;
        this.elapsedBefore = taskInfo.downloadedSize;
        status = state.status;
        stopRequested = false;
        progress = new DownloadProgress();
    }

    /**
     * Decides which chunks still need work. With no stored chunks it creates them; if the stored
     * count differs from computeChunkCount it zeroes finished bytes and progress and recreates
     * them. With a matching count it keeps only the unfinished chunks, e.g. three chunks of 100
     * bytes with 100, 100 and 40 done leave one chunk and completedBytes 240.
     */
    private List<DownloadRecord> checkChunks(long fileSize) {
        completedBytes = 0;
        TaskLogger.logTaskMessage(taskInfo, "checkChunks " + fileSize);
        List<DownloadRecord> chunkList = null;
        int chunkCount = ChunkManager.getInstance().computeChunkCount(fileSize);
        chunkList = ChunkManager.getInstance().queryChunks(taskInfo.id);
        if (chunkList.isEmpty()) {
            TaskLogger.logTaskMessage(taskInfo, " newDownload task");
            //新任务或者任务调整
            ChunkManager.getInstance().createChunks(taskInfo);
            chunkList = ChunkManager.getInstance().queryChunks(taskInfo.id);
        } else if (chunkCount != chunkList.size()) {
            //chunk数量不一致，chunk任务重新开始
            TaskLogger.logTaskMessage(taskInfo, " checkChunks delete Chunk " + chunkCount + " " + chunkList.size() + " retry ");
            taskInfo.getConfig().setFinished(0);
            progress.setProgress(0);
            ChunkManager.getInstance().deleteChunks(taskInfo.id);
            ChunkManager.getInstance().createChunks(taskInfo);
            chunkList = ChunkManager.getInstance().queryChunks(taskInfo.id);
        } else if (chunkCount == chunkList.size()) {
            List<DownloadRecord> resumedChunks = new ArrayList<DownloadRecord>();
            TaskLogger.logResumedChunks(taskInfo,chunkList);
            for (int i = 0, count = chunkList.size(); i < count; i++) {
                DownloadRecord chunk = chunkList.get(i);
                // A chunk counts as done only when downloadedSize equals its fileSize exactly.
                final long end = chunk.fileSize;
                final long current = chunk.downloadedSize;
                completedBytes += current;
                if (end != current) {
                    resumedChunks.add(chunk);
                }
            }
            // Null tells downloadData that every chunk is complete, so it returns without starting
            // workers.
            chunkList = !resumedChunks.isEmpty() ? resumedChunks : null;
        }
        return chunkList;
    }

    /**
     * Copies the requested status into state and clears the error. If the local field is still 100
     * while state already says 101, the field is first moved to 101, which affects the status !=
     * 100 test in executeDownload.
     */
    private void updateStatus(int newStatus) {
        if (status == 100 && state.status == 101) {
            status = 101;
        }
        state.setStatus(newStatus);
        // Because the error is cleared here, the failure branch in run() sets state.error only
        // after calling this.
        state.error = null;
    }

    /**
     * Takes the length from the Content-Length header, falling back to getContentLength() when the
     * header is empty, "0" or "-1", and stores it in state.length before any check.
     */
    private void handleResponseHeaders(HttpURLConnection conn, boolean isRangeRequest) throws DownloadException {
        long length;
        final String transferEncoding = conn.getHeaderField("Content-Length");
        if (TextUtils.isEmpty(transferEncoding) || transferEncoding.equals("0") || transferEncoding.equals("-1")) {
            length = conn.getContentLength();
        } else {
            length = Long.parseLong(transferEncoding);
        }

        state.length = length;

        // Starting from the stored value means a missing or unparsable Last-Modified leaves the
        // resume comparison below true.
        long lastModified = taskInfo.totalSize;
        String datestamp = conn.getHeaderField("Last-Modified");
        // Locale.ENGLISH lets the English day and month names parse on any device locale; the date
        // is then reformatted as a yyyyMMddHHmmss digit string so it can be kept as a long and
        // compared by equality.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        if (!TextUtils.isEmpty(datestamp)) {
            try {
                Date d = sdf.parse(datestamp);
                sdf.applyPattern("yyyyMMddHHmmss");
                datestamp = sdf.format(d);
                lastModified = Long.parseLong(datestamp);
            } catch (ParseException e) {
                // keep the stored value
            }
        }

        File file = getTargetFile(taskInfo);
        // Resuming needs a 206 answer, an unchanged timestamp and an existing target file;
        // otherwise finished bytes restart from 0.
        boolean shouldResume = isRangeRequest && (lastModified == taskInfo.totalSize && file.exists());

        if (!shouldResume) {
            // Server does not accept range requests or
            // Changed between requests
            state.setFinished(0);
        }
        taskInfo.totalSize = lastModified;
        // The new timestamp is saved before this check, so a response with no length still records
        // it before failing with 202.
        if (length <= 0) {
            throw new DownloadException(202,
                    "length <= 0");
        }

        // Fails with 208 or 209 before any data is fetched if the storage cannot hold 1.2 times
        // the length.
        checkStorage(taskInfo.file, length);
    }

    /**
     * Probes the server with a Range from byte 0 only to learn length and timestamp; the body is
     * never read. A 200 answer means no range support, 206 allows resuming, and any other code
     * fails with 202.
     */
    private void executeConnection(URL url) throws DownloadException {
        updateStatus(101);
        saveTaskInfo(taskInfo);
        checkPausedOrCanceled();
        notifier.onStatusChanged(state);
        HttpURLConnection conn = null;
        DownloadException exception = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // With redirects off, a 3xx answer falls into the unsupported-code branch.
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", AppContext.getInstance().getUserAgent());
            conn.setRequestProperty("Range", "bytes=" + 0 + "-");

            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                handleResponseHeaders(conn, false);
            } else if (code == HttpURLConnection.HTTP_PARTIAL) {
                handleResponseHeaders(conn, true);
            } else {
                throw new DownloadException(
                        202,
                        "UnSupported response code:" + code);
            }
        } catch (ProtocolException e) {
            // Caught before IOException because it is a subclass of it; code 202 is not repeated.
            exception = new DownloadException(202,
                    "Protocol error", e);
        } catch (IOException e) {
            exception = new DownloadException(203,
                    "IO error", e);
        } finally {
            if (conn != null)
                conn.disconnect();
        }

        if (exception == null) {
            return;
        }

        // After a network error (203) it waits 5 s and repeats the probe.
        if (exception.errorCode == 203) {
            try {
                Thread.sleep(5 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Each repeat runs the probe again from the top, including checkPausedOrCanceled, so a
            // pause or cancel during the waits ends it with 299.
            executeConnection(url);
        } else {
            throw exception;
        }

    }

    /**
     * Repeats whole passes until the file is fetched, verified and renamed. Each pass republishes
     * status 101 and honours pause or cancel, then requests data only while finished is below
     * length. Errors with code 203 wait 5 s and start a new pass; other errors are thrown unless
     * status is 100.
     */
    private void executeDownload(URL url) throws DownloadException {
        while (true) {
            HttpURLConnection conn = null;
            DownloadException exception = null;
            updateStatus(101);
            saveTaskInfo(taskInfo);
            checkPausedOrCanceled();
            notifier.onStatusChanged(state);

            try {
                // Once an earlier pass has reached the length, no request is made and the pass
                // goes straight to verification.
                if (state.finished < state.length) {
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setInstanceFollowRedirects(false);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("User-Agent", AppContext.getInstance().getUserAgent());
                    // No Range header is sent; the stream is opened and closed unread, and the
                    // response mainly supplies the content length for checkChunks.
                    int code = conn.getResponseCode();
                    if (code == HttpURLConnection.HTTP_PARTIAL
                            || code == HttpURLConnection.HTTP_OK) {
                    } else {
                        throw new DownloadException(
                                202,
                                "UnSupported response code:"
                                        + code);
                    }
                    InputStream inputStream = null;
                    List<DownloadRecord> chunkList;
                    RandomAccessFile raf = null;
                    try {
                        inputStream = conn.getInputStream();
                        // getContentLength returns an int and -1 when the length is unknown; that
                        // value feeds computeChunkCount.
                        chunkList = checkChunks(conn.getContentLength());
                        // The handle is opened before downloadData and closed after it, but is not
                        // passed to it.
                        raf = openFileAccess(taskInfo);
                        downloadData(chunkList);
                    } catch (IOException e) {
                        throw new DownloadException(
                                203,
                                "http get inputStream error", e);
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (raf != null) {
                                TaskLogger.logTaskMessage(taskInfo, " raf.close");
                                raf.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                File download = getTargetFile(taskInfo);
                TaskLogger.logTaskMessage(taskInfo, " handleDownloadResult" + download.getAbsolutePath() + " cid " + taskInfo.fileName);

                // verifyFile receives taskInfo.fileName as its cid argument.
                boolean success = verifyFile(download, taskInfo.fileName);
                if (success) {
                    if (renameFile(download)) {
                        //删除任务对应的chunk
                        ChunkManager.getInstance().deleteChunks(taskInfo.id);
                        TaskLogger.logTaskMessage(taskInfo, "  finishDownload");
                        // Setting the local field to 103 as well keeps updateStatus from moving
                        // it, and marks completion for the status != 100 test.
                        status = 103;
                        updateStatus(status);
                        long current = System.currentTimeMillis();
                        // Total elapsed milliseconds over all runs, also copied into
                        // state.duration for the listener.
                        taskInfo.downloadedSize = (current - startTime) + this.elapsedBefore;
                        saveTaskInfo(taskInfo);
                        state.duration = taskInfo.downloadedSize;
                        notifier.onStatusChanged(state);
                    } else {
                        throw new DownloadException(204, "Download File rename fail");
                    }
                } else {
                    TaskLogger.logTaskMessage(taskInfo, "cid failed " + download.getAbsolutePath());
                    throw new DownloadException(202, "Download File is Inconsistent ");
                }
            } catch (ProtocolException e) {
                throw new DownloadException(202,
                        "Protocol error", e);
            } catch (IOException e) {
                exception = new DownloadException(203,
                        "IO error", e);
            } catch (DownloadException e) {
                exception = e;
            } finally {
                if (conn != null)
                    conn.disconnect();
            }

            if (exception == null) {
                return;
            }
            // A 203 from any step, including stream errors inside the inner try, waits 5 s and
            // repeats the whole pass, which starts with a fresh chunk check.
            if (exception.errorCode == 203) {
                try {
                    Thread.sleep(5 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (status != 100) {// 取消或者暂停，退出线程，判断是否抛出异常
                throw exception;
            }

        }

    }

    /**
     * Starts one worker per remaining chunk, then loops continuously: each iteration checks pause
     * and cancel and the free space for the bytes still missing, and about once a second copies
     * progress into state, computes speed, notifies and saves.
     */
    private void downloadData(List<DownloadRecord> chunkList) throws DownloadException {

        if (chunkList == null) {
            TaskLogger.logTaskMessage(taskInfo, "downloadData chunkList == null , file has download");
            return;
        }
        TaskLogger.logTaskMessage(taskInfo, taskInfo.id + " " + taskInfo.url);
        final int chunkSize = chunkList.size();
        // An empty list, unlike null, is treated as a failure with code 300.
        if (chunkSize == 0) {
            logger.e(" chunkSize 0 ");
            TaskLogger.logInfo(taskInfo," chunkSize 0,");
            throw new DownloadException(300, "Http inputStream read error，chunk size 0");
        }
        progress.setProgress(completedBytes);
        TaskLogger.logTaskMessage(taskInfo, " startProgress " + state.finished);
        workers = new SparseArray<ChunkDownloader>();
        startChunkWorkers(chunkList);

        boolean updateTaskInfo;
        long preBytes = 0;
        long curBytes = 0;
        long progressUpdateTime = 0;
        boolean finished = false;
        while (!finished) {
            checkPausedOrCanceled();
            final long restLength = state.length - state.finished;
            try {
                // Each check needs more than 1.2 times the remaining bytes free; on failure the
                // workers are stopped before the error is rethrown.
                checkStorage(taskInfo.file, restLength);
            } catch (DownloadException e) {
                stopWorkers();
                throw e;
            }
            long currentTime = System.currentTimeMillis();
            // 每秒更新一次进度
            updateTaskInfo = (currentTime - progressUpdateTime >= 1000L);
            if (updateTaskInfo) {
                preBytes = state.finished;
                curBytes = progress.progress;
                // Bytes gained since the previous update about a second earlier, reported as
                // downloadSpeed; e.g. 500000 then 750000 finished gives 250000.
                long diff = curBytes - state.finished;
                state.setFinished(curBytes);
                taskInfo.downloadedSize = (currentTime - startTime) + this.elapsedBefore;
                updateStatus(101);
                state.downloadSpeed = diff;
                TaskLogger.logTaskMessage(taskInfo, " pre " + preBytes + " cur " + curBytes + " size " + state.length);
                notifier.onStatusChanged(state);
                progressUpdateTime = currentTime;
                // Reaching the length is not enough: the loop ends only when every worker has set
                // stopped, otherwise it logs and keeps polling.
                if (state.finished >= state.length) {
                    TaskLogger.logTaskMessage(taskInfo, "all,finished");
                    if (isAllWorkersFinished()) {
                        finished = true;
                    } else {
                        TaskLogger.logInfo(taskInfo, " download finished exception");
                    }
                }
                saveTaskInfo(taskInfo);
            }

        }
    }

    /**
     * Requires a writable directory and usable space strictly above 1.2 times the length, e.g. 100
     * MB needs more than 120 MB free. Returns true, or throws 208 for space and 209 for a
     * directory that cannot be written.
     */
    private static boolean checkStorage(File targetFile, long fileLength) throws DownloadException {
        String path = targetFile.getPath();
        boolean canWrite = FileSystemUtils.isDirCanWrite(path);

        DownloadException exception = null;
        if (canWrite) {
            double allocateSpace = fileLength * 1.2;
            long remain = FileSystemBasicUtils.getUsableSpace(path);

            if (allocateSpace < remain) {
                return true;
            } else {
                exception = new DownloadException(208,
                        "storage space not enough");
            }
        } else {
            exception = new DownloadException(209,
                    "storage can not write");
        }
        throw exception;
    }

    /**
     * Every worker shares this task, the progress object and the target file; the map is keyed by
     * chunk id, so a duplicate id replaces the earlier entry.
     */
    private void startChunkWorkers(List<DownloadRecord> chunkList) {
        final int chunkSize = chunkList.size();
        for (int i = 0; i < chunkSize; i++) {
            ChunkDownloader worker = new ChunkDownloader(this, chunkList.get(i), progress, getTargetFile(taskInfo));
            workers.put(chunkList.get(i).id, worker);
            worker.start();
        }
    }

    /**
     * @param taskInfo 下载信息
     */
    protected abstract void saveTaskInfo(cn.elreza.ko.download.task2.DownloadTask taskInfo);

    /**
     * @param currentFile 文件
     * @return 重命名文件结果
     */
    protected abstract boolean renameFile(File currentFile);

    /**
     * @param download 文件
     * @param cid      文件cid
     * @return 文件验证结果
     */
    protected abstract boolean verifyFile(File download, String cid);

    /**
     * @param taskInfo 下载信息
     * @return 返回随机读写文件
     * @throws DownloadException 下载异常
     */
    protected abstract RandomAccessFile openFileAccess(cn.elreza.ko.download.task2.DownloadTask taskInfo) throws DownloadException;

    /**
     * @param taskInfo 下载信息
     * @return 待下载文件
     */
    protected abstract File getTargetFile(cn.elreza.ko.download.task2.DownloadTask taskInfo);

    /**
     * A malformed directory string becomes code 200, which run() treats as a failure.
     */
    private URL createUrl() throws DownloadException {
        URL url = null;
        try {
            url = new URL(taskInfo.directory);
        } catch (MalformedURLException e) {
            throw new DownloadException(200, "Bad url.", e);
        }
        return url;
    }

    /**
     * True when workers is null or empty, or when every worker has stopped set.
     */
    private boolean isAllWorkersFinished() {
        if (workers != null) {
            if (workers.size() > 0) {
                for (int i = 0, size = workers.size(); i < size; i++) {
                    ChunkDownloader worker = workers.get(workers.keyAt(i));
                    if (!worker.stopped) {
                        TaskLogger.logInfo(taskInfo, worker.chunk.id + " download exception isWorkListFinished false");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Sets stopped and interrupts each worker, then empties the map, so isAllWorkersFinished
     * returns true afterwards.
     */
    private void stopWorkers() {
        if (workers != null) {
            final int CHUNKS = workers.size();
            for (int i = 0; i < CHUNKS; i++) {
                ChunkDownloader worker = workers.get(workers.keyAt(i));
                worker.stopped = true;
                worker.interrupt();
            }
            workers.clear();
        }
    }

    /**
     * check
     */
    private void checkPausedOrCanceled() throws DownloadException {
        // Cancel is checked first and also deletes the stored chunks; pause (104) or retry (106)
        // keeps them so a later run can resume. Both paths stop the workers and throw 299.
        final boolean cancelled = (status == 105);
        final boolean paused = isPausing() || (status == 106);

        if (cancelled) {
            stopWorkers();
            TaskLogger.logTaskMessage(taskInfo, "checkPausedOrCanceled cancel delete chunk ");
            ChunkManager.getInstance().deleteChunks(taskInfo.id);
            throw new DownloadException(299, "DownloadTask canceled!");
        } else if (paused) {
            TaskLogger.logTaskMessage(taskInfo, "checkPausedOrCanceled pause ");
            stopWorkers();
            // Writes 104 or 106 into state and saves it before throwing.
            updateStatus(status);
            saveTaskInfo(taskInfo);
            throw new DownloadException(299, "DownloadTask paused!");
        }
    }

    /**
     * Returns taskInfo.status rather than state.status.
     */
    @Override
    public final int getTaskType() {
        return taskInfo.status;
    }

    /**
     * Cancel writes 105 into state at once, while pause and retry only set the local field until a
     * check point publishes it.
     */
    @Override
    public final void cancel() {
        status = 105;
        updateStatus(status);
    }

    @Override
    public final void pause() {
        status = 104;
    }

    @Override
    public final void retry() {
        status = 106;
    }

    @Override
    public final boolean isStopRequested() {
        return stopRequested;
    }

    /**
     * Only stored here and cleared when run() ends; isStopRequested is the only reader in this
     * class.
     */
    @Override
    public final void requestStop() {
        stopRequested = true;
    }

    /**
     * With status 100, executeDownload keeps looping on non-203 errors instead of throwing.
     */
    @Override
    public final void reset() {
        status = 100;
        updateStatus(status);
    }

    @Override
    public final boolean isPausing() {
        return status == 104;
    }

    /**
     * These queries read state.status, while isPausing reads the requested field, so a pause shows
     * in isPausing before it shows in isPaused.
     */
    @Override
    public final boolean isDownloading() {
        return state.status == 101;
    }

    @Override
    public final boolean isPaused() {
        return state.status == 104;
    }

    @Override
    public final boolean isRetrying() {
        return state.status == 106;
    }

    @Override
    public final boolean isCancelled() {
        return state.status == 105;
    }

    @Override
    public final boolean isFailed() {
        return state.status == 107;
    }

    @Override
    public final boolean isCompleted() {
        return state.status == 103;
    }

    @Override
    public final cn.elreza.ko.download.task2.DownloadTask getTaskInfo() {
        return taskInfo;
    }

    @Override
    public final TaskState getState() {
        return state;
    }

    @Override
    public void run() {
        try {
            checkPausedOrCanceled();

            URL url = createUrl();

            long current = System.currentTimeMillis();
            // createTime is set only on the first run, when the startTime loaded from it is 0.
            if (this.startTime == 0) {
                taskInfo.createTime = current;
            }
            startTime = current;

            this.status = 101;
            updateStatus(this.status);
            saveTaskInfo(taskInfo);
            checkPausedOrCanceled();
            notifier.onStatusChanged(state);
            // Only a first start probes the server; later starts skip it and keep whatever length
            // state already holds.
            if (this.elapsedBefore == 0) {
                executeConnection(url);
            }
            current = System.currentTimeMillis();
            // The probe time is added to elapsedBefore and the segment restarts, so downloadedSize
            // stays a running total.
            this.elapsedBefore += (current - startTime);
            startTime = current;
            taskInfo.downloadedSize = this.elapsedBefore;
            saveTaskInfo(taskInfo);
            checkPausedOrCanceled();
            notifier.onStatusChanged(state);
            executeDownload(url);
        } catch (DownloadException e) {
            // 299: 暂停或取消, 203: 网络错误等待重试, 其他: 失败
            if (e.errorCode == 299) {
                updateStatus(status);
                // A cancel returns without notifying the listener; a pause is reported with no
                // error.
                if (isCancelled()) {
                    stopRequested = false;
                    return;
                }
                state.error = null;
            } else if (e.errorCode == 203) {
                // A network error that escapes the download loop ends as retry status 106, without
                // an error attached.
                status = 106;
                updateStatus(status);
                state.error = null;
                saveTaskInfo(taskInfo);
            } else {
                status = 107;
                updateStatus(status);
                state.error = e;
                saveTaskInfo(taskInfo);
            }
            notifier.onStatusChanged(state);
        }
        // Cleared on every exit from run(); the cancel branch clears it before its early return.
        stopRequested = false;
    }

}
