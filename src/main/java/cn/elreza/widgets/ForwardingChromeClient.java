/*
 * Relays WebChromeClient progress and title callbacks to an optional ProgressChromeClient. The
 * listener runs before the base progress handler and after the base title handler. A null listener
 * leaves only the default behavior.
 */
package cn.elreza.widgets;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ForwardingChromeClient extends WebChromeClient {

    final DownloadLayoutWebView2 owner;

    final ProgressChromeClient listener;

    ForwardingChromeClient(DownloadLayoutWebView2 owner, ProgressChromeClient listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (listener != null) {
            listener.onProgressChanged(view, newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onReceivedTitle(view, title);
        }
    }
}
