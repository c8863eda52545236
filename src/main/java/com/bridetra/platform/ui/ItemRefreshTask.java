/*
 * Refreshes the display of a single download. When owner.updateAddPauseBtn returns true, the whole
 * list is redrawn; otherwise only that download's row is updated through
 * DownloadAdapter.updateItemView. Any exception is caught and printed, for example a
 * ClassCastException when the adapter is not a DownloadAdapter.
 */
package com.bridetra.platform.ui;

import com.bridetra.platform.download.apapter.DownloadAdapter;

class ItemRefreshTask implements Runnable {
	final DownloadManagerFragment owner;
	private final long downloadId;

    ItemRefreshTask(DownloadManagerFragment fragment, long l){
		owner = fragment;
		downloadId = l;
	}

	@Override
	public void run() {
		try {
			if (owner.updateAddPauseBtn(downloadId)) {
                owner.adapter
                        .notifyDataSetChanged();
            } else {
                ((DownloadAdapter) owner.adapter)
                        .updateItemView(owner.listView,
                                downloadId);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
