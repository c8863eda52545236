/*
 * A loading screen that makes sure the default emulator type's resources are ready before a game
 * starts. The static launch checks the network, starts this screen with the game id and a
 * middle-join flag, and reports the start. onCreate registers gameStateListener with
 * EmulatorManager and reads the intent. onResume slides the run text and calls checkResources,
 * which posts message 6 to LaunchHandler when the resources are already loaded. Otherwise the load
 * runs through the listener, and setGamePadMode shows a retry prompt when it fails. The finishing
 * flag makes sure the screen closes and the game starts at most once; onPause drops queued handler
 * messages.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.game.DebugFlags;
import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.game.StateListener;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.report.ActionNames;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.views.KOHProgressBar;

public class KoGameLaunchActivity extends KoCoreBaseActivity {

    static final Logger logger = Logger.getLogger(KoGameLaunchActivity.class);
    /**
     * The same key string is read by MallActivity for its game id.
     */
    private static final String EXTRA_GAME_ID = "KOExtenal_Game_ID";
    public static boolean launched = false;
    Handler handler;
    boolean retrying = false;
    View backgroundView;
    /**
     * 加载栏
     */
    private KOHProgressBar progressBar;
    /**
     * 显示进度的文本
     */
    private TextView progressText;
    /**
     * Set only by finishOnce; once it is true, enterGameActivity returns at once, so a late
     * resource message cannot start the game a second time.
     */
    boolean finishing = false;
    TextView runText;
    int gameId;
    private PromptDialog promptDialog;
    private boolean paused = false;
    /**
     * 是否由于外部intent发起
     */
    private boolean launchedByIntent = false;
    private boolean supportMiddleJoin = false;
    private boolean viewGame = false;
    Animation.AnimationListener logoAnimationListener = new WeakAnimationEndListener(this);
    Animation.AnimationListener fadeAnimationListener = new FadeOutAnimationListener(this);

    /**
     * The same instance is added in onCreate and removed in onDestroy; contains and remove match
     * by this object, so the field must not be replaced in between.
     */
    private StateListener gameStateListener = new ResourceLoadCallback(this, this);

    /**
     * Without a network only a toast is shown: nothing is started and nothing is reported. launch
     * puts no "launch_from" extra, so a screen started this way reads the default 1 in onCreate
     * and enterGameActivity. The report uses action name 14 and sends the device id, the game id
     * and from as "ref".
     */
    public static void launch(Context ctx, int gameId, boolean supportMiddleJoin, int from) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(ctx, R.string.ko_network_not_available);
            return;
        }
        Intent intent = new Intent(ctx, KoGameLaunchActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra("game_support_middle_join", supportMiddleJoin);
        ctx.startActivity(intent);
        ReportEvent event = new ReportEvent();
        event.setEventId(ActionNames.getActionName(14));
        event.putParam("post", "game_controlbool");
        event.putParam("mac", DeviceUtils.getUDID(ctx));
        event.putParam("gameid", String.valueOf(gameId));
        event.putParam("ref", String.valueOf(from));
        KoReporter.report(ctx, event);
    }

    /**
     * Calling this twice is harmless, because finish() runs only on the first call.
     */
    static void finishOnce(KoGameLaunchActivity activity) {
        if (!activity.finishing) {
            activity.finishing = true;
            activity.finish();
        }
    }

    /**
     * The slide is posted to the text view's queue rather than started at once, after the view has
     * been made visible.
     */
    static void showRunText(KoGameLaunchActivity activity) {
        if (activity.runText.getVisibility() != View.VISIBLE) {
            activity.runText.setVisibility(View.VISIBLE);
        }
        activity.runText.post(new SlideAnimationRunnable(activity));
    }

    /**
     * Always returns false, so a caller can clear the flag and return in one expression.
     */
    static boolean resetRetrying(KoGameLaunchActivity activity) {
        activity.retrying = false;
        return false;
    }

    /**
     * Resources are ready: the bar is full. Ending a running run-text slide starts the fade-out,
     * whose end enters the game; without a running slide the game is entered at once.
     */
    final void onResourcesLoaded() {
        progressBar.setProgress(100.0f);
        progressText.setText(R.string.ko_tip_show_loadres_over);
        Animation slide = runText.getAnimation();
        if (slide != null && slide.hasStarted() && !slide.hasEnded()) {
            runText.clearAnimation();
        } else {
            enterGameActivity();
        }
    }

    /**
     * Closes this screen and starts the game through GameLauncher (login check, report, launch).
     */
    final void enterGameActivity() {
        if (finishing) {
            return;
        }
        // The game is looked up before the screen closes; if the id is unknown, the screen still
        // closes but nothing is launched.
        Game game = KoGameManager.getInstance().getGame(gameId);
        finishOnce(this);
        if (game != null) {
            GameLauncher.startApp2(this, game, getIntent().getIntExtra("launch_from", 1));
        }
    }

    /**
     * Retry from the failure prompt: the prompt closes and the resources are checked again.
     */
    final void reloadResources() {
        // The old prompt must be closed and dropped first, so that a later failure builds a fresh
        // one.
        initNoDataView();
        checkResources();
    }

    /**
     * Resources already loaded are checked at once (message 6); otherwise the manager checks or
     * fetches them, and its refreshes move the bar and post message 6 (ResourceLoadCallback).
     */
    private void checkResources() {
        EmulatorManager manager = EmulatorManager.getInstance();
        if (!manager.isLoaded(manager.defaultEmulatorType)) {
            EmulatorManager.reset();
        }
        // This is checked again after the reset: if the type is loaded now, message 6 goes out at
        // once; if not, nothing is sent from here.
        if (manager.isLoaded(manager.defaultEmulatorType)) {
            handler.sendEmptyMessage(6);
        }
    }

    /**
     * Shows the fetch progress of the resources, in percent.
     */
    final void showLoadProgress(float percent) {
        progressBar.setProgress(percent);
        // The cast truncates, so 57.9 percent is shown as 57.
        progressText.setText(getString(R.string.ko_tip_show_loadres_ing, (int) percent));
    }

    /**
     * The prompt's network button opens the Wi-Fi settings.
     */
    final void handleLaunchClick() {
        initNoDataView();
        openWifiSettings();
    }

    /**
     * The reference is set to null even when the dialog was not showing, so setGamePadMode always
     * starts from a new PromptDialog after this.
     */
    private void initNoDataView() {
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            promptDialog.cancel();
        }
        promptDialog = null;
    }


    /**
     * The code passed in goes to the retry listener. In debug mode it is also appended to the
     * message, so code 3 gives the failure text followed by "[3]". Pressing back runs
     * LaunchCancelListener.
     */
    final void setGamePadMode(int resonse) {
        if (this.promptDialog == null) {
            this.promptDialog = new PromptDialog(this);
        }
        ReloadResClickListener retryListener = new ReloadResClickListener(this, resonse);
        GameLaunchClickListener netInterface = new GameLaunchClickListener(this, (byte) 0);
        this.promptDialog.setTitle(R.string.ko_prompt);
        if (DebugFlags.isDebugMode()) {
            this.promptDialog.setMessage(getResources().getString(R.string.ko_res_data_load_fail) + "[" + resonse + "]");
        } else {
            this.promptDialog.setMessage(R.string.ko_res_data_load_fail);
        }
        this.promptDialog.addConfirmButton(R.string.ko_loading_failed_retry, retryListener);
        this.promptDialog.addCancelButton(R.string.ko_setting_network, netInterface);
        this.promptDialog.setOnCancelListener(new LaunchCancelListener(this));
        this.promptDialog.show();
        this.promptDialog.initView();

    }

    @Override
    public final void handleNetworkState(boolean connected) {
        super.handleNetworkState(connected);
        // Any change in connectivity closes an open failure prompt.
        initNoDataView();
    }

    @Override
    public final boolean hasPendingGames() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoLoginEnabled = false;
        handler = new LaunchHandler(this);
        EmulatorManager emulatorManager = EmulatorManager.getInstance();
        // The listener is added only if it is absent, so it never sits in the list twice.
        if (!emulatorManager.listeners.contains(gameStateListener)) {
            emulatorManager.listeners.add(gameStateListener);
        }
        String action = getIntent().getAction();
        int from = getIntent().getIntExtra("launch_from", 1);
        // Either action marks the screen as started by an external intent. viewGame is set only
        // when launch_from is also 2; for example, VIEW_GAME with launch_from 2 sets both flags.
        if ("ko.intent.action.START_GAME".equals(action) || "ko.intent.action.VIEW_GAME".equals(action)) {
            if (from == 2) {
                viewGame = true;
            }
            launchedByIntent = true;
        }
        // A missing id yields 0, which getGame may not resolve to a game.
        gameId = getIntent().getIntExtra(EXTRA_GAME_ID, 0);
        supportMiddleJoin = getIntent().getBooleanExtra("game_support_middle_join", false);
        setContentView(R.layout.opening_logo);
        backgroundView = findViewById(R.id.opening_iv_bg);
        ImageUtils.getInstance().showUiImageAsBackground("opening_main.png", (ImageView) backgroundView, true);

        runText = (TextView) findViewById(R.id.opening_tv_run);
        progressBar = (KOHProgressBar) findViewById(R.id.main_start_hpb_load);
        progressBar.setProgress(0.0f);
        progressText = (TextView) findViewById(R.id.progress_num);
        progressText.setText(R.string.ko_tip_show_loadres_zero);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EmulatorManager emulatorManager = EmulatorManager.getInstance();
        if (emulatorManager.listeners.contains(gameStateListener)) {
            emulatorManager.listeners.remove(gameStateListener);
        }
        initNoDataView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Passing null removes every pending callback and message, including a queued message
            // 6, so nothing moves on while the screen is paused. onResume checks the resources
            // again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        Game game = KoGameManager.getInstance().getGame(this.gameId);
        if (game != null) {
            game.getType();
        }
        // If the default emulator type is not loaded, the manager is reset (checks or fetches the
        // resources) before super.onResume runs.
        if (!EmulatorManager.getInstance().isLoaded(EmulatorManager.getInstance().defaultEmulatorType)) {
            EmulatorManager.getInstance();
            getApplicationContext();
            EmulatorManager.reset();
        }
        super.onResume();
        // The run text slides while the resources are checked.
        showRunText(this);
        checkResources();
    }


}
