/*
 * ProgressChromeClient for WebViewActivity that keeps the superclass progress handling but
 * overrides onReceivedTitle with an empty body, so page titles reported by the WebView are
 * ignored.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.webkit.WebView;

import cn.elreza.widgets.DownloadLayoutWebView2;
import cn.elreza.widgets.ProgressChromeClient;

/**
 * 忽略标题变化的ProgressChromeClient
 */
/* package */ final class WebViewChromeClient extends ProgressChromeClient {
    /**
     * 需要记录下来的Activity
     */
    final  WebViewActivity activity;
    /**
     * WebViewChromeClient
     * @param activity 记录页面
     * @param context 上下文
     * @param webView 展示
     */
    /* package */ WebViewChromeClient(final  WebViewActivity activity, Context context, final DownloadLayoutWebView2 webView) {
        // The context and web view go to the superclass. Only the activity is kept here.
        super(context, webView);
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
    }
}
