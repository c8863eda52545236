/*
 * Copies download progress from a list of download outputs onto the matching entries of the owner
 * fragment's adapter data, then hands that data to the owner and redraws the list. An entry is
 * updated from an output only when both the download id and the package name agree. Nothing
 * happens unless the owner's list view and adapter, the adapter's data and the output list are all
 * non-null.
 */
package com.bridetra.platform.ui;

import com.bridetra.platform.download.DownloadConfiguration;
import com.bridetra.platform.download.mode.DownloadAppInfo;
import com.bridetra.platform.util.Constants;

import java.util.Iterator;
import java.util.List;

class DataRefreshTask implements Runnable {
    /**
     * Raw list whose elements are read as DownloadConfiguration.DownloadItemOutput in the inner
     * loop, so an element of any other type fails there with a ClassCastException.
     */
    private final List outputs;
    final DownloadManagerFragment owner;

    DataRefreshTask(DownloadManagerFragment fragment, List list) {
        owner = fragment;
        outputs = list;
    }

    @Override
    public void run() {
        if (owner.listView != null && owner.adapter != null) {
            owner.listView.getFirstVisiblePosition();
            List<DownloadAppInfo> datas = owner.adapter.getData();
            if (outputs != null && datas != null) {
                // Automatic change notification is switched off so that the single
                // notifyDataSetChanged call after the loops redraws the list.
                owner.adapter.setNotifyOnChange(false);
                // Each adapter entry is compared against every output, so the cost is entries
                // times outputs, and the inner loop never stops early: when two outputs match the
                // same entry, the later one in list order wins.
                Iterator<DownloadAppInfo> iterator1 = datas.iterator();
                do {
                    if (!iterator1.hasNext())
                        break;
                    DownloadAppInfo appInfo = iterator1.next();
                    Iterator<DownloadConfiguration.DownloadItemOutput> iterator = outputs.iterator();
                    do {
                        if (!iterator.hasNext())
                            break;
                        DownloadConfiguration.DownloadItemOutput output = iterator.next();
                        long did = output.getDownloadId();
                        if (Constants.DEBUG) {
                            String.format("Refresh set data:appId:%s,fileId:%s,app.package:%s,file.package:%s", new Object[]{Long.valueOf(appInfo.getDownloadId()), Long.valueOf(did), appInfo.getPackageName(), output.getAppData()});
                        }
                        // only an entry with the same download id and package is updated
                        if (appInfo.getDownloadId() == did && !appInfo.getPackageName().equals(output.getAppData())
                                || appInfo.getPackageName().equals(output.getAppData()) && appInfo.getDownloadId() != did
                                || appInfo.getDownloadId() != did)
                            continue;
                        // For example, an entry with id 7 and package p takes its sizes, status
                        // and reason from an output with id 7 and app data p, and ignores an
                        // output with id 7 and app data q.
                        appInfo.setCurrtentSize(output.getCurrentBytes());
                        appInfo.setTotalSize(output.getTotalBytes());
                        appInfo.setStatus(output.getStatus());
                        appInfo.setReason(output.getReason());
                    } while (true);
                } while (true);
                // The owner receives the same list that was just changed, before the adapter is
                // notified.
                owner.updateData(owner.adapter.getData());
                if (Constants.DEBUG) {
                    new StringBuilder("refresh :data ").append(owner.adapter.getData());
                }
                owner.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
