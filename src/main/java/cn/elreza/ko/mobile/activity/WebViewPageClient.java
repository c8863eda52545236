/*
 * Connects WebView page events to WebViewActivity's navigation controls. Loading a URL and
 * finishing a page both refresh navigation. A page start whose URL begins with http disables
 * navigation. A load error shows the network-fail view.
 */
package cn.elreza.ko.mobile.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import cn.elreza.widgets.PageCallbackClient;

/* package */ final class WebViewPageClient extends PageCallbackClient {
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onPageLoadUrl(String url) {
        WebViewActivity.refreshNavigation(this.activity);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String errorMessage, String url) {
        super.onReceivedError(webView, errorCode, errorMessage, url);
        // A load error shows the network-failure view.
        this.activity.showNetworkFailView();
    }

    @Override
    public final void onPageStarted(WebView view, final String url, final Bitmap favicon) {
        // The prefix check also matches https. Other schemes, such as file or about, leave
        // navigation unchanged.
        if (url.startsWith("http")) {
            WebViewActivity.disableNavigation(this.activity);
        }
    }

    @Override
    public final void onPageFinishedUrl(String url) {
        WebViewActivity.refreshNavigation(this.activity);
    }
}
