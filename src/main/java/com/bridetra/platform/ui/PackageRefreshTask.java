/*
 * Copies the sizes, apk status and apk reason from one PackageMode onto the adapter entries that
 * share its download id. It then hands the list to the owner, redraws it, and switches automatic
 * notification back on. It runs only when the owner's list view, adapter and adapter data are
 * non-null.
 */
package com.bridetra.platform.ui;

import com.bridetra.platform.download.PackageMode;
import com.bridetra.platform.download.mode.DownloadAppInfo;

import java.util.Iterator;
import java.util.List;

class PackageRefreshTask implements Runnable {
	private final PackageMode mode;
	final DownloadManagerFragment owner;

    PackageRefreshTask(DownloadManagerFragment fragment, PackageMode mode) {
		owner = fragment;
		this.mode = mode;
	}

	@Override
	public void run() {
        if (owner.listView != null && owner.adapter != null) {
            owner.listView.getFirstVisiblePosition();
            List<DownloadAppInfo> datas = owner.adapter.getData();
            if (datas != null) {
                // Automatic notification stays off while the entries change and is only turned
                // back on after the explicit notifyDataSetChanged.
                owner.adapter.setNotifyOnChange(false);
                Iterator<DownloadAppInfo> iterator = datas.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    DownloadAppInfo app = iterator.next();
                    // Matching uses the download id alone, and the loop does not stop at a match,
                    // so every entry with that id is updated.
                    if (app.getDownloadId() == mode.downloadId) {
                        app.setCurrtentSize(mode.currentSize);
                        app.setTotalSize(mode.totalSize);
                        // Unlike DataRefreshTask, this writes the apk status and reason fields
                        // rather than the download status and reason.
                        app.setApkStatus(mode.status);
                        app.setApkReason(mode.reason);
                    }
                } while (true);
                owner.updateData(owner.adapter.getData());
                owner.adapter.notifyDataSetChanged();
                owner.adapter.setNotifyOnChange(true);
            }
        }
    }
}
