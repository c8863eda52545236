/*
 * Holds one download's progress as a long, and setProgress writes it while holding the lock array.
 */
package cn.elreza.ko.download.task2;

import cn.elreza.ko.log.Logger;

public class DownloadProgress {
    private static final Logger LOGGER = Logger.getLogger(DownloadProgress.class);
    /**
     * The zero-length array is only a monitor for synchronized blocks.
     */
    public byte[] lock = new byte[0];
    public long progress;

    public final void setProgress(long progress) {
        synchronized (lock) {
            this.progress = progress;
        }
    }
}
