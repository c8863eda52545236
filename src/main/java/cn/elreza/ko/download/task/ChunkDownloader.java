/*
 * One thread per chunk fetches a byte range of the task's URL with an HTTP Range request and
 * writes it straight into the shared target file at the chunk's offset. After every read it adds
 * the byte count to the shared DownloadProgress under its lock and persists the chunk's
 * downloadedSize through ChunkManager, so a later attempt resumes where this one stopped. run
 * makes one attempt, then keeps retrying after timeouts or I/O errors until an attempt ends
 * without error or stopped is set.
 */
package cn.elreza.ko.download.task;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.download.db.ChunkManager;
import cn.elreza.ko.download.logging.TaskLogger;
import cn.elreza.ko.download.task2.DownloadProgress;
import cn.elreza.ko.download.task2.DownloadRecord;
import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 下载子线程
 */
public class ChunkDownloader extends Thread {
    private final static Logger logger = Logger.getLogger(ChunkDownloader.class);
    /**
     * 512 KiB read buffer, allocated per thread in the constructor.
     */
    private final int bufferSize = 512 * 1024;
    DownloadRecord chunk;// chunk是要下载的一段数据
    private DownloadProgress progress;// 下载进度的对象，它会加上每个chunkDownloader进度
    /**
     * 下载这个chunk的缓冲
     */
    private byte[] buffer;
    private File targetFile;
    private DownloadTask owner;
    /**
     * Checked before each read, so setting it from another thread ends the transfer loop.
     */
    volatile boolean stopped;
    /**
     * Set by download on a timeout or other I/O failure and cleared by run before each retry.
     */
    private boolean retryPending;

    public ChunkDownloader(DownloadTask owner, DownloadRecord chunk, DownloadProgress progress, File targetFile) {
        this.owner = owner;
        this.chunk = chunk;
        buffer = new byte[bufferSize];
        this.targetFile = targetFile;
        this.progress = progress;
    }

    private void download() {
        HttpURLConnection connection = null;
        RandomAccessFile mRaf = null;//指向本地文件
        try {
            String urlStr = owner.taskInfo.directory;
            TaskLogger.logTaskMessage(owner.taskInfo, " url " + urlStr);
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            // One-second connect and read timeouts turn a stalled connection into
            // SocketTimeoutException, which schedules a retry.
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(1000);
            connection.setRequestProperty("User-Agent", AppContext.getInstance().getUserAgent());
            // In rwd mode every write of file content goes to the device synchronously.
            mRaf = new RandomAccessFile(targetFile, "rwd");
            // With endPosition 0 no Range header is sent and no seek happens, so the response body
            // is written from offset 0 of the file.
            if (chunk.endPosition == 0) {
                TaskLogger.logInfo(owner.taskInfo, chunk.id + " end == 0 ");
                logger.e("chunkID " + chunk.id + " end == 0 ");
            } else {
                //接着读取断点
                long startWriteIndex = chunk.beginPosition + chunk.downloadedSize;

                TaskLogger.logChunk(owner.taskInfo, chunk);
                // Example: beginPosition 1000, downloadedSize 200 and endPosition 1999 give
                // bytes=1200-1999 and a seek to 1200; the range end is inclusive.
                connection.setRequestProperty("Range", "bytes=" + startWriteIndex + "-" + chunk.endPosition);
                mRaf.seek(startWriteIndex);
            }

            connection.connect();
            InputStream inputStream = connection.getInputStream();
            while (!stopped) {
                int numBytes = inputStream.read(buffer);
                if (numBytes > 0) {
                    mRaf.write(buffer, 0, numBytes);
                    // progress is shared by all chunk threads of the task, so the increment is
                    // guarded by its lock.
                    synchronized (progress.lock) {
                        progress.progress += numBytes;
                    }
                    chunk.downloadedSize += numBytes;
                    ChunkManager.getInstance().updateChunk(chunk);
                } else {
                    break;// 如果小于等于0，表示下载完了，那么就跳出循环，一般表现是文件头的-1
                }
            }
            if (!stopped) {
                TaskLogger.logChunkFinished(owner.taskInfo, chunk);
            } else {
                new StringBuilder("task interrupted,").append(chunk.id);
            }
            connection.disconnect();
            // Setting stopped here also ends run's retry loop.
            stopped = true;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            TaskLogger.logInfo(owner.taskInfo, " timeout " + chunk.id);
            retryPending = true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            TaskLogger.logError(owner.taskInfo, e);
            retryPending = true;
        } finally {
            // The connection and file are released on every path, so each retry opens new ones.
            if (connection != null) {
                connection.disconnect();
            }
            if (mRaf != null) {
                try {
                    mRaf.close();
                    TaskLogger.logTaskMessage(owner.taskInfo, " chunkID " + chunk.id + " mRaf closed");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Waits two seconds before download is called again on this same thread. The Range is rebuilt from
     * chunk.downloadedSize, so bytes already written are not fetched again.
     */
    private void retryDownload() {
        new StringBuilder("chunkID ").append(chunk.id).append(" downloadError ");
        TaskLogger.logTaskMessage(owner.taskInfo, "chunkID " + chunk.id + " downloadError retry");
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        download();
        // Retries have no limit while failures recur, each preceded by the two-second wait, until
        // an attempt succeeds or stopped is set.
        while (retryPending && !stopped) {
            retryPending = false;
            retryDownload();
            download();
        }
    }
}
