/*
 * Stand-in for the vendor platform SDK's download entry
 * (com.bridetra.platform.download.mode.DownloadAppInfo), not in the tree: one game in the download
 * list with its download's progress and state and its package's state.
 */
package com.bridetra.platform.download.mode;

/**
 * Holds one game of the download list: package, name, URL and game id are fixed at construction,
 * while the download id, byte progress, download status and package status change and are joined
 * by toString.
 */
public class DownloadAppInfo {
    private long downloadId;
    private final String packageName;
    private final String name;
    private final String downloadUrl;
    private final String gameId;
    private String saveDest;
    private long currtentSize;
    private long totalSize;
    private int status;
    private int reason;
    private int apkStatus;
    private int apkReason;

    public DownloadAppInfo(long downloadId, String packageName, String name, String downloadUrl, String gameId) {
        this.downloadId = downloadId;
        this.packageName = packageName;
        this.name = name;
        this.downloadUrl = downloadUrl;
        this.gameId = gameId;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getGameId() {
        return gameId;
    }

    public void setSaveDest(String saveDest) {
        this.saveDest = saveDest;
    }

    public long getCurrtentSize() {
        return currtentSize;
    }

    public void setCurrtentSize(long size) {
        currtentSize = size;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long size) {
        totalSize = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getApkStatus() {
        return apkStatus;
    }

    public void setApkStatus(int status) {
        apkStatus = status;
    }

    public void setApkReason(int reason) {
        apkReason = reason;
    }

    @Override
    public String toString() {
        return name + " " + currtentSize + "/" + totalSize + " status " + status + " apk " + apkStatus;
    }
}
