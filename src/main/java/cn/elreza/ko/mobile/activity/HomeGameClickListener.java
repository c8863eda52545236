/*
 * Click handler for home-screen game entries. It reads the Game from a view that implements
 * GameProvider, then uses install state, login, game type and download state to choose whether to
 * start, upgrade, download, pause or resume it. Clicks do nothing while offline or once the weakly
 * held activity is gone. Most branches send a ReportEvent, filled with the game's name, version
 * code and id, whose event id names the action taken. The weak activity is the context for toasts
 * and reports, while the strong homeActivity supplies the launch mode, the Wi-Fi setting, the
 * dialogs and the application context.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.gm.GameApiManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.helper.EntryCache;
import cn.elreza.ko.entry.RecommendGame;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.GameServiceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

public final class HomeGameClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;
    private WeakReference<HomeActivity> activityRef;

    public HomeGameClickListener(HomeActivity homeActivity, HomeActivity homeActivity2) {
        this.homeActivity = homeActivity;
        this.activityRef = new WeakReference<HomeActivity>(homeActivity2);
    }

    @Override
    public final void onClick(View view) {
        if (this.activityRef == null) {
            return;
        }
        HomeActivity homeActivity = this.activityRef.get();

        if (homeActivity == null || !NetWorkManager.getInstance().hasNetwork()) {
            return;
        }

        // Clicks on views that do not implement GameProvider are ignored.
        if (view instanceof GameProvider) {
            Game game = ((GameProvider) view).getGame();
            // This game family is refused when the system version string starts with "6".
            if (ApkUtils.isDiabloLOLGame(game.getPackageName()) && DeviceUtils.getSystemVersion().startsWith("6")) {
                ToastUtils.showToast(homeActivity, homeActivity.getString(R.string.ko_game_not_support_system));
            } else {
                int id = game.getID();
                ReportEvent reportEvent = new ReportEvent();
                reportEvent.setEventData(game.getName());
                reportEvent.setGameVersion(game.getVersionCode() + "");
                reportEvent.setGameId(game.getID() + "");
                // An id of zero or below only shows the please_look_forward toast.
                if (id <= 0) {
                    ToastUtils.showToast(homeActivity, homeActivity.getString(R.string.ko_game_please_look_forward));
                } else if (KoGameManager.getInstance().isGameInstalled(id)) {
                    if (UserInfoCache.loadLastAccount().isLogin()) {
                        // Supported types go through the version check and GameLauncher; other
                        // types go to KoGameLaunchActivity.
                        if (HomeActivity.isGameTypeSupported(game.getType())) {
                            GameApiManager gameApiManager = GameApiManager.getInstance();
                            int id2 = game.getID();
                            // A null configManager yields no installed record, so the game simply
                            // starts.
                            Game installedGame = gameApiManager.configManager != null ? gameApiManager.configManager.queryGame(id2) : null;
                            // Upgrades when the listed version is newer. For example, listed 12
                            // against installed 10 deletes the installed copy, sets the ROM path
                            // for the type and downloads again, while 10 against 10 launches the
                            // game.
                            if (installedGame != null && game.getVersionCode() > installedGame.getVersionCode()) {
                                KoGameManager.getInstance().deleteGame(installedGame);
                                game.setFilePath(StoragePaths.getInstance(this.homeActivity.getApplicationContext()).getRomPath(this.homeActivity.getApplicationContext(), game.getType()));
                                KoGameManager.getInstance().downloadGame(game);
                                // The download is queued first; when isWifiDownloadEnabled is
                                // true, the dialog then shows with the game id and false.
                                if (this.homeActivity.isWifiDownloadEnabled()) {
                                    this.homeActivity.show3gDownloadDialog(game.getID(), false);
                                }
                                reportEvent.setEventId("onClick_Home_Upgrade_Game_Btn");
                                KoReporter.report(homeActivity, reportEvent);
                            } else {
                                GameLauncher.prepareGame(homeActivity, game, this.homeActivity.launchMode);
                                reportEvent.setEventId("onClick_Home_Start_Game_Btn");
                                KoReporter.report(homeActivity, reportEvent);
                            }
                        } else {
                            reportEvent.setEventId("onClick_Home_Start_Game_Btn");
                            KoReporter.report(homeActivity, reportEvent);
                            EntryCache entryCache = EntryCache.getInstance();
                            int id3 = game.getID();
                            RecommendGame recommendGame = entryCache.entries.get(id3);
                            // Middle join is offered only when EntryCache holds an entry for this
                            // id and GameServiceUtils finds middle join in its service.
                            boolean canMiddleJoin = recommendGame != null && GameServiceUtils.hasMiddleJoin(recommendGame.service);
                            KoGameLaunchActivity.launch(homeActivity, game.getID(), canMiddleJoin, this.homeActivity.launchMode);
                        }
                    } else {
                        this.homeActivity.startTipsActivity(0);
                    }
                } else {
                    // For a game that is not installed, a null download record means a new
                    // download starts; otherwise the current download state decides.
                    Game game2 = KoGameManager.getInstance().getGame(id);
                    if (game2 == null) {
                        // The ROM path for the game's type is set before the type check, so both
                        // the download route and the APK route see it.
                        game.setFilePath(StoragePaths.getInstance(homeActivity).getRomPath(homeActivity, game.getType()));
                        if (HomeActivity.isGameTypeSupported(game.getType())) {
                            reportEvent.setEventId("onClick_Home_Download_Game_Btn");
                            KoReporter.report(homeActivity, reportEvent);
                            KoGameManager.getInstance().downloadGame(game);
                            // For type 5, when its emulator is not yet loaded,
                            // EmulatorManager.reset() is called after the download is queued.
                            if (game.getType() == 5 && !EmulatorManager.getInstance().isLoaded(game.getType())) {
                                EmulatorManager.getInstance();
                                this.homeActivity.getApplicationContext();
                                EmulatorManager.reset();
                            }
                            if (this.homeActivity.isWifiDownloadEnabled()) {
                                this.homeActivity.show3gDownloadDialog(game.getID(), false);
                            }
                        } else {
                            this.homeActivity.startApkDownload(game);
                        }
                    } else {
                        // States 0, 1 and 2 pause the download. State 7 shows the dialog when
                        // isWifiDownloadEnabled is true and resumes the download otherwise. Any
                        // other state does nothing.
                        int state = KoGameManager.getInstance().getGameInfo(game2.getID()).state;
                        Logger logger = HomeActivity.LOG;
                        switch (state) {
                            case 0:
                            case 1:
                            case 2:
                                reportEvent.setEventId("onClick_Home_Pause_Down_Btn");
                                KoReporter.report(homeActivity, reportEvent);
                                KoGameManager.getInstance().pauseDownload(game2);
                                break;
                            case 7:
                                if (this.homeActivity.isWifiDownloadEnabled()) {
                                    reportEvent.setEventId("onClick_Home_Download_Game_Btn");
                                    KoReporter.report(homeActivity, reportEvent);
                                    this.homeActivity.show3gDownloadDialog(game2.getID(), false);
                                    break;
                                } else {
                                    reportEvent.setEventId("onClick_Home_Resume_Down_Btn");
                                    KoReporter.report(homeActivity, reportEvent);
                                    KoGameManager.getInstance().resumeDownload(game2);
                                    break;
                                }
                        }
                    }
                }
            }
        }
    }
}
