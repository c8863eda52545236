/*
 * Appends timestamped log entries to a text file under the storage root, on a dedicated
 * HandlerThread. start creates that thread and its Handler, and it must run before log posts
 * anything. log records the time on the caller's thread and queues a LogEntry. The handler then
 * formats the entry with formatEntry and appends it through writeToFile. On MSG_CLEAR the handler
 * deletes the file once it reaches MAX_FILE_SIZE.
 */
package com.baidu.accountsdk.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.accountsdk.core.StorageUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LogWriter {

    private static final String LOG_DIR_NAME = "com.baidu.plaformsdk";
    private static final String LOG_FILE_NAME = "log.txt";
    private static final int MSG_WRITE = 0;
    private static final int MSG_CLEAR = 1;
    /**
     * This is 10 MiB (10,485,760 bytes); deleteOldLog removes the file only at or above this size.
     */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024;

    private Handler handler;
    private HandlerThread thread;

    /**
     * Used by handleMessage on the single handler thread; SimpleDateFormat is not thread-safe, so
     * it should not be shared across threads.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public LogWriter() {

    }

    final void writeToFile(String string) {
        File logDir = new File(getLogDir());
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        BufferedOutputStream out = null;
        // The file is opened in append mode so each entry adds to it; the stream is closed in
        // finally, and I/O failures are only printed.
        try {
            out = new BufferedOutputStream(new FileOutputStream(new File(logDir, LOG_FILE_NAME), true));
            out.write(string.getBytes("utf-8"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Example: tag "Net" and msg "ok" give the formatted time, a tab, "Net", a newline, "ok" and a
     * newline, so each entry spans two lines.
     */
    static String formatEntry(SimpleDateFormat dateFormater, long timestamp, String tag, String msg) {
        return dateFormater.format(new Date(timestamp)) + "\t" + tag + "\n" + msg + "\n";
    }

    private static String getLogDir() {
        return StorageUtils.getStorageRootPath() + File.separator + LOG_DIR_NAME;
    }

    static boolean deleteOldLog() {
        File logDir = new File(getLogDir());
        if (logDir.exists()) {
            File file = new File(logDir, LOG_FILE_NAME);
            if (file.exists() && file.length() >= MAX_FILE_SIZE) {
                return file.delete();
            }
        }
        return false;
    }

    public synchronized void start() {
        thread = new HandlerThread("BDPlatformSDK Thread");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Skips the message if the thread was interrupted (which clears the flag) or
                // storage became unavailable after the message was queued.
                if (Thread.interrupted() || !StorageUtils.isStorageAvailable()) {
                    return;
                }
                if (msg.what == MSG_WRITE) {
                    LogEntry entry = (LogEntry) msg.obj;
                    writeToFile(formatEntry(dateFormat, entry.timestamp, entry.tag, entry.message));
                } else if (msg.what == MSG_CLEAR) {
                    deleteOldLog();
                }
            }
        };
    }

    public synchronized void log(String tag, String msg) {
        // While storage is unavailable, entries are dropped rather than queued; the timestamp is
        // taken here, so it reflects call time, not write time.
        if (StorageUtils.isStorageAvailable()) {
            Message message = handler.obtainMessage();
            message.what = MSG_WRITE;
            LogEntry entry = new LogEntry();
            entry.timestamp = System.currentTimeMillis();
            entry.tag = tag;
            entry.message = msg;
            message.obj = entry;
            handler.sendMessage(message);
        }
    }
}
