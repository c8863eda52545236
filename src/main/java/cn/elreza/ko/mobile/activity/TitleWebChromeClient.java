/*
 * Extends the progress chrome client so that each page title the WebView reports is stored in the
 * activity's pendingUrl field and shown in titleEdit.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.webkit.WebView;

import cn.elreza.widgets.DownloadLayoutWebView2;
import cn.elreza.widgets.ProgressChromeClient;

final class TitleWebChromeClient extends ProgressChromeClient {
    final DownLoadWebActivity activity;

    public TitleWebChromeClient(DownLoadWebActivity downLoadWebActivity, Context context, DownloadLayoutWebView2 downloadLayoutWebView) {
        super(context, downloadLayoutWebView);
        this.activity = downLoadWebActivity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        // The title is stored first and then read back from the field, so the field and the text
        // box always hold the same string.
        this.activity.pendingUrl = title;
        this.activity.titleEdit.setText(this.activity.pendingUrl);
    }
}
