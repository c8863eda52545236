/*
 * Checks how the arena screens react when the driver's server fails or answers with nothing. Each
 * test brings the app to Home with a logged-in guest through ArenaJobsTest.home. A failed ranking
 * request leaves the user on Home with a toast, and an empty game list shows the no-record tip. An
 * empty mail box shows the no-notice tip, and a failed sign-in request shows a toast and returns
 * to Home. Failing endpoints are registered before Home is reached, so the first request already
 * meets them.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import cn.elreza.ko.start.AppDriver;

/**
 * Failed and empty answers. In a class of its own: the endpoints registered here on the
 * stand-in stay for the process.
 */
@RunWith(RobolectricTestRunner.class)
public class ArenaFailuresTest {

    /**
     * A fresh driver for each test, closed by close() after every test.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void failedRankingShowsTheFailureAndAnEmptyRecordTheNoRecordTip() {
        // Every ranking request throws, so the ranking screen gets no rows and the test expects a
        // toast instead.
        driver.server.register("/arena/mp/getActiveRankList.do", params -> {
            throw new IOException("down");
        });
        // An empty gameList puts the record screen into its no-record state.
        driver.server.register("/arena/mp/getBattleGains.do", params -> JsonParser.parseString("{\"gameList\":[]}"));
        ArenaJobsTest.home(driver);
        driver.click("my_race_grade");
        // The toast appears asynchronously, so the test polls the latest toast text before
        // asserting it.
        driver.waitWhile(() -> !"Could not load the ranking".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Could not load the ranking", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class, driver.current().getClass());
        driver.click("ko_my_race_btn");
        driver.waitWhile(() -> !driver.texts().contains("You have no game records yet"));
        assertTrue(driver.texts().toString(), driver.texts().contains("You have no game records yet"));
    }

    @Test
    public void anEmptyMailBoxShowsTheNoNoticeTip() {
        ArenaJobsTest.home(driver);
        driver.click("user_header_icon");
        driver.click("activity_setting_message");
        assertEquals(NoticeActivity.class, driver.current().getClass());
        driver.waitWhile(() -> !driver.texts().contains("No notices yet"));
        assertTrue(driver.texts().toString(), driver.texts().contains("No notices yet"));
    }


    @Test
    public void aFailedSignInShowsTheFailureAndCloses() {
        driver.server.register("/rewardSignIn.do", params -> {
            throw new IOException("down");
        });
        ArenaJobsTest.home(driver);
        // SignActivity is opened directly by Intent, as ArenaJobsTest does, rather than through
        // Home's tips dialog.
        driver.open(new Intent(RuntimeEnvironment.getApplication(), SignActivity.class));
        driver.waitWhile(() -> !"Could not load the sign-in data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Could not load the sign-in data", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class, driver.current().getClass());
    }
}
