/*
 * Runs the download screen for one Game passed in the intent. The start-type extra decides what it
 * does: it shows the finished state, shows an install-failure state, or by default starts loading
 * the game through BattleGameManager and registers a GameStateListener with KoGameManager. On the
 * default path, the game's DownloadInfo decides whether to register and download it, replace an
 * older version, signal ready or resume, and progress is passed to the manager's battleUi.
 * startInstallProgress drives a DownLoadGameHandler with message 1, and onResume posts a
 * DownLoadGameProgressRunnable after 200 ms. The close, cancel, confirm and back paths all end in
 * initNoDataView. That method unregisters the listener, drops the BattleGameManager instance, sets
 * back the KoGameManager flags this screen cleared, and finishes.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.game.GameIntentKeys;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.BattleEventListener;
import cn.elreza.ko.mobile.battle.BattleGameManager;
import cn.elreza.ko.mobile.battle.GameStateListener;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.widgets.DownGameProgress;
import cn.elreza.widgets.NoNetworkTipView;

public class DownLoadGameActivity extends KoCoreBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key holding an int start type. 1 shows the finished state, 2 shows the install
     * failure using the "erroCode" extra, and any other value (default 0) starts the download.
     */
    public static String startTypeKey = "START_TYPE_SHOW";
    final Logger logger4 = Logger.getLogger(DownLoadGameActivity.class);
    /**
     * Highest progress shown so far, as a percentage. updateProgress ignores any value that is not
     * greater, and onCreate seeds this field from the stored DownloadInfo.
     */
    float progress = 0;
    Game game = null;
    /**
     * Created on demand by startInstallProgress and set back to null whenever progress is stopped,
     * so null means no install progress is running.
     */
    DownLoadGameHandler progressHandler = null;
    private DownGameProgress progressView = null;
    private TextView progressNumText = null;
    private RelativeLayout closeLayout = null;
    private TextView cancelView = null;
    private TextView sureView = null;
    private TextView cancelLaterView = null;
    private TextView titleText = null;
    private View rootView = null;
    private NoNetworkTipView loadingHelper = new NoNetworkTipView();
    private boolean delayFinish = false;

    /**
     * Progress only moves forward: after 50, a call with 30 is dropped. The bar is drawn at no
     * less than 4, so a call with 2 stores 2 but draws 4. Each accepted call also resets the title
     * and the game-name text.
     */
    void updateProgress(final float progressNum) {
        if (progressNum > progress) {
            progress = progressNum;
            if (progressView != null) {
                progressView.setProgress(progressNum < 4 ? 4 : progressNum);
            }
            if (titleText != null) {
                titleText.setText(getString(R.string.ko_game_download_title1));
            }
            if (progressNumText != null) {
                progressNumText.setText(getString(R.string.ko_game_download_name, game.getName()));
            }
        }
    }

    void setGamePadMode(final int errCode) {
        if (progressHandler != null) {
            progressHandler.removeMessages(1);
            progressHandler = null;
        }
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        if (progressNumText != null && game != null) {
            progressNumText.setText(getString(R.string.ko_game_install_fail, game.getName(),
                    errCode));
        }
        if (titleText != null) {
            titleText.setText(getString(R.string.ko_game_download_title3));
        }
        if (cancelLaterView != null) {
            cancelLaterView.setText(getString(R.string.ko_i_know));
        }
        LoginStateInitializer event = new LoginStateInitializer();
        event.setEventId("Game_Manager_Plugin_Install_Fail");
        event.setEventData(String.valueOf(game.getID()));
        event.putParam("gameName", game.getName());
        event.putParam("erroCode", String.valueOf(errCode));
        KoReporter.report(getApplicationContext(), event);

    }

    /**
     * Loads a game without opening this screen. The caller's BattleEventListener is wrapped in a
     * DownLoadGameListener that has a context but no activity. When offline, only a toast is
     * shown.
     */
    public static void startDownload(Context context, int gameId, BattleEventListener ui) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(context, R.string.ko_network_not_available);
        } else {
            DownLoadGameListener battleUi = new DownLoadGameListener(context, null, ui);
            BattleGameManager.getInstance().loadGame(context, battleUi, gameId);
        }
    }

    /**
     * context must be an Activity, because it is cast to start this screen for a result with
     * request code 1. The Game travels as an extra that onCreate reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, Game game) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(context, R.string.ko_network_not_available);
        } else {
            Intent intent = new Intent(context, DownLoadGameActivity.class);
            intent.putExtra(GameIntentKeys.EXTRA_GAME, game);
            ((Activity) context).startActivityForResult(intent, 1);
        }
    }

    /**
     * Moves the bar to 90 unless it is already past that. It then reuses or creates the handler
     * and sends message 1, the same message that setGamePadMode and initNetworkFailViews remove.
     */
    static void startInstallProgress(DownLoadGameActivity activity) {
        activity.updateProgress(90);
        if (activity.progressHandler == null) {
            activity.progressHandler = new DownLoadGameHandler(activity);
        }
        activity.progressHandler.sendEmptyMessage(1);
    }

    /**
     * Shows a toast naming the game when one is known, then closes the screen through the shared
     * teardown.
     */
    static void onDownloadFailed(DownLoadGameActivity activity) {
        if (activity.game != null) {
            ToastUtils.showToast(activity,
                    activity.getString(R.string.ko_game_download_fail, activity.game.getName()));
        }
        activity.initNoDataView();
    }

    /**
     * Shared teardown. removeCallbacksAndMessages(null) drops every pending message and callback,
     * not only message 1. The manager is read before its static instance is cleared, so its
     * gameStateListener can still be removed from KoGameManager afterwards.
     */
    final void initNoDataView() {
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
        BattleGameManager manager = BattleGameManager.getInstance();
        BattleGameManager.instance = null;
        if (manager.gameStateListener != null) {
            KoGameManager.getInstance().removeListener(manager.gameStateListener);
        }
        KoGameManager.getInstance().keepRecentGames = true;
        KoGameManager.getInstance().initialized = true;
        finish();
    }

    /**
     * Shows the finished state. It stops message 1, pushes progress to 100, hides the bar, shows
     * the finish text and title, and swaps the later-cancel button for the confirm and cancel
     * buttons. It then calls returnResult right away, which finishes the screen with the game ID
     * as its result.
     */
    final void initNetworkFailViews() {
        if (progressHandler != null) {
            progressHandler.removeMessages(1);
            progressHandler = null;
        }
        updateProgress(100);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        if (progressNumText != null && game != null) {
            progressNumText.setText(getString(R.string.ko_game_download_finish, game.getName()));
        }
        if (titleText != null) {
            titleText.setText(getString(R.string.ko_game_download_title2));
        }
        if (sureView != null) {
            sureView.setVisibility(View.VISIBLE);
        }
        if (cancelView != null) {
            cancelView.setVisibility(View.VISIBLE);
        }
        if (cancelLaterView != null) {
            cancelLaterView.setVisibility(View.INVISIBLE);
        }

        returnResult();

    }

    /**
     * Shows and hides the no-network tip as the network changes; unlike the ranking screen,
     * nothing is loaded again.
     */
    @Override
    public final void onNetworkChanged(final boolean isAvailable) {
        super.onNetworkChanged(isAvailable);
        if (!isAvailable) {
            loadingHelper.show(this);
        } else {
            loadingHelper.hide();
        }
    }

    /**
     * Builds the whole content view, not only an action bar. It needs game to be set, because the
     * waiting text uses the game's name. Only the later-cancel button starts visible; confirm and
     * cancel appear in the finished state.
     */
    @Override
    public final void initActionBar() {
        setContentView(R.layout.activity_download_game);

        rootView = findViewById(R.id.download_ui_root);

        progressView = (DownGameProgress) findViewById(R.id.download_game_progress_view);
        progressNumText = (TextView) findViewById(R.id.download_game_progress_num);
        progressView.setProgress(0);
        progressNumText.setText(getString(R.string.ko_game_waiting_tips, game.getName()));

        titleText = (TextView) findViewById(R.id.download_game_title_name);
        titleText.setText(getString(R.string.ko_game_download_title1));

        closeLayout = (RelativeLayout) findViewById(R.id.download_game_close);
        sureView = (TextView) findViewById(R.id.download_game_sure);
        cancelLaterView = (TextView) findViewById(R.id.download_game_cancel_2);
        cancelView = (TextView) findViewById(R.id.download_game_cancel_1);

        closeLayout.setOnClickListener(this);
        cancelLaterView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        if (sureView != null) {
            sureView.setVisibility(View.INVISIBLE);
        }
        if (cancelView != null) {
            cancelView.setVisibility(View.INVISIBLE);
        }
        if (cancelLaterView != null) {
            cancelLaterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The caller of start receives RESULT_OK with the game ID under "KOExtenal_Game_ID", and the
     * screen then tears down.
     */
    final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("KOExtenal_Game_ID", game.getID());
        setResult(RESULT_OK, intent);
        initNoDataView();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the shared teardown.
        super.onBackPressed();
        initNoDataView();
    }

    @Override
    public void onClick(final View view) {
        if (view == closeLayout) {
            initNoDataView();
        } else if (view == cancelView) {
            initNoDataView();
        } else if (view == sureView) {
            returnResult();
        } else if (view == cancelLaterView) {
            initNoDataView();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = false;
        this.game = (Game) getIntent().getSerializableExtra(GameIntentKeys.EXTRA_GAME);
        // initActionBar needs the game, so with none the screen shows a toast and tears down
        // before any view is built.
        if (this.game == null) {
            ToastUtils.showToast(this, getString(R.string.ko_game_msg_is_error));
            initNoDataView();
            return;
        }
        initActionBar();

        // This listener carries the activity and no context, the reverse of the one startDownload
        // builds.
        DownLoadGameListener listener = new DownLoadGameListener(null, this, null);
        int startType = getIntent().getIntExtra(startTypeKey, 0);
        // Types 1 and 2 start no load; they only make this screen's listener the manager's
        // battleUi.
        if (startType == 1) {
            initNetworkFailViews();
            BattleGameManager.getInstance().battleUi = listener;
        } else if (startType == 2) {
            int errorCode = getIntent().getIntExtra("erroCode", 0);
            setGamePadMode(errorCode);
            BattleGameManager.getInstance().battleUi = listener;
        } else {
            // The default path starts the load, records the game as current and registers a
            // GameStateListener with KoGameManager; initNoDataView removes that listener again.
            BattleGameManager.getInstance().loadGame(this, listener, this.game.getID());

            BattleGameManager manager = BattleGameManager.getInstance();
            Game targetGame = this.game;
            manager.currentGame = targetGame;
            manager.gameStateListener = new GameStateListener(manager);
            KoGameManager.getInstance().addListener(manager.gameStateListener);
            Game installedGame = KoGameManager.getInstance().getGame(manager.currentGame.getID());
            // A game not yet registered is stored with its storage path and downloaded; on mobile
            // data with the Wi-Fi-only setting the 3G prompt follows, as on Home.
            if (installedGame == null) {
                String filePath = StoragePaths.getInstance(this).getRomPath(this, manager.currentGame.getType());
                manager.currentGame.setFilePath(filePath);
                KoGameManager.getInstance().addGame(manager.currentGame);
                KoGameManager.getInstance().downloadGame(manager.currentGame);
                if (isWifiDownloadEnabled()) {
                    show3gDownloadDialog(manager.currentGame.getID(), false);
                }
            } else {
                DownloadInfo installedInfo = KoGameManager.getInstance().getGameInfo(installedGame.getID());
                switch (installedInfo.state) {
                    // State 2 reports 95 to the battleUi. The progress report after the switch can
                    // then overwrite that with the stored download ratio.
                    case 2:
                        if (manager.battleUi != null) {
                            manager.battleUi.onProgressUpdated(true, 95.0F);
                        }
                        break;
                    case 4:
                        {
                            // a newer version replaces the installed one
                            if (manager.currentGame.getVersionCode() > installedGame.getVersionCode()) {
                                KoGameManager.getInstance().deleteGame(installedGame);
                                String filePath = StoragePaths.getInstance(this).getRomPath(this, manager.currentGame.getType());
                                manager.currentGame.setFilePath(filePath);
                                KoGameManager.getInstance().addGame(manager.currentGame);
                                KoGameManager.getInstance().downloadGame(manager.currentGame);
                                if (isWifiDownloadEnabled()) {
                                    show3gDownloadDialog(manager.currentGame.getID(), false);
                                }
                                break;
                            }
                            // Same or lower versionCode: the start event for the download dialog
                            // is reported and battleUi is told the game is ready.
                            ReportEvent event = new ReportEvent();
                            event.setEventId("onClick_Start_Game_On_Download_Dailog");
                            event.setEventData(String.valueOf(targetGame.getID()));
                            KoReporter.report(this, event);
                            if (manager.battleUi != null) {
                                manager.battleUi.onReadyChanged(true);
                            }
                            break;
                        }
                    case 7:
                        {
                            // State 7 waits for the user in the 3G dialog when
                            // isWifiDownloadEnabled is true; otherwise the download is resumed
                            // directly.
                            if (isWifiDownloadEnabled()) {
                                show3gDownloadDialog(manager.currentGame.getID(), false);
                                break;
                            }
                            KoGameManager.getInstance();
                            KoGameManager.resumeDownload(manager.currentGame);
                            break;
                        }
                    default:
                        break;
                }
                // Runs after every state, with download progress scaled to 0–90 to match
                // startInstallProgress, which jumps to 90. For example, 30 of 60 downloaded gives
                // 45.0. A zero totalSize skips the report and avoids dividing by zero.
                if (manager.isCurrentGame(targetGame) && manager.battleUi != null && installedInfo.totalSize > 0) {
                    float percent = installedInfo.downloadedSize * 90.0F / installedInfo.totalSize;
                    manager.battleUi.onProgressUpdated(true, percent);
                }
            }
        }

        // Runs for every start type. For example, 250 of 1000 gives 25. Because progress is set
        // directly here, later updateProgress calls only redraw once they exceed this value.
        DownloadInfo downloadInfo = KoGameManager.getInstance().getGameInfo(this.game.getID());
        if (downloadInfo != null && downloadInfo.totalSize > 0) {
            progress = downloadInfo.downloadedSize * 100L / downloadInfo.totalSize;
        }
        // Both flags stay false while this screen is open; initNoDataView sets them back to true.
        // A screen that has already torn down (start type 1 returns at once) leaves them as they are.
        if (!isFinishing()) {
            KoGameManager.getInstance().keepRecentGames = false;
            KoGameManager.getInstance().initialized = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates a new Handler on the main thread and posts one more progress
        // runnable, which runs 200 ms later.
        Handler delayHandler = new Handler();
        delayHandler.postDelayed(new DownLoadGameProgressRunnable(this), 200);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delayFinish) {
            initNoDataView();
            return;
        }
    }
}
