/*
 * Reacts to package status changes by finding the first adapter entry that matches the
 * PackageMode. For a fixed set of status values it copies the progress fields onto that entry and
 * asks the owner to refresh the item and its view. Status 4096 instead reloads the whole list
 * through loader 0. Any other status, or a change for which no entry matches, is ignored. If the
 * adapter does not exist yet, only the owner's pendingRefresh flag is set.
 */
package com.bridetra.platform.ui;

import com.bridetra.platform.download.PackageMode;
import com.bridetra.platform.download.mode.DownloadAppInfo;
import com.bridetra.platform.download.utils.PackageHelper.PackageCallback;

import java.util.Iterator;
import java.util.List;

class PackageStatusListener implements PackageCallback {

    final DownloadManagerFragment owner;

    PackageStatusListener(DownloadManagerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onPackageStatusChanged(final PackageMode openMode) {
        // The PackageMode itself is not kept here; the owner only learns, through the flag, that a
        // refresh is due.
        if (owner.adapter == null) {
            owner.pendingRefresh = true;
            return;
        }
        List<DownloadAppInfo> data = owner.adapter.getData();
        if (data != null) {
            DownloadAppInfo at = null;
            Iterator<DownloadAppInfo> iterator = data.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                DownloadAppInfo appInfo = iterator.next();
                // An entry matches on any one of three keys, tried in order: a positive download
                // id, a non-null game id, or a non-null URL. For example, a mode with download id
                // 0 and game id g1 matches an entry whose game id is g1, whatever that entry's
                // download id is.
                if ((openMode.downloadId > 0L && openMode.downloadId == appInfo.getDownloadId())
                        || (openMode.gameId != null && openMode.gameId.equals(appInfo.getGameId())) || (openMode.downloadUrl != null && openMode.downloadUrl.equals(appInfo.getDownloadUrl()))) {
                    at = appInfo;
                    break;
                }
            } while (true);
            if (at != null) {
                // Every listed value is a single power of two from 4 up to 524288; a value
                // combining two of them, such as 20, falls through to the default branch and is
                // ignored.
                switch (openMode.status) {
                    case 4:
                    case 8:
                    case 16:
                    case 32:
                    case 64:
                    case 128:
                    case 256:
                    case 512:
                    case 1024:
                    case 2048:
                    case 32768:
                    case 65536:
                    case 262144:
                    case 524288:
                        at.setCurrtentSize(openMode.currentSize);
                        at.setTotalSize(openMode.totalSize);
                        at.setApkStatus(openMode.status);
                        at.setApkReason(openMode.reason);
                        // The entry's own download id is passed here, which can differ from
                        // openMode.downloadId when the match came from the game id or the URL.
                        owner.refreshItem(at.getDownloadId());
                        owner.updateItemView(openMode);
                        if ((owner.debug)
                                && openMode.status == 16) {
                            String.format(
                                    "[onPackageStatusChanged]DOWNLOAD_PAUSED current:%s total:%s,for %s",
                                    new Object[]{
                                            Long.valueOf(at.getCurrtentSize()),
                                            Long.valueOf(at.getTotalSize()),
                                            at.getName()});
                        }
                        if ((owner.debug)
                                && openMode.status == 64) {
                            String.format(
                                    "[onPackageStatusChanged]DOWNLOADED current:%s total:%s,for %s",
                                    new Object[]{
                                            Long.valueOf(at.getCurrtentSize()),
                                            Long.valueOf(at.getTotalSize()),
                                            at.getName()});
                        }
                        if ((owner.debug)
                                && (openMode.status == 128)) {
                            String.format(
                                    "[onPackageStatusChanged]MERGING current:%s total:%s,for %s",
                                    new Object[]{
                                            Long.valueOf(at.getCurrtentSize()),
                                            Long.valueOf(at.getTotalSize()),
                                            at.getName()});
                        }
                        if (owner.debug
                                && openMode.status == 512) {
                            String.format(
                                    "[onPackageStatusChanged]MERGED current:%s total:%s,for %s",
                                    new Object[]{
                                            Long.valueOf(at.getCurrtentSize()),
                                            Long.valueOf(at.getTotalSize()),
                                            at.getName()});
                        }
                        if ((owner.debug)
                                && openMode.status == 256) {
                            String.format(
                                    "[onPackageStatusChanged]MERGE_FAILED current:%s total:%s,for %s",
                                    new Object[]{
                                            Long.valueOf(at.getCurrtentSize()),
                                            Long.valueOf(at.getTotalSize()),
                                            at.getName()});
                        }
                        break;
                    case 4096:
                        // The whole list is reloaded through loader 0, with the owner as the
                        // callbacks, rather than one entry being patched. This only happens when
                        // some entry matched.
                        owner.getLoaderManager().restartLoader(0, null, owner);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
