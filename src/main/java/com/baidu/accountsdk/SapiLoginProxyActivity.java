/*
 * Hosts the SAPI login proxy page in a SapiWebView under a title bar and reports the outcome to
 * the activity that started it with show. onCreate builds the layout and title from the
 * EXTRA_ACTION_TITLE and EXTRA_ACTION_URL extras, then startLoginProxy fetches sign info. Only
 * after that succeeds is the web view created and added to bdp_content_frame; 50 ms later it is
 * pointed at the URL. Success returns RESULT_OK and finishes, while failure shows a toast and
 * finishes. Back steps through the web history before closing, and onDestroy detaches and destroys
 * the web view.
 */
package com.baidu.accountsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.accountsdk.core.Accounts;
import com.baidu.accountsdk.core.ActivityUtils;
import com.baidu.accountsdk.core.DisplayUtils2;
import com.baidu.accountsdk.core.LoadingHelper;
import com.baidu.accountsdk.core.LoginCallbackBase;
import com.baidu.accountsdk.core.ResourceUtil;
import com.baidu.accountsdk.core.ToastUtils2;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.LoginResult;
import com.baidu.sapi2.result.SapiResult;
import com.baidu.sapi2.utils.SapiUtils;

@SuppressLint("NewApi")
public class SapiLoginProxyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 标题的内容。
     */
    public static final String EXTRA_ACTION_TITLE = "EXTRA_ACTION_TITLE";

    /**
     * 处理地址的内容。
     */
    public static final String EXTRA_ACTION_URL = "EXTRA_ACTION_URL";


    /**
     * Stays null until sign info succeeds. The delayed load relies on it being set.
     */
    SapiWebView webView;

    /**
     * Created in onCreate and reused each time the title bar is rebuilt.
     */
    protected LayoutInflater layoutInflater;

    private FrameLayout titleFrame;

    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    /**
     * Shared loading indicator: shown while sign info loads, then shown and hidden again by the
     * SapiCallback start and finish events.
     */
    LoadingHelper loadingHelper;
    private FrameLayout contentFrame;
    /**
     * URL from EXTRA_ACTION_URL, passed to loadLoginProxy unchanged. It is null when the extra is
     * missing.
     */
    String actionUrl;
    private String actionTitle;

    /**
     * 从intent中读取内容。
     */
    private void readIntentExtras() {
        // Each value is null when its extra is missing; a null title leaves the title view empty.
        this.actionTitle = getIntent().getStringExtra(EXTRA_ACTION_TITLE);
        this.actionUrl = getIntent().getStringExtra(EXTRA_ACTION_URL);
    }


    /**
     * 将标题内容进行填充。
     *
     * @param displayMode 使用的显示模式。
     */
    private void setupTitleBar(int displayMode) {
        int titleResourceId = ResourceUtil.getLayoutId(this,
                "bdp_web_title");

        // The old title views are removed first, so findViewById below finds only the newly
        // inflated buttons, and the listeners attach to those.
        titleFrame.removeAllViews();
        titleFrame.addView(layoutInflater.inflate(titleResourceId, null),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        // 获取标题内容
        backButton = (ImageView) findViewById(ResourceUtil.getViewId(getBaseContext(), "bdp_btn_back"));
        closeButton = (ImageView) findViewById(ResourceUtil.getViewId(getBaseContext(), "bdp_iv_close"));
        titleView = (TextView) findViewById(ResourceUtil.getViewId(getBaseContext(), "bdp_tv_title"));
        titleView.setText(actionTitle);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }


    private void startLoginProxy() {
        // The indicator covers the asynchronous sign info request.
        loadingHelper.show(null);
        Accounts.getSignInfo(this, new LoginCallbackBase(this) {
            @Override
            protected void onSuccess(Context context) {
                // Order matters: the view must exist before it is attached, and be attached before
                // the delayed load uses it. The indicator is hidden once the load is queued.
                createWebView();
                attachWebView();
                postLoginProxy();
                loadingHelper.dismiss();
            }

            @Override
            protected void onFailure(Context context, int errCode, String errDesc) {
                // On failure no web view is created and the activity stays open with only the
                // title bar, so the user leaves through back or close.
                ToastUtils2.show(context, errDesc);
                loadingHelper.dismiss();
            }
        });
    }

    final void createWebView() {
        webView = new SapiWebView(this);

        // 设置进度条
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, SapiUtils.dip2px(this, 2.0F), 0, 0);
        progressBar.setLayoutParams(params);
        webView.setProgressBar(progressBar);

        // 设置返回回调
        webView.setOnBackCallback(new SapiWebView.OnBackCallback() {
            @Override
            public void onBack() {
                goBackOrFinish();
            }
        });

        // 设置页面结束回调
        webView.setOnFinishCallback(new SapiWebView.OnFinishCallback() {
            @Override
            public void onFinish() {
                finish();
            }
        });
    }

    final void attachWebView() {
        contentFrame = (FrameLayout) findViewById(
                ResourceUtil.getViewId(getBaseContext(), "bdp_content_frame"));
        contentFrame.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 延迟50毫秒后加载登录代理页面。
     */
    final void postLoginProxy() {
        // The Runnable runs on the main thread 50 ms later, after the web view has been attached.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadLoginProxy(new SapiCallback() {
                    @Override
                    public void onSuccess(SapiResult result) {
                        // The result is cast to LoginResult, so this relies on the SDK passing
                        // that type.
                        onLoginSuccess((LoginResult) result);
                    }

                    public void onLoginSuccess(LoginResult result) {
                        // RESULT_OK carries no intent data; the caller learns only that login
                        // succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(SapiResult result) {
                        onLoginFailure((LoginResult) result);
                    }

                    public void onLoginFailure(LoginResult result) {
                        // The message comes from the SAPI result. The activity closes without
                        // setting a result.
                        ToastUtils2.show(SapiLoginProxyActivity.this, result.getResultMsg());
                        SapiLoginProxyActivity.this.finish();
                    }

                    @Override
                    public void onFinish() {
                        loadingHelper.dismiss();
                    }

                    @Override
                    public void onStart() {
                        loadingHelper.show(null);
                    }
                }, actionUrl);
            }
        }, 50);
    }

    /**
     * 如果webview可以后退，则webview后退一步。否则关闭本activity。
     */
    final void goBackOrFinish() {
        // Also covers the case where sign info never succeeded and webView is still null.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    /**
     * Starts this activity for a result, so the caller handles requestCode in its
     * onActivityResult. The title and URL travel in the two extras.
     */
    public static void show(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent(activity, SapiLoginProxyActivity.class);
        intent.putExtra(SapiLoginProxyActivity.EXTRA_ACTION_TITLE, title);
        intent.putExtra(SapiLoginProxyActivity.EXTRA_ACTION_URL, url);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View view) {
        // Close always finishes; back first tries the web history.
        if (view == closeButton) {
            finish();
        } else if (view == backButton) {
            goBackOrFinish();
        }
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The title bar is rebuilt after every configuration change.
        int displayMode = DisplayUtils2.getDisplayMode(getBaseContext());
        setupTitleBar(displayMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent window background. Together with the full-size layout set below, and
        // overridePendingTransition(0, 0) removing the open animation, the page appears without a
        // visible frame change.
        getWindow().setBackgroundDrawableResource(ResourceUtil.getDrawableId(getBaseContext(), "bdp_transparent"));
        setContentView(ResourceUtil.getLayoutId(getBaseContext(), "bdp_web_frame"));
        ActivityUtils.init(this);

        layoutInflater = LayoutInflater.from(this);
        titleFrame = (FrameLayout) findViewById(ResourceUtil.getViewId(this,
                "bdp_title_frame"));

        loadingHelper = new LoadingHelper(this);


        // The extras are read before the title bar is built, because setupTitleBar puts
        // actionTitle on the title view.
        readIntentExtras();
        int displayMode = DisplayUtils2.getDisplayMode(getBaseContext());
        setupTitleBar(displayMode);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.overridePendingTransition(0, 0);

        // Runs last, after loadingHelper and the layout exist, because the sign info callback uses
        // both.
        startLoginProxy();
    }

    @Override
    protected void onDestroy() {
        // The web view is taken out of its parent before it is destroyed. If sign info never
        // succeeded, there is nothing to clean up.
        if (webView != null) {
            if (contentFrame != null) {
                contentFrame.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
