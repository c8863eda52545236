/*
 * Stand-in for the vendor platform SDK's download callback
 * (com.bridetra.platform.download.listener.DownloadCallback), not in the tree: the outcome of
 * starting, resuming and restarting a download, by download URL.
 */
package com.bridetra.platform.download.listener;

public interface DownloadCallback {
    void onDownloadResult(String downloadUrl, boolean isSuc, long downloadId, String reason, Integer maxThreads);

    void onResumeDownloadResult(String downloadUrl, boolean isSuc, Integer reason);

    void onRestartDownloadResult(String downloadUrl, String dest, boolean isSuc, Integer reason);
}
