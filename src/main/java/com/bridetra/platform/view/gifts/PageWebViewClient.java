package com.bridetra.platform.view.gifts;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the message's links inside the message view's web view and shows the progress layout while
 * a page starts loading.
 */
class PageWebViewClient extends WebViewClient {
    final MessageView owner;

    PageWebViewClient(MessageView view) {
        owner = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        owner.progressLayout.setVisibility(View.VISIBLE);
    }
}
