/*
 * Base activity that ties each screen's lifecycle to shared services. On resume it puts the
 * gamepad manager in mode 1, registers the player and network listeners, marks the app foreground,
 * runs any pending plugin task and may auto-login; on pause it removes those registrations and
 * sets gamepad mode 0. Key and generic motion events go through the gamepad manager before normal
 * dispatch when the gamepad SDK is in use. It also owns lazily created loading dialogs, inline
 * placeholder views and prompt dialogs that pause downloads off Wi-Fi. Two static fields carry an
 * external game result from onActivityResult to the next onResume of any instance.
 */
package cn.elreza.ko.tv.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.utils.InputDeviceUtils;
import cn.elreza.ko.KOActivity;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.R;
import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.game.DebugFlags;
import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.DisplayUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.dialog.KOLoadingDialog;
import cn.elreza.ko.widget.dialog.KOShankLoadingDialog;
import cn.elreza.tv.gamebox.KoTipsActivity;

import java.util.Locale;

public class KoCoreBaseActivity extends KOActivity {
    static final Logger logger = Logger.getLogger(KoCoreBaseActivity.class);

    /**
     * Set in onCreate from the ActivityState singleton; updatePluginState reads its context and
     * pending task.
     */
    protected ActivityState sessionState;
    /**
     * While true, dispatchKeyEvent reports every key as consumed without dispatching it; onCreate
     * resets it to false.
     */
    protected boolean keyEventsBlocked;
    /**
     * Static, so the result recorded by one instance is consumed by whichever instance resumes
     * next, and only once, because onResume clears it.
     */
    public static boolean hasExternalGameResult = false;
    public static int externalGameId = 0;
    /**
     * Set in onRestoreInstanceState and never cleared in this class.
     */
    protected boolean instanceRestored = false;
    public boolean active;

    private int pendingCount = 0;
    private int defaultGamePadMode = 1;
    /**
     * Created once in onCreate, registered in onResume, unregistered in onPause and dropped in
     * onDestroy.
     */
    private NetworkChangeListener networkListener;
    private View overlayView;
    private FrameLayout overlayContainer;


    /**
     * 无网络提示
     */
    protected View noNetworkView;

    protected PromptDialog prompt3gDialog;

    public ActionBarView actionBar;

    /**
     * Registered with the gamepad manager in onResume and unregistered in onPause, so it receives
     * player events only while this activity is in front.
     */
    private OnPlayerListener playerListener = new GamepadPlayerListener(this, (byte) 0);

    private ActivityActionClickListener backClickListener = new ActivityActionClickListener(this, (byte) 0);
    /**
     * Gates auto-login in both onResume and onNetworkChanged; the sub-process subclass turns it
     * off.
     */
    public boolean autoLoginEnabled = true;

    protected PromptDialog networkDownloadDialog;
    private PromptDialog searchGameDialog;


    public KoCoreBaseActivity() {
        active = true;
    }

    /**
     * The manager always receives the new mode, but only a nonzero mode also notifies the virtual
     * game manager, when one exists, that the game exited; so onResume (mode 1) notifies and
     * onPause (mode 0) does not.
     */
    private void setGamePadMode(int mode) {
        GamePadManager.getInstance(getApplicationContext()).setMode(mode);
        if (mode != 0) {
            if (GamePadManager.getInstance(getApplicationContext()).getVirTualGameManger() != null)
                GamePadManager.getInstance(getApplicationContext()).getVirTualGameManger().notifyGameExited();
        }
    }

    /**
     * Only a logged-in account triggers the bag request; the result of BagManager.getInstance() is
     * discarded and the request goes through the static method.
     */
    public static void reportGameStatus(int type) {
        if (UserInfoCache.loadLastAccount().isLogin()) {
            BagManager.getInstance();
            BagManager.requestMyBag(type);
        }
    }

    /**
     * Returns false here; showWifiDownloadPrompt skips its dialog only when both this and the game
     * manager's pending list report nothing pending.
     */
    public boolean hasPendingGames() {
        return false;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        // A null event, or no gamepad SDK, goes straight to standard dispatch; otherwise the
        // manager may return a transformed event, which is dispatched instead.
        if (VersionUtils.isShouldUseGamePadSdk() && ev != null) {
            ev = GamePadManager.getInstance(getApplicationContext()).dispatchGenericMotionEvent(ev);
            return super.dispatchGenericMotionEvent(ev);
        } else {
            return super.dispatchGenericMotionEvent(ev);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        logger.verbose("dispatchKeyEvent event:" + event);
        // Defaults to true, so a blocked key, or one the gamepad manager turns into a non-value
        // event, is reported as handled without reaching the views.
        boolean valueChange = true;
        if (!keyEventsBlocked) {
            if (VersionUtils.isShouldUseGamePadSdk()) {
                // Forces native handling mode 1 on every key, because onPause sets mode 0 and
                // another component may have changed it.
                if (GamePadManager.getInstance(getApplicationContext()).getMode() != 1) {
                    //非模拟器游戏下使用原生处理模式
                    GamePadManager.getInstance(getApplicationContext()).setMode(1);
                }
                event = GamePadManager.getInstance(getApplicationContext()).dispatchKeyEvent(event);
                logger.verbose("dispatchKeyEvent event1:" + event);
                if (InputDeviceUtils.isValueKeyEvent(event)) {
                    valueChange = super.dispatchKeyEvent(event);
                }
            } else {
                valueChange = super.dispatchKeyEvent(event);
            }
        }
        return valueChange;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        logger.verbose("dispatchTouchEvent: " + ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onLoadComplete() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public PackageManager getPackageManager() {
        return super.getPackageManager();
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onDataReady() {

    }

    public void onBackground() {
    }

    /**
     * Reports status type 0 through reportGameStatus, which does nothing when the account is not
     * logged in.
     */
    public void onGameExit() {
        reportGameStatus(0);
    }

    public void onBackPressedExit() {
        finish();
    }

    public void onErrorCode(int code, String msg) {
        // Codes 15 and 16 both open the tips screen with type 1; every other code is ignored.
        switch (code) {
            case 15:
            case 16:
                startTipsActivity(1);
                break;
            default:
                break;
        }
    }

    /**
     * Starts auto-login only when the cached account is neither logging in nor logged in and a
     * network is present, so repeated calls during a login in progress do not start a second one.
     */
    public void autoLoginIfNeeded() {
        boolean autoLogining = UserInfoCache.loadLastAccount().isLogining();
        boolean mHadLogin = UserInfoCache.loadLastAccount().isLogin();
        if (!autoLogining && !mHadLogin && NetWorkManager.getInstance().hasNetwork()) {
            logger.d("auto login {}", getClass().getSimpleName());
            UserInfoCache.loadLastAccount().autoLogin(new AccountOperateResultListener(this));
        }
    }

    public void onNetworkChanged(final boolean networkChanged) {
        // A false argument does nothing; a true one re-evaluates the download prompt for the
        // current Wi-Fi state and then may auto-login.
        if (networkChanged) {
            final boolean wifiNetwork = NetWorkManager.getInstance().isWifiNetwork();
            handleNetworkState(wifiNetwork);
            if (autoLoginEnabled) {
                autoLoginIfNeeded();
            }
        }
    }

    /**
     * 设置Actionbar中的点击回调
     */
    public final void setActionBarListener(View.OnClickListener onClickListener) {
        // Calls judged a double click are dropped; actionBar must already be set, normally by
        // initActionBar, because it is not null-checked here.
        if (!DisplayUtils.isDoubleClick()) {
            actionBar.setActionListener(onClickListener);
        }
    }

    /**
     * 设置Actionbar中Title
     */
    public final void setActionBarTitle(String title) {
        // A null or empty title leaves the current title unchanged.
        if (actionBar != null && !TextUtils.isEmpty(title)) {
            actionBar.setTitle(title);
        }
    }

    public final void startTipsActivity(int tipType) {
        Intent intent = new Intent(this, KoTipsActivity.class);
        intent.putExtra("tipType", tipType);
        startActivity(intent);
    }

    public KOLoadingDialog loadingDialog;
    private KOShankLoadingDialog shankLoadingDialog;


    /**
     * The content text is used only when the dialog is created, so later calls reuse the first
     * text until hideShankLoading clears the field; nothing is shown once the activity is
     * finishing.
     */
    public final void showShankLoading(String content) {
        if (isFinishing()) {
            return;
        }
        if (shankLoadingDialog == null) {
            shankLoadingDialog = KOShankLoadingDialog.createRaceDialog(this, false, content);
        }
        if (null != shankLoadingDialog) {
            if (!shankLoadingDialog.isShowing()) {
                shankLoadingDialog.show();
            }
        }
    }

    public final void showLoading() {
        if (isFinishing()) {
            return;
        }
        // Created once and reused; the field is cleared only by hideLoading.
        if (loadingDialog == null) {
            loadingDialog = KOLoadingDialog.create(this, false);
        }
        if (null != loadingDialog) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * While the activity is finishing this returns early and leaves the field set; otherwise
     * dismiss errors are logged and the field is nulled, so the next show builds a new dialog.
     */
    public final void hideShankLoading() {
        if (isFinishing()) {
            return;
        }
        if (null != shankLoadingDialog) {
            try {
                shankLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                logger.e("hideSmallShankLoading:", e);
            }
        }
        shankLoadingDialog = null;
    }

    public final void hideLoading() {
        // The shank dialog is hidden first, on every call, and then the regular dialog under the
        // same finishing check.
        hideShankLoading();
        if (isFinishing()) {
            return;
        }
        if (null != loadingDialog) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                logger.e("hideLoading:", e);
            }
        }
        loadingDialog = null;
    }

    public final boolean isWifiDownloadEnabled() {
        // The Wi-Fi-only preference defaults to true. The result is true only when it is on and
        // the network type is none of 2, 0 and 7; for example, preference on with type 2 gives
        // false.
        final boolean isWifiDownload = SharedPreferenceUtils.getBoolean(this, "com.elreza.kosdk.activity.SettingActivity_WIFI", true);
        final int currentNetWorkType = NetWorkManager.getInstance().getCurrentNetWorkType();
        boolean isEnableOn3g = isWifiDownload && currentNetWorkType != 2 && currentNetWorkType != 0 && currentNetWorkType != 7;
        return isEnableOn3g;
    }

    /**
     * Subclasses may override this to react to network changes; by default it only re-evaluates
     * the Wi-Fi download prompt.
     */
    public void handleNetworkState(boolean isWifi) {
        showWifiDownloadPrompt(isWifi);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A missing extra reads as 0, so only RESULT_OK with a positive game id is recorded.
        if (resultCode == RESULT_OK && intent != null && intent.getIntExtra("KOExtenal_Game_ID", 0) > 0) {
            KoCoreBaseActivity.externalGameId = intent.getIntExtra("KOExtenal_Game_ID", 0);
            KoCoreBaseActivity.hasExternalGameResult = true;
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onCreate(Bundle savedInstanceState) {
        // Transition animations are disabled before the base onCreate runs.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        logger.verbose(getClass().getSimpleName() + ".onCreate");
        // The language saved in onSaveInstanceState is compared with the current locale; for
        // example, saved "en" and current "zh" clears the bundle. A bundle with no saved language
        // also mismatches a non-null locale and is cleared, but a null locale never clears it.
        if (savedInstanceState != null) {
            Locale configLocale = getResources().getConfiguration().locale;
            String lastLanguage = savedInstanceState.getString("current_language");
            boolean languageChange = false;
            if (configLocale != null) {
                languageChange = !TextUtils.equals(lastLanguage, configLocale.getLanguage());
            }
            if (languageChange) {
                savedInstanceState.clear();//清除语言变更时的缓存
            }
        }
        sessionState = (ActivityState) ActivityState.getInstance();
        keyEventsBlocked = false;
        if (DebugFlags.isDebugMode()) {
            DisplayUtils.logScreenInfo(this);
        }
        // Created only once per instance, so onResume and onPause always register and unregister
        // the same object.
        if (networkListener == null) {
            networkListener = new NetworkChangeListener(this);
        }
    }

    /**
     * Must run after the layout is set, since it looks the bar up by id; the click listener is
     * attached only when the bar exists and is visible.
     */
    public void initActionBar() {
        actionBar = (ActionBarView) findViewById(R.id.ko_actionbar);
        if (null != actionBar && actionBar.getVisibility() == View.VISIBLE) {
            actionBar.setActionListener(new ActivityClickListener(this));
        }
    }

    @Override
    public void onDestroy() {
        // hideLoading returns early while finishing, which is the usual case here, so the explicit
        // dismiss checks below still close any dialog left showing.
        hideLoading();
        if (null != shankLoadingDialog && shankLoadingDialog.isShowing()) {
            shankLoadingDialog.dismiss();
        }
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (null != networkDownloadDialog && networkDownloadDialog.isShowing()) {
            networkDownloadDialog.dismiss();
        }
        if (null != prompt3gDialog && prompt3gDialog.isShowing()) {
            prompt3gDialog.dismiss();
        }
        // The search dialog is dismissed, cancelled and dropped, so a later call to
        // showSearchGameDialog builds a new one.
        if (null != searchGameDialog && searchGameDialog.isShowing()) {
            searchGameDialog.dismiss();
            searchGameDialog.cancel();
        }
        searchGameDialog = null;
        networkListener = null;
        logger.verbose(getClass().getSimpleName() + ".onDestroy");
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logger.verbose(getClass().getSimpleName() + ".onNewIntent");
    }

    @Override
    public void onPause() {
        // Unregisters what onResume registered, so network and gamepad callbacks stop while the
        // activity is in the background.
        if (networkListener != null) {
            NetWorkManager.getInstance().unregisterNetWorkChangeListener(networkListener);
        }

        if (VersionUtils.isShouldUseGamePadSdk()) {
            setGamePadMode(0);
            GamePadManager.getInstance(getApplicationContext()).unregistOnPlayerListener(playerListener);
        }
        logger.verbose(getClass().getSimpleName() + ".onPause");
        KoReporter.onPause(this);
        ActivityState.setForeground(false);
        // Passing true sets the static paused flag, so no pending plugin task runs until the next
        // resume.
        updatePluginState(true);

        super.onPause();

        if (null != overlayView && null != overlayContainer) {
            overlayContainer.removeView(overlayView);
        }
        // The image memory cache is cleared on every pause, and any shank loading dialog is
        // hidden.
        ImageUtils.getInstance().clearMemoryCache();
        hideShankLoading();

    }

    /**
     * Resets the emulator manager only when the default type is non-negative, not loaded and
     * without loaded resources; for example, type 1 with neither loaded resets, while type 1 with
     * resources loaded is kept.
     */
    static void resetDownloadState() {
        int emuType = EmulatorManager.getInstance().defaultEmulatorType;
        Object[] os = new Object[]{emuType, EmulatorManager.getInstance().isLoaded(emuType),
                EmulatorManager.getInstance().isResourcesLoaded(emuType)};
        logger.d("resetDownloadState selected default {}, loaded {}, resLoaded {}", os);
        if (!EmulatorManager.getInstance().isLoaded(emuType) && emuType >= 0) {
            if (!EmulatorManager.getInstance().isResourcesLoaded(emuType)) {
                EmulatorManager.getInstance();
                EmulatorManager.reset();
            }
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle icicle) {
        super.onRestoreInstanceState(icicle);
        UserInfoCache.loadLastAccount().onRestoreInstanceState(icicle);
        logger.d("onRestoreInstanceState {}", icicle);
        // Account state restored from the bundle saved in onSaveInstanceState.
        instanceRestored = true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // A pending external result is consumed and launched, and the early return skips gamepad
        // setup, network listener registration, foreground marking, pending tasks and auto-login
        // for this resume.
        if (KoCoreBaseActivity.hasExternalGameResult) {
            KoCoreBaseActivity.hasExternalGameResult = false;

            Game game = KoGameManager.getInstance().getGame(externalGameId);
            GameLauncher.startApp2(this, game, 0);
            return;
        }

        if (VersionUtils.isShouldUseGamePadSdk()) {
            setGamePadMode(1);
            GamePadManager.getInstance(getApplicationContext()).registOnPlayerListener(playerListener);
            GamePadManager.getInstance(getApplicationContext()).switchContext(this);
            // Outside the main process the key value converter of the current player is refreshed.
            if (!AppUtils.isMainProcess(this)) {
                GamePadManager.getInstance(getApplicationContext()).refreshGamePadKeyEventValueConverterofCurrentPlayer();
            }
        }
        logger.verbose(getClass().getSimpleName() + ".onResume");
        KoReporter.onResume(this);
        NetWorkManager.getInstance().registerNetWorkChangeListener(networkListener);
        ActivityState.setForeground(true);
        // Passing false clears the paused flag and may apply the pending task.
        updatePluginState(false);
        // Any arena game id is reset to 0 each time the activity resumes.
        if (KoGameManager.getInstance().hasArenaGame()) {
            KoGameManager.getInstance().setArenaGameId(0);
        }
        if (autoLoginEnabled) {
            autoLoginIfNeeded();
        }
        // Looked up at most once while it is found; if the layout lacks the view, the lookup
        // repeats on each resume.
        if (null == networkFailView) {
            initNetworkFailViews();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        View view = getWindow().getCurrentFocus();
        // Saves the focused view id, or 0 when nothing has focus, and the language that onCreate
        // compares on restore.
        outState.putInt("FocusID", view == null ? 0 : view.getId());
        outState.putString("current_language", getResources().getConfiguration().locale.getLanguage());
        UserInfoCache.loadLastAccount().onSaveInstanceState(outState);
        logger.debug("onSaveInstanceState=" + outState);
    }

    @Override
    public void onStart() {
        logger.verbose(getClass().getSimpleName() + ".onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.verbose(getClass().getSimpleName() + ".onStop");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // After the framework handles the trim level, a garbage collection is requested.
        System.gc();
    }

    @Override
    public void onWindowAttributesChanged(android.view.WindowManager.LayoutParams params) {
        logger.verbose(getClass().getSimpleName() + ".onWindowAttributesChanged");
        super.onWindowAttributesChanged(params);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    protected View networkFailView = null;

    protected View noDataView = null;

    protected View bigLoadingView = null;

    private void initNoDataView() {
        noDataView = findViewById(R.id.ko_no_data_lyt_tip);
        if (null == noDataView) {
            // When the layout lacks the view, a toast reports it and showNoDataTip then does
            // nothing.
            ToastUtils.showToast(this, "mNoDataTipView == null");
        }
    }

    private void initNetworkFailViews() {
        networkFailView = findViewById(R.id.ko_network_connect_fail_lyt_tip);
        networkSettingButton = (Button) findViewById(R.id.ko_setting_network_bt);
        refreshButton = (Button) findViewById(R.id.ko_btn_refresh);
    }

    protected Button networkSettingButton = null;
    protected Button refreshButton = null;

    public final void showBigLoading() {
        if (bigLoadingView == null) {
            bigLoadingView = findViewById(R.id.loading_big_shank_layout);
        }
        // Acts only on a hidden-to-visible change; it reuses an existing shank dialog, possibly
        // one from showShankLoading, and while finishing the view is shown without a dialog.
        if (null != bigLoadingView && bigLoadingView.getVisibility() != View.VISIBLE) {
            bigLoadingView.setVisibility(View.VISIBLE);
            if (isFinishing()) {
                return;
            }
            if (shankLoadingDialog == null) {
                shankLoadingDialog = KOShankLoadingDialog.createBig(this, false);
            }
            if (null != shankLoadingDialog) {
                if (!shankLoadingDialog.isShowing()) {
                    shankLoadingDialog.show();
                }
            }
        }
    }

    public final void hideBigLoading() {
        // Does nothing until showBigLoading has looked the view up.
        if (null != bigLoadingView) {
            hideShankLoading();
            bigLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 错误页面
     */

    public final void showNoDataTip(String msg) {
        // A null message keeps the previous text; the back button is wired to backClickListener.
        if (null == noDataView) {
            initNoDataView();
        }
        if (null != noDataView) {
            noDataView.setVisibility(View.VISIBLE);
            if (null != msg) {
                TextView noDataTipMsg = (TextView) noDataView.findViewById(R.id.ko_no_data_tip_msg);
                noDataTipMsg.setText(msg);
            }
            Button backBtn = (Button) noDataView.findViewById(R.id.ko_no_data_back_bt);
            backBtn.setOnClickListener(backClickListener);
        }
    }

    public final void showNoDataTipWithoutBack(String msg) {
        if (null == noDataView) {
            initNoDataView();
        }
        if (null != noDataView) {
            noDataView.setVisibility(View.VISIBLE);
            if (null != msg) {
                TextView noDataTipMsg = (TextView) noDataView.findViewById(R.id.ko_no_data_tip_msg);
                noDataTipMsg.setText(msg);
            }
            Button backBtn = (Button) noDataView.findViewById(R.id.ko_no_data_back_bt);
            // INVISIBLE hides the back button but keeps its space in the layout.
            backBtn.setVisibility(View.INVISIBLE);
        }
    }

    public final void hideNoDataView() {
        if (null != noDataView) {
            noDataView.setVisibility(View.GONE);
        }
    }

    public final void showNetworkFailView() {
        if (null == networkFailView) {
            initNetworkFailViews();
        }
        // Click and touch listeners are attached only when the view changes from hidden to
        // visible, with new listener objects each time.
        if (null != networkFailView && networkFailView.getVisibility() != View.VISIBLE) {
            networkFailView.setVisibility(View.VISIBLE);
            if (null != networkSettingButton) {
                networkSettingButton.setOnClickListener(
                        new ActionClickListener(this));
            }
            if (null != refreshButton) {
                refreshButton.setOnTouchListener(
                        new TouchAlphaListener(this));
                refreshButton.setOnClickListener(
                        new ConfirmClickListener(this));
            }
        }
    }

    public final void hideNetworkFailView() {
        if (null != networkFailView) {
            networkFailView.setVisibility(View.GONE);
        }
    }

    public final void openWifiSettings() {
        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
    }

    public final void hideSmallShankLoading() {
        // Uses isActivityAlive instead of isFinishing; the field is cleared only when a dialog
        // existed and the activity was alive.
        if (!isActivityAlive()) {
            return;
        }
        if (null != smallShankLoadingDialog) {
            try {
                smallShankLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                logger.e("hideSmallShankLoading:", e);
            }
            smallShankLoadingDialog = null;
        }
    }

    public KOShankLoadingDialog smallShankLoadingDialog;

    public final void updatePluginState(boolean destroy) {
        ActivityState state = sessionState;
        // The paused flag is static, so this sets it for all activities; only the resume call
        // (false) can apply a pending task, and only outside plugin mode.
        ActivityState.paused = destroy;
        if (!AppUtils.isAsPlugin(state
                .context) && ActivityState.paused == false && ActivityState.pending) {
            state.applyPending(state.pendingTask);
        }
    }

    public void showNoNetworkBar(boolean isShow) {
        // Hiding before the bar has ever been created does nothing.
        if (null != noNetworkView || isShow) {
            if (isShow) {
                if (null == noNetworkView) {
                    // The first show inflates the bar once and adds it to the content frame using
                    // dimension resources for its height and top margin; if the frame is missing,
                    // the view stays detached and later calls only toggle its visibility.
                    noNetworkView = LayoutInflater.from(this).inflate(R.layout.ko_top_title_no_network_view, null);
                    noNetworkView.setOnClickListener(new ReloadClickListener(this));
                    Window window = getWindow();
                    FrameLayout decorView = (FrameLayout) window.getDecorView().findViewById(android.R.id.content);
                    if (null != decorView) {
                        int height = getResources().getDimensionPixelSize(R.dimen.ko_dimen_120px);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                        lp.topMargin = getResources().getDimensionPixelSize(R.dimen.ko_dimen_135px);
                        decorView.addView(noNetworkView, lp);
                    }
                }
                noNetworkView.setVisibility(View.VISIBLE);
            } else {
                noNetworkView.setVisibility(View.GONE);
            }
        }
    }

    public void exitActivity() {
        finish();
    }


    public final void show3gDownloadDialog(final int type, boolean finishOnDismiss) {
        logger.debug("show3gDownloadDialog " + type + " - " + finishOnDismiss);
        // A new dialog is built unless one is already showing; the type goes to both the continue
        // and pause buttons, and finishOnDismiss to the dismiss listener.
        if (null == prompt3gDialog || !prompt3gDialog.isShowing()) {
            prompt3gDialog = new PromptDialog(this);
            prompt3gDialog.setTitle(R.string.ko_prompt);
            prompt3gDialog.setMessage(R.string.ko_3g_download_diaolog_title);
            prompt3gDialog.addConfirmButton(R.string.ko_continue_download, new ResumeDownloadClickListener(this, type));
            prompt3gDialog.addCancelButton(R.string.ko_pause_download, new PauseGameClickListener(this, type));
            prompt3gDialog.setOnDismissListener(new DismissFinishListener(this, finishOnDismiss));
            prompt3gDialog.show();
            prompt3gDialog.initView();
        }
    }

    public final void showWifiDownloadPrompt(boolean isWifi) {
        final boolean isWifiDownload = SharedPreferenceUtils.getBoolean(this, "com.elreza.kosdk.activity.SettingActivity_WIFI", true);
        logger.error("onNetworkAvailable isWifiDownload " + isWifiDownload + " pIsWifi " + isWifi);
        // Off Wi-Fi with the Wi-Fi-only preference on: with nothing pending it returns without a
        // dialog; otherwise the current game download is paused and marked not loaded before the
        // prompt is shown.
        if (isWifiDownload && !isWifi) {
            KoGameManager koGameMgr = KoGameManager.getInstance();
            if (koGameMgr.getPendingGames().isEmpty() && !hasPendingGames()) {
                return;
            }
            final EmulatorManager emuMgr = EmulatorManager.getInstance();
            int emuType = EmulatorManager.getInstance().defaultEmulatorType;
            String currentGamePath = emuMgr.currentGamePath;
            if (TextUtils.isEmpty(currentGamePath)) {
                EmulatorManager.LOGGER.e("lazy url isEmpty");
            } else {
                DownloadManager.getInstance().pauseDownload(currentGamePath);
                emuMgr.markNotLoaded(emuType);
            }
            logger.debug("show3GDownloadDialog() 1" + getClass().getName());
            // The dialog is not cancelable, so it closes only through its buttons or the dismiss
            // call in the Wi-Fi branch.
            if (null == networkDownloadDialog || !networkDownloadDialog.isShowing()) {
                networkDownloadDialog = new PromptDialog(this);
                networkDownloadDialog.setCancelable(false);
                networkDownloadDialog.setTitle(R.string.ko_prompt);
                networkDownloadDialog.setMessage(R.string.ko_3g_download_diaolog_title);
                networkDownloadDialog.addConfirmButton(R.string.ko_continue_download, new ResumeAllDownloadClickListener(this));
                networkDownloadDialog.addCancelButton(R.string.ko_canceldownload, new PauseDownloadClickListener(this));
                networkDownloadDialog.setOnDismissListener(new Dialog3GDismissListener(this));
                networkDownloadDialog.show();
                networkDownloadDialog.initView();
            }
        } else {
            // On Wi-Fi, or with the preference off, any open prompt is closed and the emulator
            // download state may be reset.
            if (null != networkDownloadDialog && networkDownloadDialog.isShowing()) {
                networkDownloadDialog.dismiss();
            }
            resetDownloadState();
        }
    }

    public void onGameSelected(Game info) {

    }

    public final void showSearchGameDialog(Game game) {
        if (null == searchGameDialog) {
            searchGameDialog = new PromptDialog(this);
            searchGameDialog.setNeedAnimation(true);
            searchGameDialog.setTitle(R.string.ko_prompt);
        }
        // The message is refreshed on every call, but buttons are added and the dialog shown only
        // when it is not already showing.
        String message = getString(R.string.ko_search_emu_game_tips, game.getName());
        searchGameDialog.setMessage(message);
        if (!searchGameDialog.isShowing()) {
            searchGameDialog.addConfirmButton(R.string.ko_continue, new SearchGameClickListener(this, game));
            searchGameDialog.addCancelButton(R.string.ko_cancel, null);
            searchGameDialog.show();
            searchGameDialog.initView();
        }
    }
}
