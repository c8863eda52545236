/*
 * Forwards a download-button click to the owning DownLoadWebActivity's checkSpaceAndDownload. It
 * carries no position, so one instance serves a row for that row's whole life.
 */
package cn.elreza.ko.mobile.adapter;

import android.view.View;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.activity.DownLoadWebActivity;

final class DownloadButtonClickListener implements View.OnClickListener {

    final DownloadListAdapter adapter;

    DownloadButtonClickListener(DownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Logger logger = DownloadListAdapter.logger;

        DownLoadWebActivity activity = (DownLoadWebActivity) adapter.context;
        activity.checkSpaceAndDownload();
    }

};
