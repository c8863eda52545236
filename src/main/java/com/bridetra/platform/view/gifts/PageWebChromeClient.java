package com.bridetra.platform.view.gifts;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hides the message view's progress (message 1 of its handler) once the page has loaded.
 */
class PageWebChromeClient extends WebChromeClient {
    final MessageView owner;

    PageWebChromeClient(MessageView view) {
        owner = view;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            owner.handler.sendEmptyMessage(1);
        }
    }
}
