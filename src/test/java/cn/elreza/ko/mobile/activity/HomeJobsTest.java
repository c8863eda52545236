/*
 * Launches the app with the first-run guide skipped and checks HomeActivity. The recommend
 * sections and trumpet text load from the server, and the user card shows a logged-in guest whose
 * three buttons open their screens. A failing recommend request shows an empty view that retry
 * fills, and an empty first section leaves the FancyCoverFlow with no items. Back with nothing
 * pending exits. Endpoints here are registered on TestKOApplication.server.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import cn.elreza.ko.TestKOApplication;
import cn.elreza.ko.mobile.widgets.FancyCoverFlow;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Home screen (sections, trumpet, user card) and exit flow, from the app's own start against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * One driver per test, closed by close() after each test.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void homeShowsTheRecommendSectionsAndTheTrumpet() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        // Waits for both the section texts and the onlineNumber request, because the sections and
        // the online count arrive through separate requests.
        driver.waitWhile(() -> !driver.texts().containsAll(Arrays.asList("Popular games", "Tank Battle", "Weekend race starts Saturday"))
                || !TestKOApplication.server.requests.toString().contains("/arena/mp/onlineNumber.do"));
        assertEquals(HomeActivity.class, driver.current().getClass());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Popular games"));
        assertTrue(texts.toString(), texts.contains("Tank Battle"));
        assertTrue(texts.toString(), texts.contains("Weekend race starts Saturday"));
        String requests = TestKOApplication.server.requests.toString();
        assertTrue(requests.contains("/getRecommendList.do"));
        assertTrue(requests.contains("/arena/mp/onlineNumber.do"));
    }

    @Test
    public void userCardShowsTheLoggedInUserAndItsButtonsOpenTheirScreens() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        driver.click("go_home");
        List<String> texts = driver.texts();
        // The guest's name is "Guest" followed by digits, so a pattern is matched instead of a
        // fixed name.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("Guest\\d+")));
        assertTrue(texts.toString(), texts.contains("\u6d3b\u8dc31\u5929"));
        for (String button : new String[] {"my_race_grade", "ko_my_race_btn", "user_header_icon"}) {
            driver.click(button);
            // A button may open more than one screen, so back is pressed until Home is current
            // again before the next button.
            while (!(driver.current() instanceof HomeActivity)) {
                driver.back();
            }
        }
        assertTrue(driver.opened.toString(), driver.opened.containsAll(
                Arrays.asList("ActiveRankListActivity", "GameRecordActivity", "SettingActivity")));
    }

    @Test
    public void aFailedRecommendAnswerShowsTheEmptyViewAndRetryLoadsTheList() throws Exception {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        // Reads the server's recommend data file and replaces each ${server} placeholder with the
        // server's baseUrl, so image and link URLs point at that server.
        final String list = new String(Files.readAllBytes(Paths.get("stubs/standin/data/getRecommendList.json")), StandardCharsets.UTF_8)
                .replace("${server}", TestKOApplication.server.baseUrl());
        // Shared between the test and the handler: while it is true every request throws, and
        // clearing it before the refresh lets the retry succeed.
        final AtomicBoolean down = new AtomicBoolean(true);
        TestKOApplication.server.register("/getRecommendList.do", params -> {
            if (down.get()) {
                throw new IOException("server down");
            }
            return JsonParser.parseString(list);
        });
        driver.launch();
        driver.click("go_home");
        // The empty layout shows once the failed answer has been handled.
        driver.waitWhile(() -> !driver.find("ko_home_empty_lyt").isShown());
        assertTrue(driver.find("ko_home_empty_lyt").isShown());
        down.set(false);
        driver.click("ko_home_empyt_btn_refresh");
        // Waits until the empty view is hidden and the list text has appeared, since both follow
        // the retried request.
        driver.waitWhile(() -> driver.find("ko_home_empty_lyt").isShown() || !driver.texts().contains("Tank Battle"));
        assertFalse(driver.find("ko_home_empty_lyt").isShown());
        assertTrue(driver.texts().toString(), driver.texts().contains("Tank Battle"));
    }

    @Test
    public void anEmptyTopPicksSectionLeavesTheCarouselEmptyAndShowsTheOtherSections() throws Exception {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        JsonArray list = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/getRecommendList.json")),
                StandardCharsets.UTF_8).replace("${server}", TestKOApplication.server.baseUrl())).getAsJsonArray();
        // Only the first section's content is emptied; the other sections stay as in the file, so
        // "Popular games" still appears.
        list.get(0).getAsJsonObject().add("content", new JsonArray());
        TestKOApplication.server.register("/getRecommendList.do", params -> list);
        driver.launch();
        driver.click("go_home");
        driver.waitWhile(() -> !driver.texts().contains("Popular games"));
        assertEquals(HomeActivity.class, driver.current().getClass());
        // The carousel is fed by the emptied first section and so holds zero items.
        assertEquals(0, ((FancyCoverFlow) driver.find("fancyCoverFlow")).getCount());
    }

    @Test
    public void backOnHomeWithNothingPendingExits() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        driver.back();
        // With nothing pending, back on Home leaves no current activity.
        assertNull(driver.current());
    }
}
