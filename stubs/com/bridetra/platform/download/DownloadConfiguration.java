/*
 * Stand-in for the vendor platform SDK's download configuration
 * (com.bridetra.platform.download.DownloadConfiguration), not in the tree: here only its progress
 * record of one download.
 */
package com.bridetra.platform.download;

public class DownloadConfiguration {
    /** Progress of one download: id, the app data it carries (the package name), bytes and state. */
    public static class DownloadItemOutput {
        private final long downloadId;
        private final String appData;
        private final long currentBytes;
        private final long totalBytes;
        private final int status;
        private final int reason;

        public DownloadItemOutput(long downloadId, String appData, long currentBytes, long totalBytes, int status,
                int reason) {
            this.downloadId = downloadId;
            this.appData = appData;
            this.currentBytes = currentBytes;
            this.totalBytes = totalBytes;
            this.status = status;
            this.reason = reason;
        }

        public long getDownloadId() {
            return downloadId;
        }

        public String getAppData() {
            return appData;
        }

        public long getCurrentBytes() {
            return currentBytes;
        }

        public long getTotalBytes() {
            return totalBytes;
        }

        public int getStatus() {
            return status;
        }

        public int getReason() {
            return reason;
        }
    }
}
