/*
 * Receives the results of download requests, keyed by URL, and finds the matching entry in the
 * owner's adapter data through findTarget. Only a successful start changes that entry, by storing
 * the download id and the save destination on it. The resume and restart callbacks only look the
 * entry up and, in debug mode, format a message about it.
 */
package com.bridetra.platform.ui;

import com.bridetra.platform.download.listener.DownloadCallback;
import com.bridetra.platform.download.mode.DownloadAppInfo;

import java.util.Iterator;

/**
 * 下载结果回调，更新列表中对应的应用信息
 *
 */
class DownloadResultCallback implements DownloadCallback {
    final DownloadManagerFragment owner;

    DownloadResultCallback(DownloadManagerFragment fragment) {
        owner = fragment;
    }

    /**
     * Scans the whole list without stopping at a match, so when two entries share a URL the last
     * one is returned. The result is null when the adapter, its data or a match is missing. equals
     * is called on downloadUrl, so a null URL throws once the list has any entry.
     */
    private DownloadAppInfo findTarget(String downloadUrl) {
        DownloadAppInfo target = null;
        if ((owner.adapter != null) && (owner.adapter.getData() != null)) {
            Iterator<DownloadAppInfo> iterator = owner.adapter.getData()
                    .iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                DownloadAppInfo info = iterator.next();
                if (downloadUrl.equals(info.getDownloadUrl())) {
                    target = info;
                }
            } while (true);
            if (owner.debug) {
                String.format("DownloadCallback.findTarget return null for %s ", downloadUrl);
            }
            return target;
        }

        if (owner.debug) {
            String.format(
                    "DownloadCallback.findTarget return null searchResultAdapter is null or data is null for:%s ",
                    downloadUrl);
        }
        return target;
    }

    @Override
    public void onDownloadResult(String downloadUrl, boolean isSuc,
                                 long downloadId, String reason, Integer maxThreads) {
        DownloadAppInfo app = findTarget(downloadUrl);
        if (app != null) {
            String name = app.getName();
            // The string passed as reason is what gets stored as the save destination; on failure
            // the entry is left as it was.
            if (isSuc) {
                app.setDownloadId(downloadId);
                app.setSaveDest(reason);
            }
            if (owner.debug) {
                if (isSuc) {
                    String.format("[onDownloadResult]target:%s download successful,downloadId:%s",
                            name, Long.valueOf(downloadId));
                } else {
                    String.format("[onDownloadResult]target:%s download error,reason:%s",
                            name, maxThreads);
                }
            }
        }

    }

    @Override
    public void onResumeDownloadResult(String downloadurl, boolean bool,
                                       Integer reason) {
        // The lookup result only feeds the debug messages below; the entry itself is not changed.
        DownloadAppInfo target = findTarget(downloadurl);
        if (target != null) {
            String name = target.getName();
            if (owner.debug) {
                if (bool) {
                    String.format("[onResumeDownloadResult]target:%s resume/restart successful", name);
                } else {
                    String.format("[onResumeDownloadResult]target:%s resume/restart error,reason:%s",
                            name, reason);
                }
            }
        }
    }

    @Override
    public void onRestartDownloadResult(String downloadurl, String s, boolean bool,
                                        Integer reason) {
        DownloadAppInfo target = findTarget(downloadurl);
        if (target == null) {
        }
    }
}
