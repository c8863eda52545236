/*
 * Shows a web page in a WebViewController under a title bar, as a full-screen activity started
 * with show. onCreate reads the title and URL extras (destroyWatcher), builds the title bar, adds
 * the controller to bdp_content_frame (initWatcher) and queues the page load for 50 ms later
 * (finishActivity2). getViewControllerManager returns null, so when LoginWatchActivity receives
 * login result 0 or -1003, it closes this screen with a plain finish. The controller is destroyed
 * in onPause once the activity is finishing.
 */
package com.baidu.accountsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.accountsdk.controller.ViewControllerManager;
import com.baidu.accountsdk.core.ActivityUtils;
import com.baidu.accountsdk.core.DisplayUtils2;
import com.baidu.accountsdk.core.ResourceUtil;
import com.baidu.accountsdk.core.UrlBuilder;
import com.baidu.accountsdk.core.WebViewController;
import com.baidu.accountsdk.utils.LogUtils;

/**
 * 用于显示网页的Activity。
 */
@SuppressLint("NewApi")
public class WebActivity extends LoginWatchActivity implements View.OnClickListener {

    /**
     * 日志打印时使用的TAG。
     */
    private static final String TAG = "WebActivity";

    /**
     * 标题的内容。
     */
    private static final String EXTRA_TITLE = "TITLE";

    /**
     * 处理地址的内容。
     */
    private static final String EXTRA_URL = "URL";

    protected LayoutInflater layoutInflater;

    private FrameLayout titleFrame;

    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;

    private FrameLayout contentFrame;


    /**
     * Both stay empty strings unless the intent carries non-empty extras, so neither is ever null.
     */
    private String title = "";
    String url = "";

    /**
     * 用于显示网页内容。
     */
    WebViewController webViewController;


    /**
     * 从intent中读取内容。
     */
    private void destroyWatcher() {
        // Null and empty extras both keep the defaults, so the title view and the load never see
        // null.
        String t = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(t)) {
            title = t;
        }
        String u = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(u)) {
            url = u;
        }
        LogUtils.print_i(TAG, "mTitle :" + title + " ,mUrl :" + url);
    }

    /**
     * 将标题内容进行填充。
     *
     * @param displayMode 使用的显示模式。
     */
    private void setupTitleBar(int displayMode) {
        // The same rebuild as at creation: the old title views are removed so findViewById returns
        // the new buttons, which then get this activity as their click listener.
        int titleResoureId = ResourceUtil.getLayoutId(this,
                "bdp_web_title");

        titleFrame.removeAllViews();
        titleFrame.addView(layoutInflater.inflate(titleResoureId, null),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        // 获取标题内容
        backButton = (ImageView) findViewById(ResourceUtil.getViewId(getBaseContext(),
                "bdp_btn_back"));
        closeButton = (ImageView) findViewById(ResourceUtil.getViewId(getBaseContext(),
                "bdp_iv_close"));
        titleView = (TextView) findViewById(ResourceUtil.getViewId(getBaseContext(), "bdp_tv_title"));
        titleView.setText(title);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void initWatcher() {	// 将 webViewController 添加到内容区域。
        contentFrame = (FrameLayout) findViewById(
                ResourceUtil.getViewId(getBaseContext(), "bdp_content_frame"));
        // The controller fills the content frame as a child view; onCreate creates it before this
        // call.
        contentFrame.addView(webViewController,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 延迟50毫秒后加载url。
     */
    private void finishActivity2() {
        // The Runnable runs on the main thread 50 ms later, so after onCreate has returned. The
        // URL passes through UrlBuilder.build before it is loaded.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.print_i(TAG, "load url :" + url);
                webViewController.loadUrl(UrlBuilder.build(WebActivity.this, url));
            }
        }, 50);
    }

    /**
     * 开始 activity 的方法。
     * <p>
     * 参数：<br>
     * context 启动的本 activity 的上下文环境。
     * title 标题内容。
     * url 予处理url。
     * </p>
     */
    public static void show(Context context, String title, String url) {
        // A null title or url is simply left out of the intent. The url passes through
        // UrlBuilder.build before it is stored.
        Intent intent = new Intent(context, WebActivity.class);
        if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);

        }
        if (url != null) {
            intent.putExtra(EXTRA_URL, UrlBuilder.build(context, url));
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
        // start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ViewControllerManager getViewControllerManager() {
        // Returning null makes LoginWatchActivity close this screen with finish() on login events.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            finish();
        } else if (view == backButton) {
            // When the controller reports it could not go back, the back button closes the screen
            // like the close button.
            if (!webViewController.goBack()) {
                finish();
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int displayMode = DisplayUtils2.getDisplayMode(getBaseContext());
        setupTitleBar(displayMode);
        // The controller gets the same display mode as the title bar, so both follow the new
        // configuration.
        webViewController.setDisplayMode(displayMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate registers the login watcher before any view here exists.
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(ResourceUtil.getDrawableId(getBaseContext(), "bdp_transparent"));
        setContentView(ResourceUtil.getLayoutId(getBaseContext(), "bdp_web_frame"));
        ActivityUtils.init(this);

        layoutInflater = LayoutInflater.from(this);
        titleFrame = (FrameLayout) findViewById(ResourceUtil.getViewId(this,
                "bdp_title_frame"));

        // Created before setDisplayMode, initWatcher and the delayed load, all of which use it.
        webViewController = new WebViewController(this);

        // The extras are read first so setupTitleBar can show the title.
        destroyWatcher();
        int displayMode = DisplayUtils2.getDisplayMode(getBaseContext());
        setupTitleBar(displayMode);
        webViewController.setDisplayMode(displayMode);

        initWatcher();

        // 延迟加载页面。
        finishActivity2();
        // Full-size window with no open animation.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            // Destroyed only when finishing, so a pause that keeps the activity alive leaves the
            // page intact. The base class stops the login watcher at this same point.
            webViewController.destroy();
        }
    }
}
