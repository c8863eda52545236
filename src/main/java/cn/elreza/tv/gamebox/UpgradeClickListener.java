/*
 * Handles a click on the upgrade screen in one of two ways, but only when a network is available:
 * with no network it shows a toast and returns without closing the screen. If the activity holds a
 * game, the game's file path is set to the ROM directory for its type, and the download starts
 * only when the game manager already has an entry with that id, whose file fields are first
 * brought in line. With no game, it finds the cached upgrade's APK and installs it if the file
 * exists, or else opens ApkUpgradeActivity. The activity is closed after either branch.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ToastUtils;

import java.io.File;

final class UpgradeClickListener implements View.OnClickListener {
    final UpgradeActivity activity;
    private UpgradeClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the private constructor and ignores the byte argument.
     */
    UpgradeClickListener(UpgradeActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onClick(View v) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(activity, R.string.ko_network_connect_fail);
            return;
        }
        if (activity.game != null) {
            StoragePaths installedDir = StoragePaths.getInstance(activity);
            // The ROM path depends on the game's type, and it must be set before the fields are
            // copied into the manager's entry below.
            String path = installedDir.getRomPath(activity, activity.game.getType());
            activity.game.setFilePath(path);
            KoGameManager km = KoGameManager.getInstance();
            Game game = activity.game;
            if (game != null) {
                int id = game.getID();
                // Games the manager doesn't hold are not downloaded, but the activity is still
                // closed.
                if (km.hasGame(id)) {
                    Game g0 = km.getGame(id);
                    // Updates the manager's stored instance so it matches the activity's copy
                    // before the download begins.
                    g0.setFilePath(game.getFilePath());
                    g0.setFileUrl(game.getFileUrl());
                    g0.setFileName(game.getFileName());
                    g0.setFileCid(game.getFileCid());
                    g0.setFileSize(game.getFileSize());
                    km.downloadGame(game);
                }
            }
        } else {
            UpgradeInfo upgradeInfo = UpdateChecker.getInstance().getCachedResponse();
            String apkPath = upgradeInfo.apkPath;
            File apkFile = null;
            // With no stored path, the file name is taken from the URL and placed under the app's
            // SD-card root.
            if (TextUtils.isEmpty(apkPath)) {
                // For a URL ending in "/files/app.apk", index points at the last slash and
                // fileName is "app.apk". With no slash, index is -1 and the whole URL is used.
                int index = upgradeInfo.latestUrl.lastIndexOf("/");
                String fileName = upgradeInfo.latestUrl.substring(index + 1);
                String dir = FileSystemUtils.getAppSDCardRootPath(activity);
                apkFile = new File(dir, fileName);
            } else {
                apkFile = new File(apkPath);
            }
            // A missing file is passed on to ApkUpgradeActivity, and an existing one goes straight
            // to install.
            if (!apkFile.exists()) {
                Intent apkUpgradeIntent = new Intent(activity, ApkUpgradeActivity.class);
                activity.startActivity(apkUpgradeIntent);
            } else {
                ApkUtils.install(activity, apkFile.getAbsolutePath());
            }
        }
        // Runs after both branches, but not after the early return for no network.
        activity.finish();
    }
}
