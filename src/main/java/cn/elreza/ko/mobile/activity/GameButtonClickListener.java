/*
 * Handles the main game button on the detail screen and picks one action from the game's install
 * and download state. Nothing happens when no game is set, and some game packages are refused with
 * a toast on matching system versions. An installed game is upgraded, launched directly, or
 * launched through KoGameLaunchActivity. A game with no KoGameManager record starts a download or
 * opens a search dialog, and a game with a record is paused, installed or resumed by its status.
 * Most branches report a ReportEvent that carries the game's name, version code and ID, with an
 * event id naming the action.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.entry.GameInfo;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.AppUpgradeInfo;
import cn.elreza.tv.gamebox.UpgradeActivity;

final class GameButtonClickListener implements View.OnClickListener {
    final GameDetailActivityBak activity;

    private GameButtonClickListener(GameDetailActivityBak gameDetailActivityBak) {
        this.activity = gameDetailActivityBak;
    }

    GameButtonClickListener(GameDetailActivityBak gameDetailActivityBak, byte b) {
        this(gameDetailActivityBak);
    }

    @Override
    public final void onClick(View view) {
        // The system check matches any version string starting with "6", such as
        // "6.0.1".
        if (this.activity.game == null) {
            return;
        } else if (ApkUtils.isDiabloLOLGame(this.activity.game.getPackageName()) && DeviceUtils.getSystemVersion().startsWith("6")) {
            ToastUtils.showToast(this.activity, this.activity.getString(R.string.ko_game_not_support_system));
            return;
        } else {
            // gameId is read from the activity field, not from game. It keys the install check,
            // the getGame lookup and the download dialog, while the report uses game.getID().
            int gameId = this.activity.gameId;
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.setGameName(this.activity.game.getName());
            // String concatenation turns the int fields into text; for example, version code 12
            // becomes "12".
            reportEvent.setGameVersion("" + this.activity.game.getVersionCode());
            reportEvent.setGameId("" + this.activity.game.getID());
            boolean isGameInstalled = KoGameManager.getInstance().isGameInstalled(gameId);
            // Computed up front but read only in the installed, non-APK branch.
            boolean isLoaded = EmulatorManager.getInstance().checkBuiltInLibs(this.activity.game.getType());
            if (isGameInstalled) {
                // Installed games need a login first. startTipsActivity(0) runs and no event is
                // reported.
                if (!UserInfoCache.loadLastAccount().isLogin()) {
                    this.activity.startTipsActivity(0);
                } else if (GameDetailActivityBak.isApkType(this.activity.game.getType())) {
                    int upgradeType = this.activity.resetDownloadState();
                    if (upgradeType >= 0) {
                        AppUpgradeInfo appUpgradeInfo;
                        // The upgrade info is copied from the loaded detail. If detail is still
                        // null, startUpgrade receives null instead.
                        GameInfo gameInfo = this.activity.detail;
                        if (gameInfo != null) {
                            appUpgradeInfo = new AppUpgradeInfo();
                            appUpgradeInfo.appName = gameInfo.gameName;
                            appUpgradeInfo.appSize = gameInfo.fileSize.getValue();
                            appUpgradeInfo.gameId = gameInfo.gameId.getValue();
                            appUpgradeInfo.downloadUrl = gameInfo.fileUrl;
                            appUpgradeInfo.appVersion = gameInfo.gameVersionCode;
                            appUpgradeInfo.versionName = gameInfo.gameVersion;
                            appUpgradeInfo.upgradeTime = gameInfo.updateDay;
                            appUpgradeInfo.upgradeContent = gameInfo.updateInfo;
                        } else {
                            appUpgradeInfo = null;
                        }
                        // The third argument is true only when upgradeType is 0; a result of 1,
                        // for example, passes false.
                        UpgradeActivity.startUpgrade(this.activity, appUpgradeInfo, upgradeType == 0, this.activity.launchSource, this.activity.game);
                        // This branch reports after startUpgrade, unlike the start branches, which
                        // report before they launch.
                        reportEvent.setEventId("onClick_Mid_Page_Upgrade_Game_Btn");
                        KoReporter.report(this.activity, reportEvent);
                    } else {
                        reportEvent.setEventId("onClick_Mid_Page_Start_Game_Btn");
                        KoReporter.report(this.activity, reportEvent);
                        GameLauncher.prepareGame(this.activity, this.activity.game, this.activity.launchSource);
                    }
                } else if (isLoaded) {
                    // With built-in libs loaded, the event is reported and the game is launched
                    // here.
                    reportEvent.setEventId("onClick_Mid_Page_Start_Game_Btn");
                    KoReporter.report(this.activity, reportEvent);
                    GameLauncher.startApp2(this.activity, this.activity.game, this.activity.launchSource);
                } else {
                    reportEvent.setEventId("onClick_Mid_Page_Start_Game_Btn");
                    KoReporter.report(this.activity, reportEvent);
                    Intent intent = new Intent(this.activity, KoGameLaunchActivity.class);
                    intent.putExtra("KOExtenal_Game_ID", this.activity.game.getID());
                    this.activity.startActivity(intent);
                }
            } else {
                // When KoGameManager has no Game for gameId, the ROM path for the game's type is
                // set on the activity's game before it is downloaded or searched for.
                Game game = KoGameManager.getInstance().getGame(gameId);
                if (game == null) {
                    String romPath = StoragePaths.getInstance(this.activity).getRomPath(this.activity, this.activity.game.getType());
                    this.activity.game.setFilePath(romPath);
                    if (GameDetailActivityBak.isApkType(this.activity.game.getType())) {
                        reportEvent.setEventId("onClick_Mid_Page_Down_Game_Btn");
                        KoReporter.report(this.activity, reportEvent);
                        KoGameManager.getInstance().downloadGame(this.activity.game);
                        // For a type 5 game whose emulator is not loaded, EmulatorManager.reset
                        // runs after downloadGame has been called.
                        if (this.activity.game.getType() == 5 && !EmulatorManager.getInstance().isLoaded(this.activity.game.getType())) {
                            EmulatorManager.getInstance();
                            this.activity.getApplicationContext();
                            EmulatorManager.reset();
                        }
                        // The dialog comes after downloadGame has already run, so it does not
                        // decide whether the download starts.
                        if (this.activity.isWifiDownloadEnabled()) {
                            this.activity.show3gDownloadDialog(gameId, false);
                        }
                    } else {
                        // A non-APK game with no record starts no download and reports no event;
                        // only the search dialog appears.
                        this.activity.showSearchGameDialog(this.activity.game);
                    }
                } else {
                    // game2 is fetched again by the found record's ID, and its status drives the
                    // switch. The pause, install and cancel calls act on game, the first lookup.
                    Game game2 = KoGameManager.getInstance().getGame(game.getID());
                    // Status 0 or 1 pauses. Status 2 installs only when isApkType is true.
                    // Status 7 shows the dialog if confirmation is needed, otherwise reports a
                    // resume event and calls cancelDownload. Other statuses do nothing.
                    switch (game2.getStatus()) {
                        case Game.STATUS_WAITING:
                        case Game.STATUS_DOWNLOADING:
                            reportEvent.setEventId("onClick_Mid_Page_Pause_Game_Btn");
                            KoReporter.report(this.activity, reportEvent);
                            KoGameManager.getInstance();
                            // pauseDownload is called statically with the record; the getInstance
                            // call before it does not affect that.
                            KoGameManager.pauseDownload(game);
                            return;
                        case Game.STATUS_DOWNLOADED:
                            if (GameDetailActivityBak.isApkType(this.activity.game.getType())) {
                                reportEvent.setEventId("onClick_Mid_Page_Install_Game_Btn");
                                KoReporter.report(this.activity, reportEvent);
                                KoGameManager.getInstance().installGame(this.activity, game);
                                return;
                            }
                            return;
                        case Game.STATUS_PAUSE_DOWNLOAD:
                            if (this.activity.isWifiDownloadEnabled()) {
                                // The dialog path reports the download event instead of the resume
                                // event, and passes the record's ID rather than the activity's
                                // gameId.
                                reportEvent.setEventId("onClick_Mid_Page_Down_Game_Btn");
                                KoReporter.report(this.activity, reportEvent);
                                this.activity.show3gDownloadDialog(game.getID(), false);
                                return;
                            }
                            reportEvent.setEventId("onClick_Mid_Page_Resume_Game_Btn");
                            KoReporter.report(this.activity, reportEvent);
                            KoGameManager.getInstance();
                            KoGameManager.cancelDownload(game);
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }
}
