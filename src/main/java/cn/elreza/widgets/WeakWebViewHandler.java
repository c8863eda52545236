/*
 * Handles message 2, which carries a URL under OPEN_WEB_URL as PageLoadClient's timeout message
 * does, and passes that URL to DownloadLayoutWebView2.onPageLoaded. The owner is held weakly, so a
 * message that arrives after the view has been collected does nothing beyond fetching the logger.
 */
package cn.elreza.widgets;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.log.Logger;

import java.lang.ref.WeakReference;

final class WeakWebViewHandler extends Handler {

    private WeakReference<DownloadLayoutWebView2> ownerRef;

    public WeakWebViewHandler(DownloadLayoutWebView2 owner) {
        ownerRef = new WeakReference<DownloadLayoutWebView2>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        DownloadLayoutWebView2 owner = ownerRef.get();
        if (owner == null) {
            Logger logger = DownloadLayoutWebView2.logger;
        } else if (msg.what == 2) {
            DownloadLayoutWebView2.onPageLoaded(owner, msg.getData().getString("OPEN_WEB_URL"));
        }
    }
}
