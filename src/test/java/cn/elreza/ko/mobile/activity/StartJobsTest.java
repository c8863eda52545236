/*
 * Drives the app from its launch screen through an AppDriver and checks which activity is current,
 * which texts show and what the server was asked. Each test gets its own driver, closed after it.
 * All tests share the "isFirstVisited" preference, which decides whether launch leads to the guide
 * or to home, while the web-page test opens its activity directly with a URL from the test
 * application's server.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.elreza.ko.TestKOApplication;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * App start and splash, first-run guide, web page: from the app's own start against
 * the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test runs against a fresh driver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /**
     * Writes false before launch so the launch screen goes on to home; the first-launch test skips
     * this and so reaches the guide.
     */
    private void notFirstLaunch() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
    }

    @Test
    public void splashShowsTheBannerCountsDownAndOpensHome() {
        notFirstLaunch();
        driver.launch();
        // One second into the three-second splash, the countdown text reads 3 − 1 = 2 seconds.
        driver.settle(1000);
        assertTrue(driver.texts().contains("Home in 2 s"));
        // The banner's list and image answer in their own time; the splash lasts 3 s of its clock.
        driver.waitWhile(() -> driver.current() instanceof LaunchActivity
                && ((ImageView) driver.find("app_launch_banner")).getDrawable() == null);
        assertTrue(TestKOApplication.server.requests.toString().contains("/getBannerList.do"));
        assertNotNull(((ImageView) driver.find("app_launch_banner")).getDrawable());
        // With the 1000 ms already settled, 2500 more takes the splash clock past its 3 s, so home
        // must be current.
        driver.settle(2500);
        assertEquals(HomeActivity.class, driver.current().getClass());
    }

    @Test
    public void goHomeSkipsTheCountdown() {
        notFirstLaunch();
        driver.launch();
        // Clicked straight after launch with no settle, so home comes from the button and not from
        // the countdown.
        driver.click("go_home");
        assertEquals(HomeActivity.class, driver.current().getClass());
    }

    @Test
    public void webBannerOpensItsPageAndComesBackHome() {
        notFirstLaunch();
        driver.launch();
        // The banner acts once its list has answered.
        driver.waitWhile(() -> driver.current() instanceof LaunchActivity && ((LaunchActivity) driver.current()).bannerData == null);
        driver.click("app_launch_banner");
        assertEquals(WebViewActivity.class, driver.current().getClass());
        String url = TestKOApplication.server.baseUrl() + "/news.html";
        assertEquals(url, driver.current().getIntent().getStringExtra("webUrl"));
        // Back from the web page lands on home rather than on the launch screen.
        driver.back();
        assertEquals(HomeActivity.class, driver.current().getClass());
    }

    @Test
    public void firstLaunchPagesThroughTheGuideThenHome() {
        driver.launch();
        driver.settle(3000);
        assertEquals(GuideActivity.class, driver.current().getClass());
        // The first two clicks keep the guide current; the third leaves it for home.
        driver.click("guide_item_iv_icon");
        driver.click("guide_item_iv_icon");
        assertEquals(GuideActivity.class, driver.current().getClass());
        driver.click("guide_item_iv_icon");
        assertEquals(HomeActivity.class, driver.current().getClass());
        // The default passed is true, so reading false proves the guide wrote the flag.
        assertFalse(SharedPreferenceUtils.getBoolean(driver.current(), "isFirstVisited", true));
    }

    @Test
    public void webPageLoadsItsUrlWithNavigationAndNoNetworkView() {
        String url = TestKOApplication.server.baseUrl() + "/news.html";
        driver.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("webUrl", url));
        WebViewActivity page = (WebViewActivity) driver.current();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // The shadow is told it can go back, so the back button is expected to call goBack exactly
        // once.
        shadowOf(page.webView).setCanGoBack(true);
        driver.click("download_bottom_title_back");
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        driver.click("download_bottom_title_refresh");
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
        // Called directly to report a lost network, after which the failure tip must be visible.
        page.onNetworkChanged(false);
        assertEquals(View.VISIBLE, driver.find("ko_network_connect_fail_lyt_tip").getVisibility());
    }
}
