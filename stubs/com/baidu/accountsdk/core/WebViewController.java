/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the web view frame of WebActivity.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class WebViewController extends FrameLayout
{
    private final WebView webView;
    private int displayMode;

    public WebViewController(Activity activity)
    {
        super(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url)
    {
        webView.loadUrl(url);
    }

    /**
     * @return false when there is no page to go back to
     */
    public boolean goBack()
    {
        if (webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * DisplayUtils2's mode (0 portrait, 1 landscape); the page fills the frame in both.
     */
    public void setDisplayMode(int displayMode)
    {
        this.displayMode = displayMode;
    }

    public void destroy()
    {
        removeView(webView);
        webView.destroy();
    }
}
