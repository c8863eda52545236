/*
 * Runs the home screen: on creation it counts itself, reports a start-up event, may create a
 * desktop shortcut, binds its views and starts looping background animations. onResume requests
 * the recommend list if none is held, registers two data-source listener and callback pairs and
 * starts mail refresh. onPause cancels the pending mail refresh, and onDestroy unregisters those
 * pairs and clears the mail manager's state. A click on the recommend list launches an installed
 * game or opens the download screen. Back and exit both run one exit flow that resets shared
 * managers and may stop at a shortcut, upgrade or sign-in dialog before the app exits.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.elreza.ko.KOApplication;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.core.event.TradeManager;
import cn.elreza.ko.trumpet.OnlineNumberLoader;
import cn.elreza.ko.trumpet.TrumpetListLoader;
import cn.elreza.ko.entry.GameCount;
import cn.elreza.ko.entry.RecommendGame;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.KoMobileApplication;
import cn.elreza.ko.mobile.adapter.HomeRecommendAdapter;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.MailManager;
import cn.elreza.ko.mobile.battle.RecommendManager;
import cn.elreza.ko.mobile.helper.DownloadListenerRegistry;
import cn.elreza.ko.mobile.helper.EntryCache;
import cn.elreza.ko.mobile.helper.ShortcutHelper;
import cn.elreza.ko.mobile.model.HomeSection;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.baidu.ExtraKeys;
import cn.elreza.ko.tv.baidu.LoginCallback;
import cn.elreza.ko.tv.datasource.DataSourceManager;
import cn.elreza.ko.tv.datasource.TimeUtils;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.widgets.HomeBroadcastView;
import cn.elreza.widgets.UserInfoView;
import cn.elreza.widgets.NoNetworkTipView;

import com.calvilio.user.sdk.bean.UserInfoEntry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeActivity extends KoCoreBaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, LoginCallback {

    static final Logger LOG = Logger.getLogger(HomeActivity.class);

    /**
     * 启动该页面
     * @param context context
     */
    public static void start(Context context) {
        // onCreate increments the counter and onDestroy decrements it, so while any instance is
        // alive this returns without starting another.
        if (instanceCount > 0) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * HomeActivity实例计数计数器
     */
    private static int instanceCount = 0;

    HomeBroadcastView broadcastView;

    ListView homeListView;
    HomeRecommendAdapter homeAdapter;
    UserInfoView userInfoView;
    LinearLayout emptyLayout;
    Button refreshButton4;
    Button settingsButton;
    RelativeLayout noNetworkLayout;

    /**
     * Read from the start intent in onCreate, with 7 as the default when the extra is absent.
     */
    int launchMode;

    long lastExitTime = 0;
    /**
     * Time of the last accepted list click, used by onItemClick to drop repeated clicks.
     */
    private long lastItemClickTime = 0;
    /**
     * Stays null until the recommend groups are filled. While it is null, each onResume asks for
     * the list again. onItemClick and updateHistoryNums both read it.
     */
    ArrayList<HomeSection> topRecommendGroups = null;

    /**
     * Each loader below is paired with the callback declared just before it. onResume registers
     * both pairs and onDestroy unregisters the same pairs.
     */
    private HomeNoticeListener accountListener = new HomeNoticeListener(this, this);
    private RaceOnlineUserCountCallback gameEventCallback = new RaceOnlineUserCountCallback(this);
    private OnlineNumberLoader gameEventListener = new OnlineNumberLoader(this);
    private HomeTrumpetCallback pluginEventCallback = new HomeTrumpetCallback(this);
    private TrumpetListLoader pluginEventListener = new TrumpetListLoader(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageUtils.getInstance().init(getApplicationContext());
        // Counted before super.onCreate, so start() refuses new launches from the beginning of
        // creation onward.
        instanceCount++;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        // With no extra present, this is 7, the one value isNetworkPlayMode accepts.
        launchMode = getIntent().getIntExtra(ExtraKeys.startGameFrom, 7);
        // Must follow setContentView, because initActionBar looks up views in that layout.
        this.initActionBar();
        Intent intent = getIntent();
        // These defaults are kept when the intent has no extras. The report below then falls back
        // to this app's own package, version code and version name, since TextUtils.isEmpty also
        // treats null as empty.
        String productPackage = "";
        int productVersionCode = 0;
        String productVersionName = "";
        if( intent != null && intent.getExtras() != null ){
            productPackage = intent.getExtras().getString("product_package");
            productVersionCode = intent.getExtras().getInt("product_version_code");
            productVersionName = intent.getExtras().getString("product_version_name");
        }
        // A stored start time of 0 (or none at all) reports a duration of 0. Otherwise the
        // duration is the time elapsed since then; for example, a value stored 1500 ms ago reports
        // "1500".
        long uptime = SharedPreferenceUtils.getLong(getApplicationContext(), "plugin_start_time", 0);
        LoginStateInitializer stats = new LoginStateInitializer();
        stats.setEventId("start_Up");
        stats.putParam("startFrom", TextUtils.isEmpty(productPackage) ? getPackageName() : productPackage);
        stats.putParam("versonCode", String.valueOf(productVersionCode == 0 ? AppUtils.getVersionCode(getApplicationContext()) : productVersionCode));
        stats.putParam("versionName", TextUtils.isEmpty(productVersionName) ? AppUtils.getVersionName(getApplicationContext()) : productVersionName);
        stats.putParam("channel", AppUtils.getKOChannel(getApplicationContext()));
        stats.putParam("startDuration", String.valueOf(uptime > 0 ? System.currentTimeMillis() - uptime : 0));
        KoReporter.report(getApplicationContext(), stats);

        // This channel match ignores case, while the channel checks in initActionBar, onDataReady
        // and the exit flow require an exact match.
        if ("BaiduPlugin".equalsIgnoreCase(AppUtils.getKOChannel(HomeActivity.this))) {
            if (UserInfoCache.loadLastAccount().isLogin()) {
                String openId = UserInfoCache.loadLastAccount().getLoginUserOpenId();
                BaiduAccountManager.getInstance().checkInvokerInstalled(HomeActivity.this, openId);
            }
        } else {// 以插件方式启动且没有快捷方式时，创建桌面快捷方式
            // The shortcut is looked up by the same app name used to create it, so a later launch
            // finds it and does not add a second one.
            if (AppUtils.isAsPlugin(this) &&
                    !ShortcutHelper.hasShortcut(this, getString(R.string.ko_app_name))) {
                ShortcutHelper.createHomeShortcut(HomeActivity.this,
                        R.drawable.ko_icon_logo,
                        getString(R.string.ko_app_name),
                        HomeActivity.class);
            }
        }
    }

    @Override
    public final void initActionBar() {
        // Sets the title by channel, hides the back button when the app is standalone, starts the
        // background animations and wires the click and touch listeners.
        super.initActionBar();
        ActionBarView actionBarView = (ActionBarView) findViewById(R.id.ko_actionbar);
        if ("BaiduAssistant".equals(AppUtils.getKOChannel(this))) {
            actionBarView.setTitle(this.getString(R.string.ko_home_activity_title_name2));
        } else {
            actionBarView.setTitle(this.getString(R.string.ko_home_activity_title_name));
        }
        //如果是独立模式，隐藏返回键
        if (!AppUtils.isAsPlugin(this)) {
            actionBarView.setBackBtnVisibility(false);
        }
        userInfoView = (UserInfoView) findViewById(R.id.ko_home_user_info);
        homeListView = (ListView) findViewById(R.id.home_list_view);

        //首页背景动画
        ImageView bgAnim = (ImageView) findViewById(R.id.ko_home_bg_anim);
        ImageView bgAnim2 = (ImageView) findViewById(R.id.ko_home_bg_anim1);

        // Passing true makes every child use the set's linear interpolator. Because the set's
        // duration is set, AnimationSet gives each child 12000 ms when it initialises, in place of
        // the durations set on the children.
        AnimationSet animationSet1 = new AnimationSet(true);
        AnimationSet animationSet2 = new AnimationSet(true);

        animationSet1.setDuration(12000);
        animationSet2.setDuration(12000);

        animationSet1.setInterpolator(new LinearInterpolator());
        animationSet2.setInterpolator(new LinearInterpolator());

        //旋转动画
        RotateAnimation rotateAnim1 = new RotateAnimation(0f, 360, RotateAnimation.RELATIVE_TO_PARENT, 0.7f, RotateAnimation.RELATIVE_TO_PARENT, 0.3f);
        rotateAnim1.setDuration(11000);
        rotateAnim1.setStartOffset(1000);
        rotateAnim1.setRepeatCount(Animation.INFINITE);
        rotateAnim1.setInterpolator(new LinearInterpolator());

        //旋转动画
        RotateAnimation rotateAnim2 = new RotateAnimation(360f, 0, RotateAnimation.RELATIVE_TO_PARENT, 0.5f, RotateAnimation.RELATIVE_TO_PARENT, 0.5f);
        rotateAnim2.setDuration(8500);
        rotateAnim2.setStartOffset(1000);
        rotateAnim2.setRepeatCount(Animation.INFINITE);
        rotateAnim2.setInterpolator(new LinearInterpolator());

        //移动动画
        TranslateAnimation transAnim1 = new TranslateAnimation(-50, 805, 150, 1000);
        transAnim1.setDuration(12000);
        transAnim1.setRepeatCount(Animation.INFINITE);
        transAnim1.setInterpolator(new LinearInterpolator());

        //移动动画
        TranslateAnimation transAnim2 = new TranslateAnimation(-100, 455, 100, 1000);
        transAnim2.setDuration(12000);
        transAnim2.setRepeatCount(Animation.INFINITE);
        transAnim2.setInterpolator(new LinearInterpolator());

        animationSet1.addAnimation(transAnim1);
        animationSet1.addAnimation(rotateAnim1);

        animationSet2.addAnimation(transAnim2);
        animationSet2.addAnimation(rotateAnim2);

        bgAnim.startAnimation(animationSet1);
        bgAnim2.startAnimation(animationSet2);

        emptyLayout = (LinearLayout) findViewById(R.id.ko_home_empty_lyt);
        settingsButton = (Button) findViewById(R.id.ko_home_empyt_btn_settings);
        refreshButton4 = (Button) findViewById(R.id.ko_home_empyt_btn_refresh);
        noNetworkLayout = (RelativeLayout) findViewById(R.id.ko_home_no_network_lyt);
        broadcastView = (HomeBroadcastView) findViewById(R.id.ko_home_page_broadcastview);
        // Inflating with the list as parent but not attached gives the footer the list's layout
        // params. The footer then counts as an extra position in the list.
        homeListView.addFooterView(LayoutInflater.from(this).inflate(R.layout.ko_home_listview_footer_view, homeListView, false));
        refreshButton4.setOnClickListener(clickListener);
        settingsButton.setOnClickListener(clickListener);
        noNetworkLayout.setOnClickListener(clickListener);
        // The refresh button gets both a click listener and a touch listener.
        refreshButton4.setOnTouchListener(new HomeTouchListener(this, (byte) 0));
        // The view holds this listener only through a weak reference. Keeping the strong reference
        // in this field ties the listener's lifetime to the activity, so it is not collected while
        // the view still needs it.
        touchListener = new HomeUserInfoListener(this);
        userInfoView.listenerRef = new WeakReference<>(touchListener);
    }

    @Override
    public final void onNetworkChanged(boolean networkUp) {
        super.onNetworkChanged(networkUp);
        // The no-network tip is shown while the network is down and hidden once it returns.
        if (!networkUp) {
            animationController.show(this);
        } else {
            animationController.hide();
        }
    }

    @Override
    public final void onDataReady() {
        super.onDataReady();
        new StringBuilder("handleAutoLoginSuccess login heardUrl : ").append(UserInfoCache.loadLastAccount().getLoginUserHeardUrl());
        // Fills the user header (name, avatar and active days) from the cached account.
        resetDownloadState();
        String channel = AppUtils.getKOChannel(this);
        // Opens the task tips only in the two Baidu channels, only for accounts whose type is not
        // 2, and only while no true flag is stored under the user's id as key.
        if (UserInfoCache.loadLastAccount().getAccountType() != 2
                && ("BaiduPlugin".equals(channel) || "BaiduAssistant".equals(channel))
                && !SharedPreferenceUtils.getBoolean(this, String.valueOf(UserInfoCache.loadLastAccount().getLoginUserId()), false)) {
            TaskTipsActivity.start(HomeActivity.this);
        }
        if ("BaiduPlugin".equals(AppUtils.getKOChannel(this)) && !UserInfoCache.loadLastAccount().isGusetAccount()) {
            String openId = UserInfoCache.loadLastAccount().getLoginUserOpenId();
            BaiduAccountManager.getInstance().checkInvokerInstalled(HomeActivity.this, openId);
        }
        // The mail result goes to accountListener, the same listener that onResume passes to
        // startRefresh.
        MailManager.getInstance().loadMailList(this, accountListener);
    }

    @Override
    public final void handleNetworkState(boolean isConnected) {
        super.handleNetworkState(isConnected);
        noNetworkLayout.setVisibility(View.GONE);
        // Only when the empty layout is on screen, which means no list was shown, is the recommend
        // list requested again, with results delivered to refreshTask.
        if (emptyLayout.isShown()) {
            RecommendManager.getInstance(this);
            RecommendManager.requestRecommendList(refreshTask);
        }
    }

    @Override
    public final void onErrorCode(int code, String message) {
        super.onErrorCode(code, message);
    }

    @Override
    public final void onAuthRequired(String showType) {
    }

    @Override
    public final void onAuthorized() {
        if (!UserInfoCache.loadLastAccount().isGusetAccount()) {
            // Guest accounts get no loading indicator here.
            showShankLoading(null);
        }
    }

    @Override
    public final void onLoginSuccess() {
    }

    @Override
    public final void onLoginFailed() {

    }

    @Override
    public final void onGuestLoggedIn() {
        BagManager.getInstance();
        // After a guest login, the bag is requested with argument 0 and the user header is
        // refreshed.
        BagManager.requestMyBag(0);
        resetDownloadState();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 外部游戏带游戏ID返回时不做处理
        if (resultCode != Activity.RESULT_OK || data.getIntExtra("KOExtenal_Game_ID", 0) <= 0) {
            BaiduAccountManager.getInstance().onInvokerResult(HomeActivity.this, resultCode, data, this);
            // When request 1112 comes back with result 1114, the app exits directly, skipping the
            // exit dialogs.
            if (requestCode == 1112 && resultCode == 1114) {
                initNetworkFailViews();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back never simply closes this screen. It always runs the exit flow, the same as
        // exitActivity.
        initNoDataView();
    }

    @Override
    public final void exitActivity() {
        initNoDataView();
    }

    /**
     * Exit flow. Managers and the image loader are reset first, even when a dialog then returns
     * early without finishing. A shortcut, upgrade or sign-in dialog can stop the exit. Otherwise
     * the app exits.
     */
    private void initNoDataView() {
        RecommendManager.getInstance(this);
        RecommendManager.resetInstance();
        EntryCache.getInstance();
        EntryCache.resetInstance();
        TradeManager.getInstance();
        TradeManager.resetInstance();
        ImageUtils.getInstance().unInit();
        String channel = AppUtils.getKOChannel(this);
        if ("Plugin_189store".equals(channel)) {
            // In this channel, the loading view is shown and the exit listener is registered
            // before the shortcut check, so both are in place even when the shortcut dialog takes
            // over.
            this.showShankLoading(null);
            KoMobileApplication.getInstance().setExitListener(new HomeExitListener(this));
            if (!ShortcutHelper.hasShortcut(this, getString(R.string.ko_app_name))) {
                KoTipsDialogActivity.start(this, 21);
                return;
            }
        } else if ("BaiduPlugin".equals(channel)) {
            // Clears the dialog's guide mode before the shortcut check.
            KoTipsDialogActivity.resetGuideMode();
            if (!ShortcutHelper.hasShortcut(this, getString(R.string.ko_app_name))) {
                KoTipsDialogActivity.start(this, 21);
                return;
            }
        }
        // Only the standalone app checks for an upgrade. If the cached latest version code is
        // greater than the installed one (for example 12 against 11), dialog 22 is shown and the
        // app stays open.
        if (!AppUtils.isAsPlugin(this)) {
            UpgradeInfo upgradeInfo = UpdateChecker.getInstance().getCachedResponse();
            if (upgradeInfo != null && upgradeInfo.latestVersionCode.getValue() > AppUtils.getVersionCode(this)) {
                KoTipsDialogActivity.start(this, 22);
                return;
            }
        }
        // A logged-in user who has not signed in today is asked to (dialog 23 opens SignActivity).
        if (UserInfoCache.loadLastAccount().isLogin() && TimeUtils.isMoreThanOneDay(this)) {
            KoTipsDialogActivity.start(this, 23);
            return;
        }
        // Reached only when no dialog stopped the exit.
        initNetworkFailViews();
    }

    private void initNetworkFailViews() {
        // Tells the application to exit, then closes this activity.
        KoMobileApplication.getInstance().exitApp();
        finish();
    }

    static boolean isNetworkPlayMode(int mode) {
        return mode == 7;
    }

    /**
     * Types 7 and 8 are the ones GameLauncher.prepareGame starts itself; other types go through
     * the emulator loading screen or the download dialog.
     */
    static boolean isGameTypeSupported(int type) {
        return type == 7 || type == 8;
    }

    /**
     * A game of another type is fetched through the download dialog, which returns its id here.
     */
    final void startApkDownload(Game game) {
        DownLoadGameActivity.start(this, game);
    }

    static void setRefreshButtonAlpha(HomeActivity activity, float alpha) {
        // The null check covers any call made before initActionBar has bound the button.
        if (activity.refreshButton4 != null) {
            activity.refreshButton4.setAlpha(alpha);
        }
    }

    // 将游戏的历史人数同步到推荐列表中并刷新
    static void updateHistoryNums(HomeActivity activity, GameCount[] historyNums) {
        // With no groups loaded, the counts are ignored and the adapter is not notified.
        if (activity.topRecommendGroups != null) {
            int size = activity.topRecommendGroups.size();
            for (int i = 0; i < size; i++) {
                List<RecommendGame> recommendGames = activity.topRecommendGroups.get(i).content;
                if (recommendGames != null) {
                    int gameCount = recommendGames.size();
                    for (int j = 0; j < gameCount; j++) {
                        // For each game, the first count with the same game id is applied, and the
                        // break skips the rest. Games with no match keep their current history
                        // count.
                        Game game = recommendGames.get(j).getGame();
                        if (historyNums != null) {
                            for (GameCount historyNum : historyNums) {
                                if (game.getID() == historyNum.gameId) {
                                    game.setHistoryNum(historyNum.number);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // One refresh after all groups are updated, not one per game.
            if (activity.homeAdapter != null) {
                activity.homeAdapter.notifyDataSetChanged();
            }
        }
    }

    // 有新消息时显示提示
    static void updateNewMsgTip(HomeActivity activity) {
        boolean hasNewMail = MailManager.getInstance().hasUnread();
        // The tip is hidden first and shown again only when the manager reports unread mail, so it
        // always reflects the latest mail state.
        activity.userInfoView.setUserNewMsgTipVisibility(View.GONE);
        if (hasNewMail) {
            activity.userInfoView.setUserNewMsgTipVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Without a network, no click is handled; the user just gets a toast.
        if (NetWorkManager.getInstance().hasNetwork()) {
            long now = Calendar.getInstance().getTimeInMillis();
            // Clicks within 1200 ms of the last accepted one are dropped. With an accepted click
            // at 0 ms, a click at 1000 ms is ignored and one at 1300 ms is accepted. Ignored
            // clicks do not move the time, so they never lengthen the window.
            if (now - lastItemClickTime > 1200) {
                lastItemClickTime = now;
                LoginStateInitializer stats = new LoginStateInitializer();
                stats.setEventId("onClick_Home_Top_Recommend");
                // Every click reads the first section, whatever row was clicked.
                HomeSection section = topRecommendGroups.get(0);
                if (section != null) {
                    List<RecommendGame> recommendGames = section.content;
                    if (recommendGames != null) {
                        // The position wraps over the section's games. For example, position 5 in
                        // a section of 3 games selects index 2.
                        int randomIndex = pos % recommendGames.size();
                        RecommendGame topRecommendGame = recommendGames.get(randomIndex);
                        if (topRecommendGame != null) {
                            Game game = topRecommendGame.getGame();
                            int gameId = game.getID();
                            DownloadInfo downInfo = KoGameManager.getInstance().getGameInfo(game.getID());
                            int DL_FILE_STATE_INSTALLING = 2;
                            int DL_FILE_STATE_INSTALLED = 4;
                            if (downInfo != null && downInfo.state == DL_FILE_STATE_INSTALLING) {

                            } else if (downInfo != null && downInfo.state == DL_FILE_STATE_INSTALLED) {
                                if (NetWorkManager.getInstance().hasNetwork()) {
                                    SharedPreferenceUtils.setBoolean(this, Game.getFirstInstallSpKey(gameId), false);
                                    Game startapp = KoGameManager.getInstance().getGame(gameId);
                                    GameLauncher.startApp2(this, startapp, 0);
                                } else {
                                    ToastUtils.showToast(this, R.string.ko_network_not_available);
                                }
                            } else {
                                stats.setEventData(String.valueOf(gameId));
                                KoReporter.report(getApplicationContext(), stats);
                                DownLoadGameActivity.start(HomeActivity.this, game);
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtils.showToast(this, getResources().getString(R.string.ko_tip_no_net));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * These listeners are created along with the activity and hold references to it.
     */
    HomeGameListListener refreshTask = new HomeGameListListener(this, (byte) 0);
    private HomeClickListener clickListener = new HomeClickListener(this, (byte) 0);
    HomeGameClickListener loginListener = new HomeGameClickListener(this, this);
    HomeDownloadListener gameManagerListener = new HomeDownloadListener(this, this);
    /**
     * Stays null until initActionBar creates it.
     */
    private HomeUserInfoListener touchListener = null;

    @Override
    public void onPause() {
        super.onPause();
        MailManager mailManager = MailManager.getInstance();
        // Cancels the mail refresh still posted to the handler. onResume starts it again through
        // startRefresh.
        if (mailManager.handler != null && mailManager.refreshTask != null) {
            mailManager.handler.removeCallbacks(mailManager.refreshTask);
        }
        // Hides any loading view shown from onAuthorized or the exit flow.
        super.hideShankLoading();
    }

    @Override
    public void onDestroy() {
        // The guard keeps the count at zero or above.
        if (instanceCount > 0) {
            instanceCount--;
        }
        KoGameManager.getInstance().removeListener(gameManagerListener);
        gameManagerListener = null;
        DataSourceManager.getInstance().unregisterListener(gameEventListener, gameEventCallback);
        DataSourceManager.getInstance().unregisterListener(pluginEventListener, pluginEventCallback);
        DataSourceManager.getInstance();
        // Resets the data source manager only after both listener pairs have been unregistered
        // from it.
        DataSourceManager.reset();
        DownloadListenerRegistry.getInstance().removeListeners(this);
        // Clears the mail manager's handler, task, listener and collections, then resets the
        // instance. This drops the manager's references to this activity's listener, and the next
        // instance starts from a fresh manager.
        MailManager mailManager = MailManager.getInstance();
        if (mailManager.handler != null && mailManager.refreshTask != null) {
            mailManager.handler.removeCallbacks(mailManager.refreshTask);
            mailManager.handler = null;
            mailManager.refreshTask = null;
        }
        mailManager.listener = null;
        if (mailManager.mailList != null) {
            mailManager.mailList.clear();
        }
        mailManager.mailList = null;
        if (mailManager.readStatusMap != null) {
            mailManager.readStatusMap.clear();
        }
        mailManager.readStatusMap = null;
        MailManager.resetInstance();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The recommend list is requested only while no groups are held. Results go to
        // refreshTask.
        if (topRecommendGroups == null) {
            RecommendManager.getInstance(this);
            RecommendManager.requestRecommendList(refreshTask);
        }
        ((KOApplication) getApplication()).foreground = true;
        super.onResume();

        // Each loader has its source requested before its callback is registered. These are the
        // same pairs that onDestroy unregisters.
        DataSourceManager.getInstance().requestSource(gameEventListener);
        DataSourceManager.getInstance().registerListener(gameEventListener, gameEventCallback);
        DataSourceManager.getInstance().requestSource(pluginEventListener);
        DataSourceManager.getInstance().registerListener(pluginEventListener, pluginEventCallback);
        MailManager.getInstance().startRefresh(this, accountListener);
        // Runs on each resume, so a change to the name or avatar made on another screen appears
        // when the user comes back.
        resetDownloadState();
    }

    private void resetDownloadState () {
        // Does nothing for a logged-out account, which leaves the header as it was.
        if (UserInfoCache.loadLastAccount().isLogin()) {
            String heardUrlStr = UserInfoCache.loadLastAccount().getLoginUserHeardUrl();
            if (TextUtils.isEmpty("") || !"".equals(heardUrlStr)) {
                UserInfoCache account = UserInfoCache.loadLastAccount();
                UserInfoEntry userInfo = account.getLoginUserInfo();
                String nickName = account.getLoginUserNickName();
                userInfoView.nameView.setText(nickName);
                String headUrl = account.getLoginUserHeardUrl();
                // The core module's default drawable is shown while the avatar loads or when it
                // cannot be loaded.
                ImageUtils.getInstance().showImageFadeIn(headUrl, userInfoView.headerIcon, cn.elreza.ko.core.R.drawable.home_my_one, true);
                // The active-days line is written only when the account has full user info.
                // Otherwise the previous text stays.
                if (userInfo != null) {
                    userInfoView.activeDaysView.setText("\u6d3b\u8dc3" + userInfo.active + "\u5929");
                }
            }
        }
    }

    /**
     * Shown and hidden by onNetworkChanged as the network drops and returns.
     */
    private NoNetworkTipView animationController = new NoNetworkTipView();
}
