/*
 * On a row click, loads the openSrc URL of the game at the captured position into the activity's
 * web view, then hides the download list. The position is fixed at construction, so each rebind
 * needs a new listener.
 */
package cn.elreza.ko.mobile.adapter;

import android.view.View;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.activity.DownLoadWebActivity;

final class DownloadItemClickListener implements View.OnClickListener {

    final DownloadListAdapter adapter;
    final int position;

    DownloadItemClickListener(DownloadListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Logger logger = DownloadListAdapter.logger;
        DownLoadWebActivity activity = (DownLoadWebActivity) adapter.context;
        String url = adapter.games[position].openSrc;
        activity.webView.loadUrl(url);
        activity.hideDownloadList();
    }
}
