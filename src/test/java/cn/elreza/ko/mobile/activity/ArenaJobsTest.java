package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Arena jobs from the app's own start against the platform stand-in; the arena
 * endpoints need a logged-in user, so these begin behind the app-key check.
 */
@RunWith(RobolectricTestRunner.class)
public class ArenaJobsTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /** Past the first-run guide to Home, with the guest logged in behind the key check. */
    static void home(AppDriver driver) {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        driver.click("go_home");
    }

    @Test
    public void rankingShowsRowsAndTheOwnRowAndARowOpensThatUsersRecord() {
        home(driver);
        driver.click("my_race_grade");
        driver.waitWhile(() -> !driver.texts().contains("Ace Player"));
        List<String> texts = driver.texts();
        // The own row first, its count from the account (active 1), then the ranked rows.
        assertEquals(Arrays.asList("Me", "7", "1", "Ace Player"), texts.subList(2, 6));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Second Seat", "Fourth Lane")));
        ListView list = (ListView) driver.find("ko_active_rank_listview");
        list.performItemClick(list.getChildAt(1), 1, 1);
        driver.waitWhile(() -> !(driver.current() instanceof GameRecordActivity) || !driver.texts().contains("Street Brawl"));
        assertEquals(GameRecordActivity.class, driver.current().getClass());
        texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Second Seat", "502", "Street Brawl", "Wins", "12")));
        assertTrue(driver.server.requests.toString(), driver.server.requests.stream()
                .anyMatch(request -> request.startsWith("/arena/mp/getBattleGains.do") && request.contains("destID=502")));
    }

    @Test
    public void ownRecordDeletesAnInstalledGameAndDownloadsAnother() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "game101.nes");
        Files.write(file.toPath(), new byte[] {1});
        Game installed = new Game();
        installed.setID(101);
        installed.setName("Sky Racer");
        installed.setPackageName("game101.nes");
        installed.setType(8);
        installed.setStatus(Game.STATUS_INSTALLED);
        installed.setFilePath(file.getParent());
        KoGameManager.getInstance().addGame(installed);
        driver.server.register("/getOnlineGameInfo.do", params -> JsonParser.parseString("{\"gameID\":100,"
                + "\"gameName\":\"Street Brawl\",\"type\":8,\"fileSize\":413,\"fileURL\":\""
                + driver.server.baseUrl() + "/games/game100.zip\"}"));
        home(driver);
        driver.click("ko_my_race_btn");
        driver.waitWhile(() -> !driver.texts().contains("Sky Racer"));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("My records", "Sky Racer")));
        ListView list = (ListView) driver.find("game_record_game_list");
        list.getChildAt(1).findViewById(R.id.game_record_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Uninstall Sky Racer?", ((TextView) dialog.findViewById(R.id.prompt_dialog_tv_message)).getText().toString());
        dialog.findViewById(R.id.prompt_dialog_bt_cancel).performClick();
        driver.settle(500);
        assertNull(KoGameManager.getInstance().getGame(101));
        assertFalse(file.exists());
        list.getChildAt(0).findViewById(R.id.game_record_button).performClick();
        // The dialog opens once the game's info has answered, and closes itself once the game is in.
        driver.waitWhile(() -> !driver.opened.contains("DownLoadGameActivity"));
        assertTrue(driver.opened.toString(), driver.opened.contains("DownLoadGameActivity"));
        // It took in game 100 from that answer.
        assertEquals("Street Brawl", KoGameManager.getInstance().getGame(100).getName());
    }

    @Test
    public void signInShowsTheRewardThenTheDaysSignedAndTodayOnlyOnce() {
        home(driver);
        // Its start is the tips dialog (type 23) that Home requests; here an Intent opens it.
        driver.open(new Intent(RuntimeEnvironment.getApplication(), SignActivity.class));
        driver.waitWhile(() -> !driver.texts().contains("Reward: Gold coins x50"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Reward: Gold coins x50"));
        assertTrue(((TextView) driver.find("sign_show_reward")).getAnimation() != null);
        driver.settle(2500);
        // Three days in a row: days 1-3 lit, the third one today; the reward is gone.
        assertEquals(Arrays.asList("Daily sign-in", "Signed", "Day 1", "Signed", "Day 2", "Signed", "Today", "Day 4"),
                driver.texts().subList(0, 8));
        assertEquals(View.INVISIBLE, driver.current().findViewById(R.id.sign_btn_4).findViewById(R.id.sign_btn_show).getVisibility());
        driver.click("close");
        assertEquals(HomeActivity.class, driver.current().getClass());
        // The same day again: drawn from what was saved, no second sign-in.
        driver.open(new Intent(RuntimeEnvironment.getApplication(), SignActivity.class));
        assertTrue(driver.texts().toString(), driver.texts().contains("Today"));
        assertEquals(1, driver.server.requests.stream().filter(request -> request.startsWith("/rewardSignIn.do")).count());
    }
}
