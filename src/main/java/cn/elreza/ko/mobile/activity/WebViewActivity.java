/*
 * Web page viewer with a bottom bar of back, forward and refresh controls. The URL comes from the
 * webUrl intent extra. It is loaded on create, after the network returns and when onLoadComplete
 * fires. With no network at create time, only a toast is shown and no layout is set. Two static
 * helpers let other classes in the package disable the bottom controls, or re-enable them to match
 * the web view's history.
 */
package cn.elreza.ko.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.widgets.DownloadLayoutWebView2;
import cn.elreza.widgets.DownloadListBottomTitle;

public class WebViewActivity extends KoCoreBaseActivity implements View.OnClickListener {
    private static final Logger LOGGER = Logger.getLogger(WebViewActivity.class);
    private String url;
    public DownloadLayoutWebView2 webView;
    private LinearLayout noNetworkLayout;
    DownloadListBottomTitle bottomTitle;

    /**
     * Turns all three controls off; it does nothing while the bottom bar has not been found.
     */
    static void disableNavigation(WebViewActivity activity) {
        if(activity.bottomTitle != null) {
            activity.bottomTitle.setBackEnabled(false);
            activity.bottomTitle.setNextEnabled(false);
            activity.bottomTitle.setRefreshEnabled(false);
        }
    }

    private void loadPage(String url) {
        // TextUtils.isEmpty covers both null and "", so a missing URL shows a toast instead of
        // loading.
        if(!TextUtils.isEmpty(url)) {
           this.webView.loadUrl(url);
        } else {
            ToastUtils.showToast(this.getApplicationContext(), R.string.ko_url_is_null);
        }

    }

    /**
     * Back and forward are only ever switched on here; if history no longer allows them, they keep
     * their previous state. Refresh is always enabled.
     */
    static void refreshNavigation(WebViewActivity activity) {
        if(activity.bottomTitle != null && activity.webView != null) {
            if(activity.webView.canGoBack()) {
                activity.bottomTitle.setBackEnabled(true);
            }
            if(activity.webView.canGoForward()) {
                activity.bottomTitle.setNextEnabled(true);
            }
            activity.bottomTitle.setRefreshEnabled(true);
        }
    }

    @Override
    public final void onNetworkChanged(boolean networkAvailable) {
        super.onNetworkChanged(networkAvailable);
        // On reconnect both failure views are hidden and the stored URL is loaded again; a null
        // url leads to the null-URL toast.
        if(networkAvailable) {
            if(this.noNetworkLayout != null) {
                this.noNetworkLayout.setVisibility(View.GONE);
            }
            this.hideNetworkFailView();
            this.loadPage(this.url);
        } else {
            this.showNetworkFailView();
        }

    }
    @Override
    @SuppressLint("addJavascriptInterface")
    public final void initActionBar() {
        super.initActionBar();
        ActionBarView actionBarView = (ActionBarView)this.findViewById(R.id.ko_actionbar);
        actionBarView.setBackgroundColor(this.getResources().getColor(R.color.transparent));
        // The generic title is cleared, and the action bar view gets a title chosen by the
        // distribution channel.
        this.setActionBarTitle("");
        if ("BaiduAssistant".equals(AppUtils.getKOChannel(this))) {
            actionBarView.setTitle(this.getString(R.string.ko_home_activity_title_name2));
        } else {
            actionBarView.setTitle(this.getString(R.string.ko_home_activity_title_name));
        }
        this.webView = (DownloadLayoutWebView2)this.findViewById(R.id.webViewcontent);
        // Both callbacks are attached before onCreate loads any URL, so the first page already
        // reports through them.
        this.webView.setDownloadCallback(new WebViewPageClient(this));
        this.webView.setChromeCallback(new WebViewChromeClient(this, this,webView));
        this.noNetworkLayout = (LinearLayout) this.findViewById(R.id.no_network_tip_ll);
        // The no-network tip starts hidden; onNetworkChanged hides it again on reconnect.
        this.noNetworkLayout.setVisibility(View.GONE);
        this.hideNetworkFailView();
        this.bottomTitle = (DownloadListBottomTitle)this.findViewById(R.id.download_layout_bottom_title);
        this.bottomTitle.setBackClickListener(this);
        this.bottomTitle.setNextClickListener(this);
        this.bottomTitle.setRefreshClickListener(this);
    }

    @Override
    public final void onLoadComplete() {
        this.loadPage(this.url);
    }

    @Override
    public void onClick(View view) {
        // Back and forward act only when history allows them; refresh reloads the current page.
        if(this.bottomTitle.backButton == view) {
            if(this.webView != null && this.webView.canGoBack()) {
                this.webView.goBack();
            }
        } else if(this.bottomTitle.nextButton == view) {
            if(this.webView != null && this.webView.canGoForward()) {
                this.webView.goForward();
            }
        } else if(this.bottomTitle.refreshButton == view && this.webView != null) {
            this.webView.reload();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a network the layout is never set, so only the toast appears and none of the
        // views are created.
        if(!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(this, cn.elreza.ko.mobile.arenalibrary.R.string.ko_network_not_available);
        } else {
            this.setContentView(R.layout.webviewactivity);
            this.initActionBar();
            Intent localIntent = this.getIntent();
            // A missing or empty webUrl extra leaves url null and nothing is loaded.
            if(localIntent.hasExtra("webUrl") && localIntent.getStringExtra("webUrl").length() > 0) {
                this.url = localIntent.getStringExtra("webUrl");
                // Pages whose URL ends with that file name get 250% text zoom, and
                // setInitialScale(0) keeps the WebView's default scale.
                if(this.url.endsWith("treaty_yhxy.html")) {
                    this.webView.getSettings().setTextZoom(250);
                    this.webView.setInitialScale(0);
                }

                this.loadPage(this.url);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
