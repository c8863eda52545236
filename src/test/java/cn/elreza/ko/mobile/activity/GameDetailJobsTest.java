/*
 * Reaches GameDetailActivityBak in two ways. One is through LaunchActivity's banner after a guest
 * login. The other is through a notice of cmdType 3 whose cmdContent is the game id. From the
 * detail page the tests open PictureBrowserActivity and DownLoadWebActivity's ROM search.
 * Endpoints are registered on the driver's server before the screens open, and waitForDetail is
 * the gate each detail test passes before reading the page. Offline behaviour comes from clearing
 * the active network in ConnectivityManager's shadow and restoring it before the refresh.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import cn.elreza.ko.bnet.RankManager;
import cn.elreza.ko.entry.Message;
import cn.elreza.ko.entry.SenderInfo;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Game detail page (from the splash's game banner and a game notice), ROM search browser and picture
 * browser (from the detail page), against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailJobsTest {

    /**
     * One driver per test, closed by close() after each test.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * The Robolectric application, used for preferences, system services, the package manager and
     * Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    /** Logs the guest in on the splash, whose banner then leads to game 102's detail page. */
    private void openDetailFromBanner() {
        // Marking the first visit as done skips the first-run guide, so launch lands on the
        // splash.
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        // A single banner of cmdType 1 for game 102; its image URL is built from baseUrl so the
        // same server serves it.
        driver.server.register("/getBannerList.do", params -> JsonParser.parseString(
                "[{\"cmdType\":1,\"gameID\":102,\"imageUrl\":\"" + driver.server.baseUrl() + "/banner.png\",\"cmdContent\":\"\"}]"));
        driver.launch();
        driver.loginAsGuest();
        // Keeps waiting while the splash is current with no banner data yet, so the click below
        // finds a bound banner; the wait also stops if the app has left LaunchActivity.
        driver.waitWhile(() -> driver.current() instanceof LaunchActivity && ((LaunchActivity) driver.current()).bannerData == null);
        driver.click("app_launch_banner");
        waitForDetail(driver);
    }

    /** The detail page hides its loading view a second after the game's info has answered. */
    public static void waitForDetail(AppDriver driver) {
        // Both checks matter: the layout may not exist yet (null), and once it exists the wait
        // lasts while it is still shown.
        driver.waitWhile(() -> driver.find("loading_big_shank_layout") == null || driver.find("loading_big_shank_layout").isShown());
    }

    @Test
    public void gameBannerOpensTheDetailPageWithItsTabsAndDayRank() {
        // the page would show another test's day rank while it is cached (10 s), not this answer
        RankManager.getInstance().rankCache.clear();
        // Three rows for game 102 with counts 4321, 980 and 750, which the list must show as "1.
        // 4321", "2. 980" and "3. 750".
        driver.server.register("/wc3/getdayrank.do", params -> JsonParser.parseString("[{\"rank\":1,\"daya\":4321,\"gameId\":102},"
                + "{\"rank\":2,\"daya\":980,\"gameId\":102},{\"rank\":3,\"daya\":750,\"gameId\":102}]"));
        openDetailFromBanner();
        assertEquals(GameDetailActivityBak.class, driver.current().getClass());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Fight the dragons with three friends."));
        String requests = driver.server.requests.toString();
        assertTrue(requests, requests.contains("/getOnlineGameInfo.do") && requests.contains("gameID=102"));
        driver.click("ko_center_pager_center_tab");
        // every row of the day rank is laid out and shows in full on screen
        ListView list = (ListView) driver.find("list");
        // The rows are laid out after the tab switch, so the test waits for three children before
        // checking them.
        driver.waitWhile(() -> list.getChildCount() < 3);
        List<String> rows = Arrays.asList("1. 4321", "2. 980", "3. 750");
        assertEquals(rows.size(), list.getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            Rect onScreen = new Rect();
            // getGlobalVisibleRect is false when no part of the row is visible, and the height
            // comparison rejects a row clipped by the list, so each row must be fully on screen.
            assertTrue(rows.get(i), row.getGlobalVisibleRect(onScreen) && onScreen.height() == row.getHeight());
            assertEquals(rows.get(i), row.getText().toString());
        }
        // The requests string was captured before the tab click, so this checks the day rank had
        // already been requested when the page loaded.
        assertTrue(requests.contains("/wc3/getdayrank.do"));
    }

    @Test
    public void gameNoticeOpensTheDetailPageOfItsGame() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        Message notice = new Message();
        notice.title = "New game";
        // cmdType 3 with cmdContent "102" is the notice form whose confirm button opens game 102's
        // detail page.
        notice.cmdType.setValue(3);
        notice.cmdContent = "102";
        // The sender is built from JSON with only userName set.
        notice.sender = new Gson().fromJson("{\"userName\":\"KO\"}", SenderInfo.class);
        driver.open(new Intent(app, NoticeDetailActivity.class).putExtra("noticeEntry", notice));
        driver.click("noticedetail_confirm");
        waitForDetail(driver);
        assertEquals(GameDetailActivityBak.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("Fight the dragons with three friends."));
    }

    @Test
    public void offlineTheDetailPageShowsItsEmptyViewAndRefreshesOnceOnline() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored before the refresh.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Opens the detail page directly from Home while no network is active.
        GameDetailActivityBak.start(driver.current(), 102);
        driver.waitWhile(() -> driver.find("ko_center_pager_empty_lyt") == null || !driver.find("ko_center_pager_empty_lyt").isShown());
        assertEquals(View.VISIBLE, driver.find("ko_center_pager_empty_lyt").getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        driver.click("ko_center_pager_empyt_btn_refresh");
        waitForDetail(driver);
        assertEquals(View.GONE, driver.find("ko_center_pager_empty_lyt").getVisibility());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Summary", "Players", "Guide")));
    }

    @Test
    public void screenshotOpensThePictureBrowserAtThatPicture() {
        openDetailFromBanner();
        ((ViewGroup) driver.find("screenshot")).getChildAt(1).performClick();
        // Gives the click time to start PictureBrowserActivity.
        driver.settle(1000);
        assertEquals(PictureBrowserActivity.class, driver.current().getClass());
        assertEquals(1, ((ViewPager) driver.find("vshow_pic")).getCurrentItem());
        assertEquals(2, ((ViewGroup) driver.find("game_show_reference_pic_image_index_group")).getChildCount());
    }

    @Test
    public void romSearchFindsTheGameAndDownloadsTheMatchingFile() throws Exception {
        String file = driver.server.baseUrl() + "/games/game103.zip";
        // Game 110's info carries a searchTitle and searchURL for the ROM search page and a file
        // URL pointing at game103.zip.
        driver.server.register("/getOnlineGameInfo.do", params -> JsonParser.parseString("{\"gameID\":110,"
                + "\"gameName\":\"Metal Fighters\",\"type\":5,\"fileURL\":\"" + file + "\",\"fileSize\":413,"
                + "\"hasTopList\":0,\"searchTitle\":\"Metal Fighters\",\"searchURL\":\"" + driver.server.baseUrl() + "/news.html\"}"));
        // The fileCID is computed from the same zip on disk that the server serves, so the search
        // result matches the file the download fetches.
        driver.server.register("/searchSooRom.do", params -> JsonParser.parseString("[{\"gameName\":\"Metal Fighters\","
                + "\"gameNameEn\":\"Metal Fighters\",\"fileSize\":\"413\",\"fileURL\":\"" + file + "\",\"fileCID\":\""
                + CIDUtils.getCidHex(new File("stubs/standin/files/games/game103.zip")) + "\"}]"));
        openDetailFromBanner();
        driver.click("bottom_btn_container");
        // The bottom button asks for confirmation in a dialog; confirming leads to
        // DownLoadWebActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_dialog_bt_confirm).performClick();
        driver.settle(500);
        assertEquals(DownLoadWebActivity.class, driver.current().getClass());
        WebView web = (WebView) driver.find("download_layout_webview");
        // the page has loaded (the host's web engine tells its client)
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        driver.waitWhile(() -> !driver.texts().contains("1 games found"));
        assertTrue(driver.texts().toString(), driver.texts().contains("1 games found"));
        assertTrue(driver.server.requests.stream().anyMatch(r -> r.startsWith("/searchSooRom.do") && r.contains("gameID=110")));
        // Calls the WebView's download listener as if the page had started a download of that file
        // (413 bytes); the app then holds game 110 in KoGameManager.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "", "", "application/zip", 413);
        Game game = KoGameManager.getInstance().getGame(110);
        // The download runs in the background, so the test polls the game object's status.
        driver.waitWhile(() -> game.getStatus() != 4);
        assertEquals(4, game.getStatus());
        assertTrue(new File(game.getGameDownloadSaveFilePath()).isFile());
    }

    @Test
    public void romSearchWithNoMatchShowsAnEmptyList() {
        // An empty array means no matches, so the result header must read "0 games found".
        driver.server.register("/searchSooRom.do", params -> JsonParser.parseString("[]"));
        openDetailFromBanner();
        driver.click("bottom_btn_container");
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_dialog_bt_confirm).performClick();
        driver.waitWhile(() -> !(driver.current() instanceof DownLoadWebActivity));
        WebView web = (WebView) driver.find("download_layout_webview");
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        driver.waitWhile(() -> !driver.texts().contains("0 games found"));
        assertEquals(DownLoadWebActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("0 games found"));
    }

    @Test
    public void aRecycledSearchResultRowOpensThePageOfItsOwnGame() {
        // Two results that carry only openSRC links and no file URL or CID.
        driver.server.register("/searchSooRom.do", params -> JsonParser.parseString("[{\"gameName\":\"Metal Fighters\",\"fileSize\":\"413\","
                + "\"openSRC\":\"http://roms.example/metal\"},{\"gameName\":\"Metal Fighters 2\",\"fileSize\":\"413\",\"openSRC\":\"http://roms.example/metal2\"}]"));
        openDetailFromBanner();
        driver.click("bottom_btn_container");
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_dialog_bt_confirm).performClick();
        driver.waitWhile(() -> !(driver.current() instanceof DownLoadWebActivity));
        WebView web = (WebView) driver.find("download_layout_webview");
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        driver.waitWhile(() -> !driver.texts().contains("2 games found"));
        // the list scrolls: the first row's view is bound again to the second game
        ListView list = (ListView) driver.find("download_layout_listview");
        // Binds position 0 into a fresh row, then passes that row as convertView for position 1,
        // as a scrolling ListView would; the click must then use position 1's data.
        View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        row.findViewById(R.id.download_list_bg).performClick();
        // The WebView loads the second result's openSRC, not the first's.
        assertEquals("http://roms.example/metal2", shadowOf(web).getLastLoadedUrl());
    }
}
