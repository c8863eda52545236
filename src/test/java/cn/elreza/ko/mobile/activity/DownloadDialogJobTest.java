package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * J10 download dialog: opened from Home for a game not yet on the device, it loads the game,
 * downloads and installs it with progress, and returns the game id to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDialogJobTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void dialogDownloadsAndInstallsTheGameAndReturnsItsId() {
        driver.server.register("/getOnlineGameInfo.do", params -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("gameID", Integer.parseInt(params.get("gameID")));
            return detail;
        });
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        Game game = new Game();
        game.setID(103);
        game.setName("Puzzle Tower");
        game.setType(Game.TYPE_OPK);
        game.setPackageName("game103.nes");
        game.setFileUrl(driver.server.baseUrl() + "/games/game103.zip");
        game.setFileSize(413);
        DownLoadGameActivity.start(driver.current(), game);
        driver.settle(300);
        Activity dialog = driver.current();
        assertEquals(DownLoadGameActivity.class, dialog.getClass());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("Puzzle Tower"));

        driver.waitWhile(() -> driver.current() == dialog);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(103, shadowOf(dialog).getResultIntent().getIntExtra("KOExtenal_Game_ID", 0));
        assertEquals(4, KoGameManager.getInstance().getGame(103).getStatus());
        assertTrue(new File(KoGameManager.getInstance().getGame(103).getGameDownloadSaveFilePath()).isFile());
        assertTrue(driver.server.requests.toString(), driver.server.requests.toString().contains("/getOnlineGameInfo.do {pid=13"));
    }
}
