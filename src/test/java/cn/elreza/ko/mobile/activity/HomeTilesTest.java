package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.widgets.HomeDownloadImageView;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.tv.gamebox.KoTipsActivity;

/**
 * J04 Home game tiles and the top item: each tap acts by the game's state.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    private final AppDriver driver = new AppDriver();
    /** Lets one request for the held game file through. */
    private final Semaphore gate = new Semaphore(0);

    @After
    public void close() {
        gate.release(100);
        driver.close();
    }

    private int state(Game game) {
        return KoGameManager.getInstance().getGameInfo(game.getID()).state;
    }

    @Test
    public void tileTapsDownloadPauseAndResumeTheGame() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        // the game file is held back, so the download runs until the gate lets its request end
        driver.server.register("/games/held.zip", params -> {
            try {
                gate.tryAcquire(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return new JsonObject();
        });
        driver.launch();
        driver.click("go_home");
        Game game = ((HomeDownloadImageView) driver.find("ko_home_game1")).getGame();
        game.setFileUrl(driver.server.baseUrl() + "/games/held.zip");
        driver.click("ko_home_game1");
        driver.waitWhile(() -> !driver.server.requests.toString().contains("/games/held.zip"));
        assertTrue(driver.server.requests.toString().contains("/games/held.zip"));
        assertTrue(String.valueOf(state(game)), state(game) <= 2);
        driver.click("ko_home_game1");
        gate.release();
        driver.waitWhile(() -> state(game) != 7);
        assertEquals(7, state(game));
        // on a mobile network a paused download asks first; with Wi-Fi-only downloads off it resumes
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "com.elreza.kosdk.activity.SettingActivity_WIFI", false);
        driver.click("ko_home_game1");
        assertTrue(String.valueOf(state(game)), state(game) <= 2);
    }

    @Test
    public void anInstalledGameNeedsALoginThenUpgradesAndTheTopItemOpensTheDownloadDialog() throws Exception {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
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
        new File(installed.getGameDownloadSaveFilePath()).createNewFile();
        KoGameManager.getInstance().addGame(installed);
        driver.click("ko_home_game2");
        assertEquals(KoTipsActivity.class, driver.current().getClass());
        driver.back();
        driver.loginAsGuest();
        driver.click("ko_home_game2");
        String upgrade = "/games/game" + game.getID() + ".zip";
        driver.waitWhile(() -> !driver.server.requests.toString().contains(upgrade));
        assertTrue(driver.server.requests.toString().contains(upgrade));
        driver.click("ko_home_activity_top_recommend_btn");
        assertEquals(DownLoadGameActivity.class, driver.current().getClass());
    }
}
