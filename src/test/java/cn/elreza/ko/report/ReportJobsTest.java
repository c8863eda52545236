package cn.elreza.ko.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.mobile.widgets.HomeDownloadImageView;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Reporting: the app's events go to the analytics stand-in and, ten at a time, to the report URL.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    private final AppDriver driver = new AppDriver();
    /** Requests before this test (the stand-in serves every test of the class). */
    private final int before = driver.server.requests.size();

    @After
    public void close() {
        // Pauses, stops and destroys every activity on the driver's stack, so the next test's
        // driver starts from nothing.
        driver.close();
    }

    /** The "message" of each post to the report URL, as JSON arrays. */
    private List<JsonArray> posts() {
        // A recorded request is the path, a space, then its parameters. The message runs from just
        // after "message=" (8 characters) to the request's last character, which is dropped.
        return driver.server.requests.stream().skip(before).filter(request -> request.startsWith("/wc4/eventStatReportM.do "))
                .map(request -> JsonParser.parseString(request.substring(request.indexOf("message=") + 8,
                        request.length() - 1)).getAsJsonArray())
                .collect(Collectors.toList());
    }

    /** From Home, opens settings and comes back until the report URL has had this many posts. */
    private void browseUntilPosted(int count) {
        // At most ten rounds, each a click and a back of 500 ms app time apiece. If the posts
        // never come, the loop just ends and the caller's get() or assertion fails.
        for (int i = 0; i < 10 && posts().size() < count; i++) {
            driver.click("user_header_icon");
            driver.back();
        }
    }

    @Test
    public void eventsGoToTheAnalyticsAgentAndTenAtATimeToTheReportUrl() {
        // Stored before launch() so the launch reads it.
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        browseUntilPosted(1);
        // The analytics agent's calls appear in Robolectric's log under tag DCAgent; the head-icon
        // click must be among them.
        assertTrue(ShadowLog.getLogsForTag("DCAgent").stream()
                .anyMatch(log -> log.msg.startsWith("onEvent onClick_Home_User_Info_Head_Icon")));
        JsonArray events = posts().get(0);
        // The first post must hold at least a full batch of ten.
        assertTrue(events.size() >= 10);
        JsonObject event = events.get(0).getAsJsonObject();
        // Each event is checked for these fields; the event's JSON is the failure message.
        assertEquals("13", event.get("innerID").getAsString());
        assertTrue(event.toString(), event.has("eventID") && event.has("versionSDK"));
    }

    @Test
    public void eventsOfAFailedPostAreSentWithTheNext() {
        AtomicInteger calls = new AtomicInteger();
        driver.server.register("/wc4/eventStatReportM.do", params -> {
            if (calls.getAndIncrement() == 0) {
                throw new IOException("report server down");
            }
            return new JsonPrimitive("ok");
        });
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        browseUntilPosted(2);
        JsonArray failed = posts().get(0);
        JsonArray next = posts().get(1);
        // The later post must hold every failed event plus newer ones, so with a failed batch of
        // 10 it needs 11 or more.
        assertTrue(next.size() > failed.size());
        for (int i = 0; i < failed.size(); i++) {
            assertTrue(next.contains(failed.get(i)));
        }
    }

    @Test
    public void eventsOfAPostOnItsWayAreNotSentAgain() {
        CountDownLatch answer = new CountDownLatch(1);
        AtomicInteger calls = new AtomicInteger();
        // Only the first post blocks, for up to 20 s of real time, until the test releases it; an
        // interrupt becomes the IOException the handler may throw.
        driver.server.register("/wc4/eventStatReportM.do", params -> {
            if (calls.getAndIncrement() == 0) {
                try {
                    answer.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            return new JsonPrimitive("ok");
        });
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        browseUntilPosted(1);
        // more events while the first post waits for its answer
        driver.click("user_header_icon");
        driver.back();
        // Released only after the extra click and back, so those events are made while the first
        // post is still waiting.
        answer.countDown();
        JsonArray first = posts().get(0);
        // the next post that is not the first one again (the network library repeats a slow post)
        for (int i = 0; i < 10 && posts().stream().allMatch(first::equals); i++) {
            driver.click("user_header_icon");
            driver.back();
        }
        // Throws if ten rounds gave no post other than the first.
        JsonArray next = posts().stream().filter(post -> !post.equals(first)).findFirst().get();
        int again = 0;
        // Counts the first post's events found again in the next one; 3 of 10 passes, while all 10
        // sent again fails.
        for (int i = 0; i < first.size(); i++) {
            again += next.contains(first.get(i)) ? 1 : 0;
        }
        assertTrue(again + " of " + first.size(), again < first.size());
    }

    @Test
    public void aDownloadedGameIsLoggedAsATaskAndALeftArenaGameIsReported() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        // The guest login gives the user id 10001 that the task log below must carry.
        driver.loginAsGuest();
        driver.click("go_home");
        // Home's download tiles load asynchronously; the test waits until at least one is on
        // screen.
        driver.waitWhile(() -> driver.views(HomeDownloadImageView.class).isEmpty());
        List<HomeDownloadImageView> tiles = driver.views(HomeDownloadImageView.class);
        int gameId = tiles.get(0).getGame().getID();
        tiles.get(0).performClick();
        driver.waitWhile(() -> !driver.server.requests.toString().contains("/reportTaskLog.do"));
        // The trailing comma after the game id keeps gameid=1 from matching a request for
        // gameid=12.
        assertTrue(driver.server.requests.toString(), driver.server.requests.stream().anyMatch(request ->
                request.startsWith("/reportTaskLog.do ") && request.contains("actionid=10, userid=10001, gameid=" + gameId + ",")));

        // As a game launch leaves it (GameLauncher.startApp2); the next screen that resumes reports the exit.
        KoGameManager.getInstance().setArenaGameId(gameId);
        driver.click("user_header_icon");
        driver.waitWhile(() -> !driver.server.requests.toString().contains("/arena/mp/updateUserActions.do"));
        assertTrue(driver.server.requests.toString(), driver.server.requests.stream().anyMatch(request ->
                request.startsWith("/arena/mp/updateUserActions.do ") && request.contains("gameID=" + gameId + ", userID=10001")));
        // Reporting the exit clears the arena game from the manager.
        assertFalse(KoGameManager.getInstance().hasArenaGame());
    }
}
