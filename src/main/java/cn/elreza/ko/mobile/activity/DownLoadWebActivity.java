/*
 * Lets the user browse a web page for a game file, fetches matching search results from a server
 * and starts the download of the chosen game. onCreate checks the intent extras and calls
 * initActionBar, which binds the views, attaches the web view callbacks and loads the start url.
 * needSearch links navigation and search: it is set on create, and by back, next or refresh while
 * there are no results, and onPageLoadFinished clears it and posts one search. The static helpers
 * take the activity as an argument and work on its fields directly.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.bnet.request.ResultRequestWorker;
import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.adapter.DownloadListAdapter;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.GameInfo;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.tv.app.DialogFinishClickListener;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.app.NoopClickListener;
import cn.elreza.ko.tv.baidu.ExtraKeys;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.widgets.DownloadLayoutWebView2;
import cn.elreza.widgets.DownloadListBottomTitle;
import cn.elreza.widgets.DownloadListResultTitle;

/**
 * Small browser for searching and downloading a game.
 */
public class DownLoadWebActivity extends KoCoreBaseActivity implements View.OnClickListener {
    final Logger logger = Logger.getLogger(DownLoadWebActivity.class);
    private boolean initFailed;

    /**
     * Starts as an empty array, so the length checks in onClick, onNetworkChanged and
     * showSearchResults see zero results before any search returns.
     */
    GameInfo[] gameList = new GameInfo[0];

    String title;
    String url;
    Game game;
    String pendingUrl;

    ActionBarView webActionBar;
    DownloadListResultTitle resultTitle;
    DownloadListBottomTitle bottomTitle;
    public DownloadLayoutWebView2 webView;

    /**
     * Updated with the page url when a load starts and again when it finishes, but only while
     * bottomTitle is bound.
     */
    String currentUrl;
    View defaultBgView;
    private View downListView;
    EditText titleEdit;
    Button emptyRefreshButton;
    private Button settingsButton;
    View emptyView;
    boolean needSearch;

    /**
     * 显示底部title
     */
    final void showBottomTitle() {
        if (bottomTitle != null) {
            if (bottomTitle.getVisibility() != View.VISIBLE) {
                bottomTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * show download list
     */
    final void showDownloadList() {

        // Hides the result title and the bottom title first, so that only the list and its
        // backdrop show while the list is open.
        initNetworkFailViews();
        resetDownloadState();
        // defaultBgView is null until initActionBar runs, and then nothing is animated.
        if (defaultBgView != null) {
            // The list slides in from the bottom while its backdrop fades in; each view has its
            // animation cleared first, so a running animation is replaced.
            Animation in = AnimationUtils.loadAnimation(this, R.anim.ko_bottom_in);
            downListView.clearAnimation();
            downListView.setAnimation(in);
            defaultBgView.setVisibility(View.VISIBLE);

            in = AnimationUtils.loadAnimation(this, R.anim.ko_alpha_in);
            findViewById(R.id.download_default_downlist_bg).clearAnimation();
            findViewById(R.id.download_default_downlist_bg).setAnimation(in);
        }
    }

    /**
     * Copies the chosen search result into the game to download.
     */
    static void applySearchResult(DownLoadWebActivity activity, GameInfo info) {
        // A null result is ignored. The type comes from the existing game, and any type above 7
        // only shows the unsupported-file toast and leaves the game unchanged.
        if (info != null) {
            activity.game.toString();
            int type = activity.game.getType();
            if (type > 7) {
                ToastUtils.showToast(activity, activity.getString(R.string.ko_unsurport_file), 1);
            } else {
                // Otherwise the path is the ROM folder for that type, and the file id, size and
                // names come from the result; fileSize is a string, so a non-numeric value makes
                // Long.parseLong throw NumberFormatException after the file id is set but before
                // the names and path are.
                String path = StoragePaths.getInstance(activity).getRomPath(activity, type);
                activity.game.setFileCid(info.fileCid);
                activity.game.setFileSize(Long.parseLong(info.fileSize));
                activity.game.setName(info.gameName);
                activity.game.setNameEn(info.gameNameEn);
                activity.game.setFilePath(path);
            }
        }
    }

    static void onPageLoadStarted(DownLoadWebActivity activity, String pageUrl) {
        // All three navigation buttons are disabled while a page loads; onPageLoadFinished turns
        // them back on.
        if (activity.bottomTitle != null) {
            activity.bottomTitle.setBackEnabled(false);
            activity.bottomTitle.setNextEnabled(false);
            activity.bottomTitle.setRefreshEnabled(false);
            activity.currentUrl = pageUrl;
        }
    }

    static void onPageLoadFinished(DownLoadWebActivity activity, String pageUrl) {
        // The flag is cleared before the request goes out, so later page loads do not repeat the
        // search until back, next, refresh or requestSearch set it again.
        if (activity.needSearch) {
            activity.needSearch = false;
            // Builds a POST to searchSooRom.do on the configured server, with neither the
            // parameters nor the response encrypted. It identifies the app by channel and version
            // and the game by id and name, and the reply is parsed as a GameInfo array and handed
            // to DownLoadWebCallback.
            String searchUrl = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/searchSooRom.do";
            PlainOpenServerRequest request = new PlainOpenServerRequest(searchUrl, (byte) 0);
            request.isParamRequireEncrypt = false;
            request.put("pid", 13);
            request.put("channel", AppUtils.getKOChannel(activity));
            request.put("version", AppUtils.getVersionCode(activity));
            request.put("versionName", AppUtils.getVersionName(activity));
            request.put("gameID", "" + activity.game.getID());
            request.put("gameName", "" + activity.game.getName());
            ResultRequestWorker loader = new ResultRequestWorker<>();
            loader.isResponseEncrypted = false;
            loader.doPostRequest(activity, request, GameInfo[].class, new DownLoadWebCallback(activity));
        }
        if (activity.bottomTitle != null && activity.webView != null) {
            // Back and next are enabled only when the web view history allows them, while refresh
            // is enabled after every finished load.
            if (activity.webView.canGoBack()) {
                activity.bottomTitle.setBackEnabled(true);
            }
            if (activity.webView.canGoForward()) {
                activity.bottomTitle.setNextEnabled(true);
            }
            activity.bottomTitle.setRefreshEnabled(true);
            activity.currentUrl = pageUrl;
        }
    }

    static void showSearchResults(DownLoadWebActivity activity) {
        // Replaces the list adapter with one over gameList and shows the result count in both the
        // result title and the action bar. For example, three results format
        // ko_download_title_show with "3". The empty view is shown only when there are no results.
        activity.emptyView.setVisibility(View.GONE);
        DownloadListAdapter adapter = new DownloadListAdapter(activity, activity.gameList);
        ((ListView) activity.findViewById(R.id.download_layout_listview)).setAdapter(adapter);
        activity.resultTitle.setCount(activity.gameList.length);
        if (activity.gameList == null || activity.gameList.length <= 0) {
            activity.emptyView.setVisibility(View.VISIBLE);
        }
        String titleText = activity.getResources().getString(R.string.ko_download_title_show, "" + activity.gameList.length);
        activity.webActionBar.setTitle(titleText);
    }

    /**
     * Only sets the flag; the search itself is sent on the next onPageLoadFinished. Always returns
     * true.
     */
    static boolean requestSearch(DownLoadWebActivity activity) {
        activity.needSearch = true;
        return true;
    }

    final void initNoDataView() {
        // Reached from a click on the result title: it hides the result and bottom titles and
        // reopens the download list with its animations.
        initNetworkFailViews();
        resetDownloadState();
        showDownloadList();
    }

    static void showResultTitle(DownLoadWebActivity activity) {
        if (activity.resultTitle != null && activity.resultTitle.getVisibility() != View.VISIBLE) {
            activity.resultTitle.setVisibility(View.VISIBLE);
        }
    }

    static void showDownloadErrorDialog(DownLoadWebActivity activity) {
        // Skips the dialog if the activity is already finishing, so no window is shown for an
        // activity that is going away.
        if (!activity.isFinishing()) {
            PromptDialog dialog = new PromptDialog(activity);
            // The dialog intercepts the back key and has no cancel button, so the only way out is
            // the confirm button, handled by DownLoadWebDialogClickListener.
            dialog.setInterruptBackKey(true);
            dialog.setTitle(R.string.ko_prompt);
            dialog.setMessage(R.string.ko_download_dialog_message);
            dialog.addConfirmButton(R.string.ko_tip_show_dialog_sure, new DownLoadWebDialogClickListener(activity, dialog));
            dialog.hideCancelButton();
            dialog.show();
            dialog.initView();
        }
    }

    /**
     * Only makes the result title INVISIBLE, which keeps its space in the layout, while
     * resetDownloadState hides the bottom title with GONE.
     */
    private void initNetworkFailViews() {
        if (resultTitle != null) {
            if (resultTitle.getVisibility() != View.INVISIBLE) {
                resultTitle.setVisibility(View.INVISIBLE);
            }
        }
    }

    final void resetDownloadState() {
        if (bottomTitle != null) {
            if (bottomTitle.getVisibility() != View.GONE) {
                bottomTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onNetworkChanged(boolean networkAvailable) {
        super.onNetworkChanged(networkAvailable);
        // Shows the empty view when the network drops and there are no results to keep showing.
        // emptyView is bound in initActionBar.
        if (!networkAvailable && !emptyView.isShown()) {
            if (gameList == null || gameList.length == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public final void initActionBar() {
        super.initActionBar();
        setActionBarTitle(title);

        Button backBtn = (Button) findViewById(R.id.ko_actionbar_iv_back);
        emptyView = findViewById(R.id.ko_center_pager_empty_lyt);


        settingsButton = (Button) findViewById(R.id.ko_home_empyt_btn_settings);
        emptyRefreshButton = (Button) findViewById(R.id.ko_center_pager_empyt_btn_refresh);
        backBtn.setOnClickListener(new DownLoadWebClickListener(this));
        emptyRefreshButton.setOnTouchListener(new DownLoadWebTouchListener(this));

        titleEdit = (EditText) findViewById(R.id.download_et_title);
        // TYPE_NULL keeps the soft keyboard from opening for the title field; its clicks and focus
        // changes go to their own listeners instead.
        titleEdit.setInputType(android.text.InputType.TYPE_NULL);
        titleEdit.setText(title);
        titleEdit.setOnClickListener(new DownLoadWebTextClickListener(this));

        titleEdit.setOnFocusChangeListener(new DownLoadWebFocusListener(this));

        webActionBar = (ActionBarView) findViewById(R.id.ko_web_actionbar);

        webView = (DownloadLayoutWebView2) findViewById(R.id.download_layout_webview);
        // Page events, download starts and Chrome callbacks go to helper objects that hold this
        // activity, and loading of the intent url starts here.
        webView.setDownloadCallback(new DownLoadWebViewClient(this, (byte) 0));
        webView.setDownloadListener(new DownloadStartListener(this, (byte) 0));
        webView.setChromeCallback(new TitleWebChromeClient(this, this, webView));
        webView.loadUrl(url);

        defaultBgView = findViewById(R.id.download_default_bg);
        defaultBgView.setOnClickListener(this);

        downListView = findViewById(R.id.download_default_downlist);
        downListView.setOnClickListener(this);

        resultTitle = (DownloadListResultTitle) findViewById(R.id.download_layout_result_title);
        // The count stays at 0 until a search returns.
        resultTitle.setCount(0);
        resultTitle.setOnClickListener(this);

        bottomTitle = (DownloadListBottomTitle) findViewById(R.id.download_layout_bottom_title);
        bottomTitle.setBackClickListener(this);
        bottomTitle.setNextClickListener(this);
        bottomTitle.setRefreshClickListener(this);

        // While the page loads, the web action bar shows the loading text; showSearchResults later
        // replaces it with the result count.
        String wap_title = getResources().getString(R.string.ko_download_title_load);
        webActionBar.setTitle(wap_title);
        //隐藏返回键
        webActionBar.setBackBtnVisibility(false);

        emptyRefreshButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    public final void checkSpaceAndDownload() {
        // The download event is reported before the space check, so it is sent even when the
        // download is refused.
        LoginStateInitializer stats = new LoginStateInitializer();
        stats.setEventId("down_Game_From_Search_Web");
        stats.setGameVersion("" + game.getVersionCode());
        stats.setGameId(game.getID() + "");
        KoReporter.report(getApplicationContext(), stats);
        // The selected device needs 20% headroom over the combined source and file size. For
        // example, a 100 MB source plus a 50 MB file needs at least 180 MB free.
        long needSpace = game.getSourceFileSize() + game.getFileSize();
        boolean avaliable = StoragePaths.getInstance(this).selectDevice(this).availableSize >= needSpace * 1.2;

        boolean downloadAvailable = true;
        if (!avaliable) {
            downloadAvailable = false;
            // With more than one external storage, a dialog offers to change the download path or
            // confirm. With only one, a toast is shown and the activity finishes.
            if (FileSystemUtils.getExternalStorageList(this).size() > 1) {
                PromptDialog dialog = new PromptDialog(this, cn.elreza.ko.core.R.style.PromptDialog);
                dialog.setMessage(getString(cn.elreza.ko.core.R.string.ko_no_memery));
                dialog.addCancelButton(cn.elreza.ko.core.R.string.ko_modif_download_path, new NoopClickListener(this));
                dialog.addConfirmButton(cn.elreza.ko.core.R.string.ko_confirm, new DialogFinishClickListener(this, dialog, this));
                dialog.show();
                dialog.initView();
            } else {
                ToastUtils.showToast(this, cn.elreza.ko.core.R.string.ko_toast_space_not_enough);
                finish();
            }
        }

        if (downloadAvailable) {
            // The file path is set to the ROM folder for the game type before the game is handed
            // to KoGameManager.
            String path = StoragePaths.getInstance(this).getRomPath(this, game.getType());
            game.setFilePath(path);
            KoGameManager.getInstance().downloadGame(game);

            // the emulator core for this type is not loaded yet: prepare it again
            if (game.getType() == 5) {
                if(!EmulatorManager.getInstance().isLoaded(game.getType())){
                    EmulatorManager.getInstance();
                    getApplicationContext();
                    EmulatorManager.reset();
                }
            }
            //判断网络并且弹出对话框
            if (isWifiDownloadEnabled()) {
                show3gDownloadDialog(game.getID(), true);
            } else {
                finish();
            }
        }
    }

    /**
     * 关闭下载列表
     */
    public final void hideDownloadList() {
        // Runs only while the backdrop is showing. It fades the backdrop out, slides the list out,
        // and gives the slide-out animation's events to DownLoadWebAnimationListener.
        if (defaultBgView != null) {
            if (defaultBgView.getVisibility() != View.GONE) {
                Animation alphaout = AnimationUtils.loadAnimation(this, R.anim.ko_alpha_out);
                findViewById(R.id.download_default_downlist_bg).clearAnimation();
                findViewById(R.id.download_default_downlist_bg).setAnimation(alphaout);

                final Animation in = AnimationUtils.loadAnimation(this, R.anim.ko_bottom_out);
                downListView.clearAnimation();
                downListView.setAnimation(in);
                in.setAnimationListener(new DownLoadWebAnimationListener(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on the list itself are ignored, so only a tap on the backdrop outside the list
        // closes it.
        if (v != downListView) {
            if (defaultBgView == v) {
                hideDownloadList();
            } else if (bottomTitle.backButton == v) {
                if (webView != null) {
                    if (gameList == null || gameList.length <= 0) {
                        needSearch = true;
                    }
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                }
            } else if (bottomTitle.nextButton == v) {
                if (webView != null) {
                    if (gameList == null || gameList.length <= 0) {
                        needSearch = true;
                    }
                    if (webView.canGoForward()) {
                        webView.goForward();
                    }
                }
            } else if (bottomTitle.refreshButton == v) {
                if (webView != null) {
                    if (gameList == null || gameList.length <= 0) {
                        needSearch = true;
                    }
                    webView.reload();
                }
            } else if (resultTitle == v) {
                initNoDataView();
            } else if (v == emptyRefreshButton) {
                // Without a network only a toast is shown. Otherwise the list closes and
                // DownLoadWebLoadRunnable runs 200 ms later on this thread's looper.
                if (!NetWorkManager.getInstance().hasNetwork()) {
                    ToastUtils.showToast(this, R.string.ko_network_not_available);
                } else {
                    hideDownloadList();
                    (new Handler()).postDelayed(new DownLoadWebLoadRunnable(this), 200);
                }
            } else if (v == settingsButton) {
                openWifiSettings();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_download_layout);

        Intent intent = getIntent();
        // A missing intent, or a missing title, url or game, ends the same way: a toast,
        // initFailed set and finish. After that none of the view setup below runs.
        if (intent == null) {
            ToastUtils.showToast(this, R.string.ko_download_error_eixt);
            initFailed = true;
            finish();
        } else {
            title = intent.getStringExtra("INTENT_DOWNLOAD_TITLENAME");
            url = intent.getStringExtra("INTENT_DOWNLOAD_WEBVIEW_URL");
            game = (Game) getIntent().getSerializableExtra(ExtraKeys.parentKeyFirst);
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url) || game == null) {
                ToastUtils.showToast(this, R.string.ko_download_error_eixt);
                initFailed = true;
                finish();
            } else {
                new StringBuilder("mGame = ").append(game);
                LoginStateInitializer stats = new LoginStateInitializer();
                stats.setEventId("open_Game_Search_Page");
                stats.setGameVersion("" + game.getVersionCode());
                stats.setGameId(game.getID() + "");
                KoReporter.report(getApplicationContext(), stats);
            }
        }
        // initActionBar must run first because it assigns defaultBgView and bottomTitle, which the
        // next lines use. needSearch is set so that the first finished page load sends the search.
        if (!initFailed) {
            initActionBar();
            needSearch = true;
            showLoading();
            defaultBgView.setVisibility(View.GONE);
            showBottomTitle();
            initNetworkFailViews();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
