/*
 * Downloads an APK game through KoGameManager and follows it through install and removal. Once the
 * game reaches status 6, the APK must be on disk and a VIEW intent for it must have been handed
 * outside the app. The test then installs the package in Robolectric's package manager and
 * broadcasts PACKAGE_ADDED, which must move the game to status 4 and delete the APK file. Removing
 * the package and broadcasting PACKAGE_REMOVED must drop the game from memory and from GameDao.
 */
package cn.elreza.ko.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.io.File;

import cn.elreza.ko.gm.db.GameDao;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.storage.StoragePaths;

/**
 * An APK game goes to the system installer, and the package receiver: in a class of its own,
 * as the receivers the app's start registers serve the first test's application only.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallJobTest {

    /**
     * Provides the test server that serves the APK file.
     */
    private final AppDriver driver = new AppDriver();
    private final KoGameManager manager = KoGameManager.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void apkGoesToTheSystemInstallerAndTheGameFollowsThePackage() {
        Game game = new Game();
        game.setID(108);
        game.setType(Game.TYPE_APK);
        game.setNameEn("Tank Battle");
        game.setPackageName("com.example.kogame");
        game.setFileUrl(driver.server.baseUrl() + "/games/game108.apk");
        // The download goes into the ROM directory that StoragePaths gives for the APK type.
        game.setFilePath(StoragePaths.getInstance(app).getRomPath(app, Game.TYPE_APK));
        manager.downloadGame(game);
        // Status 6 is where the download hands over to the system installer.
        driver.waitWhile(() -> manager.getGame(108).getStatus() != 6);

        assertTrue(driver.outside.toString(), driver.outside.toString().contains(
                "act=android.intent.action.VIEW dat=file:///... typ=application/vnd.android.package-archive"));
        // The downloaded file is named after the game id.
        File apk = new File(game.getFilePath(), "108.apk");
        assertTrue(apk.isFile());

        // A minimal PackageInfo is enough for Robolectric's package manager to list the package as
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.kogame";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.kogame")));
        driver.waitWhile(() -> manager.getGame(108).getStatus() != 4);
        assertEquals(4, manager.getGame(108).getStatus());
        // Once the package is installed, the downloaded APK is removed.
        assertFalse(apk.exists());
        assertTrue(manager.isGameInstalled(108));

        shadowOf(app.getPackageManager()).removePackage("com.example.kogame");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.kogame")));
        // The removal is handled asynchronously, so the test polls until the game is gone from
        // memory.
        driver.waitWhile(() -> manager.getGame(108) != null);
        assertNull(manager.getGame(108));
        // The stored record goes as well, not only the in-memory entry.
        assertNull(GameDao.getInstance().queryGame(108));
    }
}
