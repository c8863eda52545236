/*
 * Stand-in for the vendor platform SDK's container activity (com.bridetra.platform.ui.DKContainerActivity),
 * not in the tree. It registers itself as the platform's current activity and shows, by its extras:
 * "dk_view_type" (a ViewType name) the gifts or message view, with "dk_view_data" passed to its
 * onCreate; otherwise "dk_operate_url" in a web view (function_code 10001 operate page, 10002 game
 * detail). loadData loads a view's data from the platform server and reports it to the view.
 */
package com.bridetra.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.constant.EventType;
import com.bridetra.platform.constant.ViewType;
import com.bridetra.platform.manager.ErrorCodeManager;
import com.bridetra.platform.model.DataModel;
import com.bridetra.platform.net.HttpRequester;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.request.RequestError;
import com.bridetra.platform.util.Constants;
import com.bridetra.platform.util.DataCache;
import com.bridetra.platform.view.BaseView;
import com.bridetra.platform.view.gifts.GiftsView;
import com.bridetra.platform.view.gifts.MessageView;

public class DKContainerActivity extends Activity {
    private BaseView platformView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DKPlatform.getInstance().getActivityHolder().setActivity(this);
        String viewType = getIntent().getStringExtra("dk_view_type");
        if (ViewType.VT_DeskToolsGiftsView.name().equals(viewType)) {
            platformView = new GiftsView(this);
        } else if (ViewType.VT_DeskToolsMessageView.name().equals(viewType)) {
            platformView = new MessageView(this);
        }
        if (platformView != null) {
            platformView.onCreate(getIntent().getSerializableExtra("dk_view_data"));
            setContentView(platformView.getRootView());
        } else {
            WebView webView = new WebView(this);
            webView.setWebViewClient(new WebViewClient());
            String url = getIntent().getStringExtra("dk_operate_url");
            if (url != null) {
                webView.loadUrl(url);
            }
            setContentView(webView);
        }
    }

    /** Loads the data of the event for the view and reports the outcome to the callback. */
    public void loadData(ViewType viewType, EventType eventType, Object params, final BaseView callback) {
        if (eventType == EventType.ET_LoadGiftsData) {
            String json = ErrorCodeManager.getInstance().buildParams(DKPlatform.getInstance().getAppId(),
                    DataCache.getAppName(this), DataCache.getAppKey(this));
            HttpRequester.getInstance().request(Constants.DK_GIFTS_URL, HttpRequester.CODE_GIFTS, json,
                    new RequestCallback() {
                        @Override
                        public void onError(int requestCode, int status, int errorCode, String message) {
                            if (errorCode == 504) {
                                callback.onEvent(EventType.ET_LoadFailedByTimeOut, null);
                            } else if (errorCode == 1001) {
                                callback.onEvent(EventType.ET_LoadFailedByNetwork, null);
                            } else if (errorCode == 1004) {
                                callback.onEvent(EventType.ET_LoadFailedByNeedLogin, null);
                            } else {
                                callback.onEvent(EventType.ET_LoadFailedByOther, new RequestError(errorCode, message));
                            }
                        }

                        @Override
                        public void onProgress(long amountOfWork, long progress, int requestCode) {
                        }

                        @Override
                        public void onResult(ResponseData responseData, int requestCode) {
                        }

                        @Override
                        public void onSuccess(int requestCode, DataModel dataModel, int errorCode) {
                            callback.onEvent(EventType.ET_LoginSucess, dataModel);
                        }
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (platformView != null) {
            platformView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DKPlatform.getInstance().getActivityHolder().setActivity(this);
        if (platformView != null) {
            platformView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (platformView != null) {
            platformView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (platformView != null) {
            platformView.onDestroy();
        }
        if (DKPlatform.getInstance().getActivityHolder().getActivity() == this) {
            DKPlatform.getInstance().getActivityHolder().setActivity(null);
        }
    }
}
