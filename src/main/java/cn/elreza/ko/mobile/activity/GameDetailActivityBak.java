/*
 * Shows the detail page of one game, whose id comes from the launching intent. onCreate binds the
 * views and listeners and then calls initNoDataView, which sends a getOnlineGameInfo.do request
 * with a TopRankRequestCallback bound to this activity. The static entry points onDetailLoaded and
 * showLoadFailed take the activity and fill the page or show the empty view. On success the fields
 * of detail are copied into a Game, and initNetworkFailViews stacks three fragments (summary,
 * online players, strategy) in one container, showing one of them as a tab. The static
 * detailLoaded flag decides whether a request is sent; network changes, a new intent and onCreate
 * all reset or set it before asking again.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.bnet.RankManager;
import cn.elreza.ko.bnet.request.OpenServerRequest;
import cn.elreza.ko.entry.GameInfo;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.KoMobileApplication;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.helper.DownloadListenerRegistry;
import cn.elreza.ko.mobile.fragments.GameStrategyFragment;
import cn.elreza.ko.mobile.fragments.OnlinePlayerFragment;
import cn.elreza.ko.mobile.fragments.SummaryFragment;
import cn.elreza.ko.mobile.widgets.CenterPagerScrollListener;
import cn.elreza.ko.mobile.widgets.CenterPagerStickyLayout;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.ExtraKeys;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.AppBasicUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ToastUtils;

import java.util.LinkedList;

/**
 * Registered as pagerLayout's scroll listener in onCreate, so the sticky layout's scroll fraction
 * drives the action bar's transparency in onScrollFractionChanged.
 */
public class GameDetailActivityBak extends KoCoreBaseActivity implements CenterPagerScrollListener {
    // true once the detail of the current game has been loaded
    static boolean detailLoaded = false;

    final Logger logger = Logger.getLogger(GameDetailActivityBak.class);

    /**
     * Read in parseIntent; onCreate finishes the activity when it is zero or negative.
     */
    int gameId;
    /**
     * May be null, because Intent.getAction returns null for intents without an action;
     * exitActivity checks for that.
     */
    private String action = "";
    /**
     * Stays null until the server answer arrives; showLoadFailed and onNetworkChanged use null to
     * mean nothing is loaded yet.
     */
    GameInfo detail;
    Game game;
    CenterPagerStickyLayout pagerLayout;
    TextView leftTab, centerTabText, rightTab;
    RelativeLayout bottomBtnContainer;
    private RelativeLayout centerTab;
    Button settingsButton, refreshButton3;
    ActionBarView actionBar4;
    private TextView titleText;
    /**
     * Filled in a fixed order: index 0 is the summary, 1 the online players, 2 the strategy page.
     * Each index is also used as the fragment's tag.
     */
    LinkedList<Fragment> fragments;
    private SummaryFragment infoFragment = null;
    private OnlinePlayerFragment rankingFragment = null;
    private GameStrategyFragment webFragment = null;
    LinearLayout rankingList, emptyLayout;
    private int gameSource;
    private String from;

    /**
     * The listener objects are created once per instance so that onDestroy can unregister these
     * same references from the game manager and RankManager.
     */
    GameStatusAdapter gameListener = new GameStatusAdapter(this, (byte) 0);
    private GameDetailTabClickListener tabClickListener = new GameDetailTabClickListener(this, (byte) 0);
    private BackClickListener backClickListener2 = new BackClickListener(this, (byte) 0);
    GameDetailBnetCallback networkListener2 = new GameDetailBnetCallback(this);

    private GameDetailClickListener actionClickListener = new GameDetailClickListener(this, (byte) 0);
    private GameButtonClickListener refreshListener = new GameButtonClickListener(this, (byte) 0);

    private boolean flagL = false;
    private boolean flagM = false;
    int launchSource;
    private boolean finishing = false, flagZ;
    /**
     * true until the first onNetworkChanged call, so that call does not send a second request next
     * to the one onCreate already sent.
     */
    private boolean firstLoad;
    /**
     * Last network state passed to onNetworkChanged; while false the action bar stays fully opaque
     * and ignores scrolling.
     */
    private boolean contentVisible;

    public GameDetailActivityBak() {
        flagZ = false;
        firstLoad = true;
        contentVisible = true;
    }

    /**
     * Opens the detail page of a game. A context that is not an activity starts it in a new task.
     */
    public static void start(Context context, int gameId) {
        Intent intent = new Intent(context, GameDetailActivityBak.class);
        intent.putExtra("KOExtenal_Game_ID", gameId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The id is read from "KOExtenal_Game_ID" first, then from "gameid" when that gave 0; if
     * neither key is present gameId stays 0 and onCreate rejects it.
     */
    private void parseIntent(Intent intent) {
        action = intent.getAction();
        from = intent.getStringExtra("From");
        gameId = intent.getIntExtra("KOExtenal_Game_ID", 0);
        if (gameId == 0) {
            gameId = intent.getIntExtra("gameid", 0);
        }
        launchSource = intent.getIntExtra(ExtraKeys.startGameFrom, 0);
    }

    /**
     * Compares against the same type value that resetDownloadState checks.
     */
    static boolean isApkType(int type) {
        return type == 7;
    }

    /**
     * Always returns false, so a caller can clear the flag and use the result in one expression.
     */
    static boolean resetDetailLoaded() {
        detailLoaded = false;
        return false;
    }

    /**
     * Does nothing while detailLoaded is true. Otherwise it shows the big loading view and forces
     * the bar opaque, because there is no header yet to fade over. It then sends the request as
     * GET parameters, with encryption off for both the parameters and the response. The answer
     * goes to TopRankRequestCallback; errors reach onErrorCode, which hides the loading view.
     */
    final void initNoDataView() {
        final OpenServerRequest request;
        if (!detailLoaded) {
            showBigLoading();
            ActionBarView bar = actionBar4;
            bar.getBackground().setAlpha(255);
            bar.setCenterPageBarTitleAlpha(255);
            bar.setBackBarBtnBg(0);
            request = new OpenServerRequest(ServerConfigsManager.getServerConfigs().snsKoboxServer, "", "getOnlineGameInfo.do");
            request.isParamRequireEncrypt = false;
            request.putAsGET("version", AppUtils.getVersionCode(this));
            request.putAsGET("level", "111");
            request.putAsGET("innerID", KoMobileApplication.getInstance().getInnerId());
            request.putAsGET("gameID", String.valueOf(gameId));
            request.putAsGET("versionPlat", 1);
            request.putAsGET("versionSDK", 3);
            request.putAsGET("versionGame", 1);
            KORequestWorker worker = new KORequestWorker<GameInfo>(2);
            worker.isResponseEncrypted = false;
            worker.doPostRequest(this, request, GameInfo.class, new TopRankRequestCallback(this));
        }
    }

    /**
     * Only acts when no detail has been stored. Clearing detailLoaded lets the next
     * initNoDataView, for example from the refresh button or from regained network, send the
     * request again.
     */
    static void showLoadFailed(GameDetailActivityBak activity) {
        if (activity.detail == null) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            detailLoaded = false;
        }
    }

    /**
     * Expects activity.detail and its type, gameId and fileSize to be set, because their getValue
     * results are used directly; playType is optional. The Game already known to KoGameManager is
     * reused when there is one, so its download state is kept; otherwise a new Game is created.
     * Its ID is then overwritten with the id returned by the server. The gameListener added here
     * is removed in onDestroy. The enter-page report is sent before the fragments are built.
     */
    static void onDetailLoaded(GameDetailActivityBak activity) {
        detailLoaded = true;
        activity.emptyLayout.setVisibility(View.GONE);
        String name = activity.detail.gameName;
        activity.game = KoGameManager.getInstance().getGame(activity.gameId);
        if (activity.game == null) {
            activity.game = new Game();
            activity.game.setID(activity.gameId);
        }
        activity.game.setName(name);
        activity.game.setType(activity.detail.type.getValue());
        activity.game.setID(activity.detail.gameId.getValue());
        activity.game.setFileUrl(activity.detail.fileUrl);
        activity.game.setPackageName(activity.detail.packageName);
        activity.game.setNameEn(activity.detail.gameNameEn);
        activity.game.setIconUrl(activity.detail.gameIcon);
        KOInteger playType = activity.detail.playType;
        if (playType != null) {
            activity.game.setPlayType(playType.getValue());
        }
        activity.game.setFileSize(activity.detail.fileSize.getValue());
        KoGameManager.getInstance().addListener(activity.gameListener);
        if (activity.gameId != 100011 && activity.gameId != 101923 && activity.gameId != 101926) {
            GameInfo info = activity.detail;
            if (info.extraValue != null) {
                info.extraValue.getValue();
            }
        }
        ReportEvent event = new ReportEvent();
        event.setEventId("enter_Mid_Page");
        event.setGameVersion("" + activity.game.getVersionCode());
        event.setGameId("" + activity.game.getID());
        KoReporter.report(activity.getApplicationContext(), event);
        if (activity.detail != null && activity.resetDownloadState() == 1) {
            activity.game.getStatus();
        }
        activity.initNetworkFailViews();
    }

    /**
     * Skipped while the activity is finishing, because fragment transactions on a dying activity
     * are pointless. detail must already be set, since its guideUrl is read for the strategy page.
     */
    final void initNetworkFailViews() {
        if (!isFinishing()) {
            fragments = new LinkedList<>();
            infoFragment = SummaryFragment.newInstance(gameId, SummaryFragment.class);
            rankingFragment = OnlinePlayerFragment.newInstance(gameId, "", this);
            webFragment = GameStrategyFragment.newInstance("");
            SummaryFragment summary = infoFragment;
            GameInfo detail = this.detail;
            if (detail != null) {
                summary.gameInfo = detail;
            }
            GameStrategyFragment strategy = webFragment;
            String guideUrl = detail.guideUrl;
            strategy.url = guideUrl;
            Bundle arguments = strategy.getArguments();
            (arguments == null ? new Bundle() : arguments).putString("web_url", guideUrl);
            fragments.add(infoFragment);
            fragments.add(rankingFragment);
            fragments.add(webFragment);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            LinkedList<Fragment> list = fragments;
            // For each index, a fragment left under the same tag by an earlier load (for example
            // after onNewIntent) is removed first. Otherwise the container would stack a second
            // copy. Every fragment is added hidden, and only the chosen tab is shown below.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    Fragment fragment = list.get(i);
                    Fragment previous = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    transaction.add(R.id.ko_center_pager_fragment_container, fragment, String.valueOf(i));
                    transaction.hide(fragment);
                }
                // An installed game opens on the players tab (index 1), and the center tab text
                // turns blue; otherwise the summary (index 0) opens with the left tab highlighted.
                // pagerLayout is told the same index so that its state matches the visible
                // fragment.
                if (KoGameManager.getInstance().isGameInstalled(game.getID())) {
                    transaction.show(fragments.get(1));
                    centerTabText.setTextColor(getResources().getColor(R.color.ko_blue));
                    pagerLayout.setCurrentTabIndex(1);
                    leftTab.setTextColor(getResources().getColor(R.color.ko_android_gray));
                    rightTab.setTextColor(getResources().getColor(R.color.ko_android_gray));
                } else {
                    transaction.show(fragments.get(0));
                    pagerLayout.setCurrentTabIndex(0);
                    leftTab.setTextColor(getResources().getColor(R.color.ko_blue));
                    centerTabText.setTextColor(getResources().getColor(R.color.ko_android_gray));
                    rightTab.setTextColor(getResources().getColor(R.color.ko_android_gray));
                }
                // The load finishes asynchronously, possibly after onSaveInstanceState, where a
                // plain commit would throw; losing this transaction on restore is accepted.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Returns -1 when there is no detail, when the type is not the checked value, or when the
     * server version is not newer than the installed one. Otherwise it returns 1 if the update is
     * forced and 0 if not. Example: server version code 12, installed 10 and updateForce 1 give 12
     * > 10, so state 0 and then 1.
     */
    final int resetDownloadState() {
        int state = -1;
        if (detail == null || detail.type.getValue() != 7) {
            state = -1;
        } else {
            int installedVersion = AppBasicUtils.getVersionCode(this, detail.packageName);
            if (detail.gameVersionCode > installedVersion) {
                state = 0;
            }
            if (state == 0) {
                state = detail.updateForce == 1 ? 1 : 0;
            }
        }
        return state;
    }

    /**
     * alpha is the scroll fraction; the bar background and title fade in while the back button's
     * own background fades out. Example: a fraction of 0.5 gives (int) 127.5 = 127 for the bar and
     * 255 - 127 = 128 for the button. Without network the bar is held opaque whatever the scroll.
     */
    @Override
    public final void onScrollFractionChanged(double alpha) {
        if (!contentVisible) {
            actionBar4.getBackground().setAlpha(255);
            actionBar4.setBackBarBtnBg(0);
        } else {
            int alphaValue = (int) (255.0d * alpha);
            actionBar4.getBackground().setAlpha(alphaValue);
            actionBar4.setCenterPageBarTitleAlpha(alphaValue);
            actionBar4.setBackBarBtnBg(255 - alphaValue);
        }
    }

    /**
     * Hides the loading view that initNoDataView showed, so a failed request does not leave it on
     * screen.
     */
    @Override
    public final void onErrorCode(int i, String s) {
        super.onErrorCode(i, s);
        hideBigLoading();
    }

    /**
     * Builds two search URLs with the same query, one on the main search server and one on the
     * spare server, with the game name URI-encoded. When AppContext or its application is null,
     * each URL ends at "sKeyword=" with no parameters. The search title and URL are read from
     * detail, so this needs the detail to be loaded.
     */
    @Override
    public final void onGameSelected(Game game) {
        Application application = null;
        final Intent intent = new Intent(this, DownLoadWebActivity.class);
        StringBuilder builder = new StringBuilder();
        Application app;
        if (AppContext.getInstance() != null) {
            app = AppContext.getInstance().application;
        } else {
            app = null;
        }
        builder.append(ServerConfigsManager.getServerConfigs().searchServer);
        builder.append("/search.php?sKeyword=");
        if (app != null) {
            builder.append(Uri.encode(game.getNameI18N(app)));
            builder.append("&id=").append(game.getID());
            builder.append("&lang_iso=").append(I18NUtils.isChineseSystem(app) ? "zh_cn" : "en_us");
            builder.append("&version=").append(AppUtils.getVersionCode(app));
            builder.append("&pid=").append(AppContext.getInstance().getPid());
        }
        final String url = builder.toString();
        StringBuilder backupBuilder = new StringBuilder();
        if (AppContext.getInstance() != null) {
            application = AppContext.getInstance().application;
        }
        backupBuilder.append(ServerConfigsManager.getServerConfigs().spareSearchServer);
        backupBuilder.append("/search.php?sKeyword=");
        if (application != null) {
            backupBuilder.append(Uri.encode(game.getNameI18N(application)));
            backupBuilder.append("&id=").append(game.getID());
            backupBuilder.append("&lang_iso=").append(I18NUtils.isChineseSystem(application) ? "zh_cn" : "en_us");
            backupBuilder.append("&version=").append(AppUtils.getVersionCode(application));
            backupBuilder.append("&pid=").append(AppContext.getInstance().getPid());
        }
        final String backUpUrl = backupBuilder.toString();
        intent.putExtra(ExtraKeys.webUrl, url);
        intent.putExtra(ExtraKeys.spareWebUrl, backUpUrl);
        intent.putExtra(ExtraKeys.parentKeyFirst, game);
        intent.putExtra(ExtraKeys.categoryId, gameSource);
        intent.putExtra(ExtraKeys.clickGameFrom, gameChannel);
        final String title = detail.searchTitle;
        final String webviewUrl = detail.searchUrl;
        new StringBuilder("mGame = ").append(game);
        intent.putExtra("INTENT_DOWNLOAD_TITLENAME", title);
        intent.putExtra("INTENT_DOWNLOAD_WEBVIEW_URL", webviewUrl);
        startActivity(intent);
    }

    private int gameChannel;


    /**
     * When the network returns after the first callback and nothing is loaded, the request is sent
     * again. When the network is lost the bar goes opaque, and if nothing is loaded the empty view
     * appears and detailLoaded is cleared so a later retry is allowed. firstLoad is cleared last,
     * so the check above still sees the first call as first.
     */
    @Override
    public final void onNetworkChanged(boolean visible) {
        super.onNetworkChanged(visible);
        contentVisible = visible;
        if (visible) {
            if (!firstLoad && detail == null) {
                initNoDataView();
            }
        } else {
            actionBar4.getBackground().setAlpha(255);
            actionBar4.setBackBarBtnBg(0);
            if (!emptyLayout.isShown() && detail == null) {
                detailLoaded = false;
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        showNoNetworkBar(!visible);
        firstLoad = false;
    }

    @Override
    public final void handleNetworkState(boolean visible) {
        super.handleNetworkState(visible);
    }

    /**
     * When the no-network bar is shown, the title view is made visible but its alpha is set to 0,
     * and the bar background goes opaque.
     */
    @Override
    public final void showNoNetworkBar(boolean visible) {
        super.showNoNetworkBar(visible);
        if (visible) {
            titleText.setVisibility(View.VISIBLE);
            actionBar4.getBackground().setAlpha(255);
            actionBar4.setCenterPageBarTitleAlpha(0);
            actionBar4.setBackBarBtnBg(0);
        }
    }

    /**
     * Whatever the intent action holds, the activity is finished; onBackPressed also routes here.
     */
    @Override
    public final void exitActivity() {
        if (action != null && !action.contains("ko.intent.action.GAME_DETAIL")) {
            action.contains(getClass().getName());
        }
        finish();
    }

    /**
     * The day rank has arrived: the players tab shows it.
     */
    final void onRankEntriesLoaded() {
        if (rankingFragment != null) {
            rankingFragment.loadData();
        }
    }

    /**
     * Reloads the players fragment when the base activity reports that its data is ready; before
     * the fragments exist this does nothing.
     */
    @Override
    public final void onDataReady() {
        super.onDataReady();
        if (rankingFragment != null) {
            rankingFragment.loadData();
        }
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * The activity is locked to portrait. A launchSource of 15 sends the "onClick_Game_Shortcut"
     * report. A missing intent or a game id of zero or less shows a "game does not exist" toast
     * and finishes before any view is bound. Views are bound before the listeners that use them
     * are attached. detailLoaded is cleared before initNoDataView, because the flag is static and
     * another instance may have left it set. firstLoad is set afterwards so the first network
     * callback does not send a second request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_game_detail);
        final Intent intent = getIntent();
        if (intent != null) {
            parseIntent(intent);
            if (launchSource == 15) {
                ReportEvent event = new ReportEvent();
                event.setEventId("onClick_Game_Shortcut");
                event.setGameId("" + gameId);
                KoReporter.report(getApplicationContext(), event);
            }
            if (gameId <= 0) {
                ToastUtils.showToast(getApplicationContext(), R.string.ko_game_not_exist);
                finish();
            } else {
                super.initActionBar();
                pagerLayout = (CenterPagerStickyLayout) findViewById(R.id.sticky_layout);
                emptyLayout = (LinearLayout) findViewById(R.id.ko_center_pager_empty_lyt);
                leftTab = (TextView) findViewById(R.id.ko_center_pager_left_tab);
                bottomBtnContainer = (RelativeLayout) findViewById(R.id.bottom_btn_container);
                centerTab = (RelativeLayout) findViewById(R.id.ko_center_pager_center_tab);
                centerTabText = (TextView) findViewById(R.id.ko_center_pager_center_tab_tv);
                rightTab = (TextView) findViewById(R.id.ko_center_pager_right_tab);
                settingsButton = (Button) findViewById(R.id.ko_home_empyt_btn_settings);
                refreshButton3 = (Button) findViewById(R.id.ko_center_pager_empyt_btn_refresh);
                actionBar4 = (ActionBarView) findViewById(R.id.ko_actionbar);
                titleText = (TextView) actionBar4.findViewById(R.id.ko_action_tv_title);
                titleText.setTextColor(Color.argb(0, 0, 0, 0));
                rankingList = (LinearLayout) findViewById(R.id.ko_center_pager_ranking_list_containner);
                ActionBarView actionBarNoNet = (ActionBarView) findViewById(R.id.ko_actionbar_no_net);
                Button backButton = (Button) actionBar4.findViewById(R.id.ko_actionbar_iv_back);
                Button noNetBackButton = (Button) actionBarNoNet.findViewById(R.id.ko_actionbar_iv_back);
                actionBar4.setRigthtBtnVisibility(false);
                // With content visible the bar starts transparent over the header and becomes
                // opaque through onScrollFractionChanged.
                if (!contentVisible) {
                    actionBar4.getBackground().setAlpha(255);
                    actionBar4.setBackBarBtnBg(0);
                } else {
                    actionBar4.getBackground().setAlpha(0);
                    actionBar4.setBackBarBtnBg(255);
                }
                refreshButton3.setOnTouchListener(new ButtonTouchAlphaListener(this));

                // From here on, the sticky layout calls onScrollFractionChanged as the page
                // scrolls.
                pagerLayout.scrollListener = this;

                refreshButton3.setOnClickListener(actionClickListener);
                settingsButton.setOnClickListener(actionClickListener);
                bottomBtnContainer.setOnClickListener(refreshListener);
                backButton.setOnClickListener(backClickListener2);
                noNetBackButton.setOnClickListener(backClickListener2);
                leftTab.setOnClickListener(tabClickListener);
                centerTab.setOnClickListener(tabClickListener);
                rightTab.setOnClickListener(tabClickListener);
                detailLoaded = false;
                initNoDataView();
                firstLoad = true;
            }
        } else {
            ToastUtils.showToast(getApplicationContext(), R.string.ko_game_not_exist);
            finish();
        }
    }

    /**
     * Removes this activity's callback from RankManager's shared callback list while holding
     * RankManager.lock, the same lock that guards that list elsewhere. It also removes the game
     * listener and the download listeners, so the managers keep no reference to, and no longer
     * call into, a destroyed activity.
     */
    @Override
    public void onDestroy() {
        RankManager rankManager = RankManager.getInstance();
        GameDetailBnetCallback gameDetailBnetCallback = networkListener2;
        synchronized (RankManager.lock) {
            rankManager.callbacks.remove(gameDetailBnetCallback);
        }
        KoGameManager.getInstance().removeListener(gameListener);
        DownloadListenerRegistry.getInstance().removeListeners(this);
        super.onDestroy();
        finishing = false;
    }

    /**
     * If the new intent names the game already shown, detailLoaded is set and initNoDataView sends
     * no request. Example: the page shows game 5 and a new intent also carries 5, so nothing
     * reloads. Any other id clears the flag and requests the new game. With no game loaded yet,
     * the comparison uses 0.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        if ((game != null ? game.getID() : 0) == gameId) {
            detailLoaded = true;
        } else {
            detailLoaded = false;
        }
        initNoDataView();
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
