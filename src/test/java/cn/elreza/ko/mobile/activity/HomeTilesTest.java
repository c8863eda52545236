/*
 * Exercises Home's game tiles. The first test serves a 256 KB zip from a local PlatformServer with
 * a per-file delay. Taps on the first tile can then be seen to start, pause and resume the
 * download, through the tile's progress drawable level and the state in KoGameManager. The second
 * test registers an older installed copy of the second tile's game and checks that a tap without a
 * login opens KoTipsActivity. After a guest login, a tap requests the game zip from the driver's
 * server, and the top button opens the download dialog.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.widgets.HomeDownloadImageView;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.tv.gamebox.KoTipsActivity;
import standin.PlatformServer;

/**
 * Home game tiles and the top item: each tap acts by the game's state.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    private final AppDriver driver = new AppDriver();
    /**
     * Set only by the first test, so close stops it only when it is not null.
     */
    private PlatformServer slowServer;

    @After
    public void close() {
        driver.close();
        if (slowServer != null) {
            slowServer.stop();
        }
    }

    /**
     * Reads the state the KoGameManager singleton holds for the game's id; it is read again on
     * each call, so waits see the change.
     */
    private int state(Game game) {
        return KoGameManager.getInstance().getGameInfo(game.getID()).state;
    }

    /** The progress image on the first tile, found anew, as a list may bind its rows again. */
    private ImageView progress() {
        return (ImageView) driver.find("ko_home_game1").findViewById(R.id.ko_home_game_iv_progress);
    }

    /**
     * Drawable levels run from 0 to 10000, so this gives the downloaded share in ten-thousandths,
     * or -1 while the image is not visible; progress() is looked up twice, each time afresh.
     */
    private int level() {
        return progress().getVisibility() == View.VISIBLE ? progress().getDrawable().getLevel() : -1;
    }

    @Test
    public void tileTapsDownloadPauseAndResumeTheGameAndShowItsProgress() throws Exception {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        driver.waitWhile(() -> driver.find("ko_home_game1") == null);
        Game game = ((HomeDownloadImageView) driver.find("ko_home_game1")).getGame();
        // the game's 256 KB zip comes from a slow server, so its download can be watched
        File root = Files.createTempDirectory("standin").toFile();
        File zip = new File(root, "files/slow.zip");
        zip.getParentFile().mkdirs();
        // 262144 bytes is 256 KB; the fixed seed gives the same bytes on each run, and random
        // bytes barely compress, so the zip stays large enough to be caught mid-download.
        byte[] rom = new byte[262144];
        new Random(4).nextBytes(rom);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The single entry is named after the game's package.
            out.putNextEntry(new ZipEntry(game.getPackageName()));
            out.write(rom);
        }
        slowServer = new PlatformServer(root);
        slowServer.start(0);
        slowServer.fileDelayMillis = 150;
        // The tile's own Game object is changed in place, so the next tap downloads from the local
        // server and knows the real file size.
        game.setFileUrl(slowServer.baseUrl() + "/slow.zip");
        game.setFileSize(zip.length());
        driver.click("ko_home_game1");
        // Waits past both -1 (image hidden) and 0 (nothing downloaded yet).
        driver.waitWhile(() -> level() <= 0);
        int first = level();
        // A level strictly between 0 and 10000 shows a partial download, neither empty nor
        // finished.
        assertTrue(String.valueOf(first), first > 0 && first < 10000);
        // A second, larger level shows that the tile follows the download rather than showing one
        // value.
        driver.waitWhile(() -> level() == first);
        assertTrue(first + " then " + level(), level() > first);
        assertTrue(String.valueOf(state(game)), state(game) <= 2);
        driver.click("ko_home_game1");
        // The second tap changes the state; the test waits for 7, the state the next lines check
        // as paused.
        driver.waitWhile(() -> state(game) != 7);
        assertEquals(7, state(game));
        // paused, the tile holds the share that was downloaded
        DownloadInfo paused = KoGameManager.getInstance().getGameInfo(game.getID());
        // The same formula the tile's level should follow, e.g. 131072 of 262144 bytes gives
        // 131072 * 10000 / 262144 = 5000; the 10000L keeps the product in long, so large sizes do
        // not overflow int.
        assertEquals((int) (paused.downloadedSize * 10000L / paused.totalSize), level());
        // on a mobile network a paused download asks first; with Wi-Fi-only downloads off it resumes
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "com.elreza.kosdk.activity.SettingActivity_WIFI", false);
        // Removing the delay lets the rest of the download finish quickly.
        slowServer.fileDelayMillis = 0;
        driver.click("ko_home_game1");
        driver.waitWhile(() -> !KoGameManager.getInstance().isGameInstalled(game.getID()));
        assertTrue(KoGameManager.getInstance().isGameInstalled(game.getID()));
        // Once the game is installed, the progress image is GONE, not merely at full level.
        assertEquals(View.GONE, progress().getVisibility());
    }

    @Test
    public void anInstalledGameNeedsALoginThenUpgradesAndTheTopItemOpensTheDownloadDialog() throws Exception {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        driver.waitWhile(() -> driver.find("ko_home_game2") == null);
        Game game = ((HomeDownloadImageView) driver.find("ko_home_game2")).getGame();
        // an older copy of the tile's game is installed
        Game installed = new Game();
        installed.setID(game.getID());
        installed.setType(game.getType());
        installed.setNameEn(game.getNameEn());
        installed.setPackageName(game.getPackageName());
        installed.setFileUrl(game.getFileUrl());
        installed.setFilePath(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        installed.setStatus(4);
        // An empty file at the path the Game computes for its download.
        new File(installed.getGameDownloadSaveFilePath()).createNewFile();
        KoGameManager.getInstance().addGame(installed);
        driver.click("ko_home_game2");
        // Without a login, the tap opens KoTipsActivity instead of going on with the game.
        assertEquals(KoTipsActivity.class, driver.current().getClass());
        driver.back();
        driver.loginAsGuest();
        driver.click("ko_home_game2");
        // The upgrade is seen through the request path built from the game's id, e.g. id 12 gives
        // "/games/game12.zip"; toString() of the request list lets contains match any entry.
        String upgrade = "/games/game" + game.getID() + ".zip";
        driver.waitWhile(() -> !driver.server.requests.toString().contains(upgrade));
        assertTrue(driver.server.requests.toString().contains(upgrade));
        // the dialog closes itself once its small download is installed, which a busy machine
        // may reach within the click's own settle: it is asserted as opened
        driver.click("ko_home_activity_top_recommend_btn");
        driver.waitWhile(() -> !driver.opened.contains("DownLoadGameActivity"));
        assertTrue(driver.opened.toString(), driver.opened.contains("DownLoadGameActivity"));
    }
}
