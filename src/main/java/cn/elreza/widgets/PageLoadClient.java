/*
 * Tracks page loads for DownloadLayoutWebView2 and sets a 20-second timeout for each page.
 * onPageStarted clears the owner's loaded flag, forwards the event to the owner's callback, and
 * posts message 2 with the URL to the owner's helper. onPageFinished cancels that message and
 * reports the finished URL only while loaded is still false.
 */
package cn.elreza.widgets;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.elreza.ko.log.Logger;

final class PageLoadClient extends WebViewClient {
    final DownloadLayoutWebView2 owner;

    PageLoadClient(DownloadLayoutWebView2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Logger logger = DownloadLayoutWebView2.logger;
        owner.helper.removeMessages(2);
        if (owner.callback != null && !owner.loaded) {
            owner.callback.onPageFinishedUrl(url);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.removeJavascriptInterface("accessibility");
        owner.removeJavascriptInterface("accessibilityTraversal");
        Logger logger = DownloadLayoutWebView2.logger;
        if (owner.callback != null) {
            owner.callback.onPageStarted(view, url, favicon);
        }
        // Any pending timeout is cancelled first, so only one message is queued for each page.
        owner.helper.removeMessages(2);
        owner.loaded = false;
        Message message = new Message();
        message.what = 2;
        Bundle data = new Bundle();
        data.putString("OPEN_WEB_URL", url);
        message.setData(data);
        // If the page does not finish within 20000 ms, the helper receives message 2 with the URL
        // stored under OPEN_WEB_URL.
        owner.helper.sendMessageDelayed(message, 20000);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger logger = DownloadLayoutWebView2.logger;
        // Returning false lets the WebView load every URL itself.
        return false;
    }
}
