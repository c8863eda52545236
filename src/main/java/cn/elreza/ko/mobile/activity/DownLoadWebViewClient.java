/*
 * Relays WebView page events to DownLoadWebActivity. The page-finished and page-load callbacks
 * both go to its onPageLoadFinished, and page starts for http or https URLs go to
 * onPageLoadStarted. A load error triggers the bottom title's refresh button.
 */
package cn.elreza.ko.mobile.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import cn.elreza.widgets.PageCallbackClient;

final class DownLoadWebViewClient extends PageCallbackClient {

    final DownLoadWebActivity activity;

    private DownLoadWebViewClient(DownLoadWebActivity activity) {
        this.activity = activity;
    }

    DownLoadWebViewClient(DownLoadWebActivity activity, byte b) {
        this(activity);
    }

    /**
     * Both finish callbacks route the URL to onPageLoadFinished.
     */
    @Override
    public final void onPageFinishedUrl(String url) {
        DownLoadWebActivity.onPageLoadFinished(this.activity, url);
    }

    @Override
    public final void onPageLoadUrl(String url) {
        DownLoadWebActivity.onPageLoadFinished(this.activity, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Only URLs starting with "http", which includes "https", reach onPageLoadStarted. Other schemes
        // are ignored here.
        if (url.startsWith("http")) {
            DownLoadWebActivity.onPageLoadStarted(this.activity, url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The superclass handles the error first. performClick then runs the refresh button's
        // click listener on the spot, as if the user had tapped it.
        super.onReceivedError(webView, errorCode, description, failingUrl);
        this.activity.bottomTitle.refreshButton.performClick();
    }
}
