/*
 * Drives the app through AppDriver to check how games are launched. Each game is first made
 * installed in Robolectric's package manager, with a launcher activity, and added to
 * KoGameManager. It is then started either from the detail page's bottom button or from a
 * GAME_DETAIL intent. Each test checks the strings collected in driver.outside, the latest toast,
 * or the current activity. homeWithInstalledApkGame is public and static so other test classes can
 * reuse the same setup. Two tests overwrite Build.VERSION.RELEASE and put it back in a finally
 * block, so later tests see the original value.
 */
package cn.elreza.ko.tv.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.activity.GameDetailActivityBak;
import cn.elreza.ko.mobile.activity.GameDetailJobsTest;
import cn.elreza.ko.mobile.activity.HomeActivity;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Launch a game (GameLauncher, from the detail page's main button), and the shortcut starter
 * GameDetailActivity with no login and with an unknown game; a game the system does not
 * support, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchJobsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own driver, and close()
     * shuts it down afterwards.
     */
    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // @After runs whether the test passed or failed, so the driver is always closed.
        driver.close();
    }

    /** On Home with the guest logged in, an installed APK game (type 7) whose package has a launcher activity. */
    public static Game homeWithInstalledApkGame(AppDriver driver, int id, String pkg) {
        // Set before launch so the launch does not treat this as a first visit.
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        driver.click("go_home");
        // The method reference binds to the account loaded at this moment, and waitWhile keeps
        // polling isLogining on that same object until the guest login ends.
        driver.waitWhile(UserInfoCache.loadLastAccount()::isLogining);
        return installApkGame(driver, id, pkg);
    }

    /**
     * Makes pkg launchable and known to the app. It installs a PackageInfo and adds component pkg
     * + ".MainActivity" with a MAIN/LAUNCHER filter, so for "com.example.tank" the launch resolves
     * to com.example.tank/.MainActivity, which is the "cmp=" text the tests look for. It then
     * registers a matching Game in the manager singleton and returns that same object.
     */
    private static Game installApkGame(AppDriver driver, int id, String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without this filter a lookup for the package's launcher activity would find no
        // component.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        Game game = new Game();
        game.setID(id);
        game.setName("Tank Battle");
        game.setType(7);
        game.setStatus(4);
        game.setPackageName(pkg);
        // The icon URL points at the driver's local server, so loading it stays inside the test.
        game.setIconUrl(driver.server.baseUrl() + "/game_icon.png");
        KoGameManager.getInstance().addGame(game);
        return game;
    }

    @Test
    public void detailPageButtonStartsTheInstalledGameWithItsExtras() {
        Game game = homeWithInstalledApkGame(driver, 301, "com.example.tank");
        // The detail answer for game 301 names the same package as the installed one, so the
        // page's button targets it.
        driver.server.register("/getOnlineGameInfo.do", params -> JsonParser.parseString(
                "{\"gameID\":301,\"gameName\":\"Tank Battle\",\"type\":7,\"packageName\":\"com.example.tank\",\"fileSize\":413,\"hasTopList\":0}"));
        GameDetailActivityBak.start(driver.current(), 301);
        GameDetailJobsTest.waitForDetail(driver);
        driver.click("bottom_btn_container");
        // Polls until something leaves the app; exactly one outgoing intent is then expected,
        // which rules out a double start.
        driver.waitWhile(() -> driver.outside.isEmpty());
        assertEquals(1, driver.outside.size());
        assertTrue(driver.outside.get(0), driver.outside.get(0).contains("cmp=com.example.tank/.MainActivity"));
        // The launch stamped a last-play time on this returned object, which shows the manager
        // holds the same Game instance that the setup added.
        assertTrue(game.getLastPlayTime() > 0);
    }

    @Test
    public void aStartTappedOfflineCanBeTappedAgainOnceOnline() {
        homeWithInstalledApkGame(driver, 302, "com.example.tank");
        driver.server.register("/getOnlineGameInfo.do", params -> JsonParser.parseString(
                "{\"gameID\":302,\"gameName\":\"Tank Battle\",\"type\":7,\"packageName\":\"com.example.tank\",\"fileSize\":413,\"hasTopList\":0}"));
        GameDetailActivityBak.start(driver.current(), 302);
        GameDetailJobsTest.waitForDetail(driver);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The saved NetworkInfo is put back later; setting null makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        driver.click("bottom_btn_container");
        // There is no wait before this check: an offline tap is expected to start nothing.
        assertTrue(driver.outside.toString(), driver.outside.isEmpty());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // This second tap must succeed once the network is back, so the earlier offline tap must
        // not leave the button stuck.
        driver.click("bottom_btn_container");
        driver.waitWhile(() -> driver.outside.isEmpty());
        assertTrue(driver.outside.toString(), driver.outside.toString().contains("cmp=com.example.tank/.MainActivity"));
    }

    @Test
    public void shortcutWithNoLoginSignsInThenStartsTheGame() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.beginBehindKeyCheck();
        // The game is installed without any login, so the GAME_DETAIL intent arrives with no
        // session.
        installApkGame(driver, 303, "com.example.tank");
        driver.open(new Intent("ko.intent.action.GAME_DETAIL").setPackage(app.getPackageName()).putExtra("KOExtenal_Game_ID", 303));
        driver.waitWhile(() -> driver.outside.isEmpty());
        // The sign-in happened on the way to the launch, before the single outgoing intent.
        assertTrue(UserInfoCache.loadLastAccount().isLogin());
        assertEquals(1, driver.outside.size());
        assertTrue(driver.outside.get(0), driver.outside.get(0).contains("cmp=com.example.tank/.MainActivity"));
    }

    @Test
    public void gameTheSystemDoesNotSupportIsNotStarted() {
        // RELEASE is a static field shared by every later test in the JVM, which is why the
        // finally block restores it.
        String release = Build.VERSION.RELEASE;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", "6.0.1");
        try {
            homeWithInstalledApkGame(driver, 304, "com.DBGame.DiabloLOL.ko");
            driver.open(new Intent("ko.intent.action.GAME_DETAIL").setPackage(app.getPackageName()).putExtra("KOExtenal_Game_ID", 304));
            // Waits for a toast rather than an intent, because in this case nothing is expected to
            // leave the app.
            driver.waitWhile(() -> ShadowToast.getTextOfLatestToast() == null);
            assertEquals("This game does not support your system", ShadowToast.getTextOfLatestToast());
            assertTrue(driver.outside.toString(), driver.outside.isEmpty());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", release);
        }
    }

    @Test
    public void gameOfThatFamilyStartsOnAndroid16() {
        String release = Build.VERSION.RELEASE;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", "16");
        try {
            homeWithInstalledApkGame(driver, 305, "com.DBGame.DiabloLOL.ko");
            driver.open(new Intent("ko.intent.action.GAME_DETAIL").setPackage(app.getPackageName()).putExtra("KOExtenal_Game_ID", 305));
            // Either outcome ends the wait, so a refusal stops it too and its toast text becomes
            // the failure message of the next assert.
            driver.waitWhile(() -> driver.outside.isEmpty() && ShadowToast.getTextOfLatestToast() == null);
            assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), 1, driver.outside.size());
            assertTrue(driver.outside.get(0), driver.outside.get(0).contains("cmp=com.DBGame.DiabloLOL.ko/.MainActivity"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", release);
        }
    }

    @Test
    public void shortcutOfAnUnknownGameGoesHome() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        // ID 999 was never added to the manager.
        driver.open(new Intent("ko.intent.action.GAME_DETAIL").setPackage(app.getPackageName()).putExtra("KOExtenal_Game_ID", 999));
        // These are checked with no wait, so the toast and the move to HomeActivity are expected
        // to have happened within open.
        assertEquals("The game is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class, driver.current().getClass());
    }
}
