/*
 * Configures a WebView with a horizontal progress bar that stays at the top of the visible area,
 * and turns on zoom, wide viewport, JavaScript and DOM storage. setDownloadCallback installs a
 * PageLoadClient the first time it is given a callback. onPageLoaded marks the page loaded, fills
 * and fades out the bar, and notifies that callback. setChromeCallback wraps a
 * ProgressChromeClient in a ForwardingChromeClient. onScrollChanged moves the bar to the current
 * scroll offset so it doesn't scroll away with the page.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import android.support.v4.content.ContextCompat;

public class DownloadLayoutWebView2 extends WebView {
    static final Logger logger = Logger.getLogger(DownloadLayoutWebView2.class);
    PageCallbackClient callback;
    WeakWebViewHandler helper;
    public ProgressBar progressBar;
    public boolean loaded;

    public DownloadLayoutWebView2(Context context) {
        super(context);
        initView(context);
    }

    public DownloadLayoutWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadLayoutWebView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @SuppressWarnings("deprecation")
    private void initView(Context context) {
        View view = new LinearLayout(context);
        WebView webView = new WebView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        ((LinearLayout) view).addView(webView, layoutParams1);

        // Setting ProgressBar
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // Replaces the default horizontal style's drawable with the app's own.
        Drawable d = ContextCompat.getDrawable(context,
                R.drawable.download_webview_progressbar);

        progressBar.setProgressDrawable(d);
        int barHeight = context.getResources().getDimensionPixelOffset(
                R.dimen.ko_dimen_8px);

        // WebView is an AbsoluteLayout, so the bar is placed at x 0, y 0 with AbsoluteLayout
        // params. onScrollChanged casts back to this type.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, barHeight, 0, 0));
        this.addView(progressBar);

        WebSettings settings = this.getSettings();
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Removes any interface registered under this name so page script cannot call it.
        removeJavascriptInterface("searchBoxJavaBridge_");
        // Pages start at 80 percent scale.
        setInitialScale(80);

        // Every request reports this fixed mobile user agent in place of the device's default.
        settings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.2.1; en-ca; LG-P505R Build/FRG83) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");

        helper = new WeakWebViewHandler(this);
    }

    /**
     * Marks loading as finished, fades out the progress bar and notifies the callback.
     */
    static void onPageLoaded(DownloadLayoutWebView2 view, String url) {
        view.loaded = true;
        view.progressBar.setProgress(100);
        // Clears any running animation before the fade-out is attached.
        view.progressBar.clearAnimation();
        view.progressBar.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.ko_alpha_out));
        // setAnimation alone only schedules the animation, so it is started here straight away.
        view.progressBar.getAnimation().start();
        // The callback stays null until setDownloadCallback is given one.
        if (view.callback != null) {
            view.callback.onPageLoadUrl(url);
        }
    }

    /**
     * Sets the page callback once and installs a {@link PageLoadClient}.
     */
    public final void setDownloadCallback(PageCallbackClient callback) {
        // Once a non-null callback is set, later calls are ignored. If null is passed, a client is
        // still installed, and a later call can set the callback and install another.
        if (this.callback == null) {
            this.callback = callback;
            setWebViewClient(new PageLoadClient(this));
        }
    }

    /**
     * Installs a {@link ForwardingChromeClient} that reports to the given callback.
     */
    public final void setChromeCallback(ProgressChromeClient callback) {
        // Unlike the download callback, each call replaces the previous chrome client.
        setWebChromeClient(new ForwardingChromeClient(this, callback));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        // l and t are the new scroll offsets. Scrolling to y=300 moves the bar to y=300, the top
        // of the visible area.
        params.x = l;
        params.y = t;
        progressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
