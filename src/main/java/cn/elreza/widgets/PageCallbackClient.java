/*
 * Abstract WebViewClient for page callbacks. PageLoadClient calls its onPageStarted and
 * onPageFinishedUrl as pages load.
 */
package cn.elreza.widgets;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class PageCallbackClient extends WebViewClient {

    public abstract void onPageFinishedUrl(String url);

    public abstract void onPageLoadUrl(String url);

    @Override
    public abstract void onPageStarted(WebView view, String url, Bitmap favicon);

}
