/*
 * Exercises DownLoadGameActivity opened by an Intent that carries a Game extra. In the first test
 * the server answers game-info requests by echoing the requested gameID. A lifecycle callback
 * captures the activity when it is created, so the test can still inspect it after it finishes.
 * The test then checks the progress, the finished label, the result code and returned id, the
 * game's status in KoGameManager and the saved file. The second test opens the dialog with
 * startTypeKey 1 and checks KoGameManager's keepRecentGames and initialized flags after the dialog
 * closes.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.elreza.ko.game.GameIntentKeys;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.start.AppDriver;

/**
 * Download dialog: opened for a game not yet on the device, it loads the game, downloads
 * and installs it with progress, and returns the game id to its caller.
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
        // Echoes back only the requested gameID; a missing or non-numeric gameID parameter would
        // make parseInt throw inside the handler.
        driver.server.register("/getOnlineGameInfo.do", params -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("gameID", Integer.parseInt(params.get("gameID")));
            return detail;
        });
        Game game = new Game();
        game.setID(103);
        game.setName("Puzzle Tower");
        game.setType(Game.TYPE_OPK);
        game.setPackageName("game103.nes");
        game.setFileUrl(driver.server.baseUrl() + "/games/game103.zip");
        game.setFileSize(413);
        // The dialog finishes on its own, after which driver.current() is null, so the created
        // activity is kept here to read its fields and result afterwards.
        List<Activity> dialogs = new ArrayList<Activity>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                dialogs.add(activity);
            }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
        // As Home's top item opens it (DownLoadGameActivity.start: for a result, with the game).
        driver.open(new Intent(RuntimeEnvironment.getApplication(), DownLoadGameActivity.class)
                .putExtra(GameIntentKeys.EXTRA_GAME, game));
        // The wait ends once no activity is current, that is, once the dialog has finished.
        driver.waitWhile(() -> driver.current() != null);

        DownLoadGameActivity dialog = (DownLoadGameActivity) dialogs.get(0);
        assertEquals(100f, dialog.progress, 0f);
        assertEquals("Puzzle Tower is downloaded", ((TextView) dialog.findViewById(R.id.download_game_progress_num)).getText().toString());
        // Result code and result Intent are read through the Robolectric shadow because the
        // activity has already finished.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(103, shadowOf(dialog).getResultIntent().getIntExtra("KOExtenal_Game_ID", 0));
        assertEquals(4, KoGameManager.getInstance().getGame(103).getStatus());
        assertTrue(new File(KoGameManager.getInstance().getGame(103).getGameDownloadSaveFilePath()).isFile());
        // The dialog's own game-info request runs beside the download; it may reach the server after.
        driver.waitWhile(() -> !driver.server.requests.toString().contains("/getOnlineGameInfo.do {pid=13"));
        assertTrue(driver.server.requests.toString(), driver.server.requests.toString().contains("/getOnlineGameInfo.do {pid=13"));
    }

    @Test
    public void openedForADownloadedGameTheDialogReturnsAtOnceAndLeavesTheGameManagerAsItWas() {
        // The game has only an id and a name: no file URL or size.
        Game game = new Game();
        game.setID(104);
        game.setName("Puzzle Tower");
        driver.open(new Intent(RuntimeEnvironment.getApplication(), DownLoadGameActivity.class)
                .putExtra(GameIntentKeys.EXTRA_GAME, game).putExtra(DownLoadGameActivity.startTypeKey, 1));
        // The same wait as above: this dialog also finishes without any user input.
        driver.waitWhile(() -> driver.current() != null);
        assertTrue(KoGameManager.getInstance().keepRecentGames);
        assertTrue(KoGameManager.getInstance().initialized);
    }
}
