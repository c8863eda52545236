/*
 * Covers two paths. The APK list in the settings is filled from apk files copied from test
 * resources into the ROM directory for index 7; tapping the entry of an installed package starts
 * its launcher activity. The ko.intent.action.START_GAME action opens KoGameLaunchActivity,
 * fetches the resource zip from the driver's server, shows progress in percent and then starts the
 * game's package. The static helpers are shared with KoGameLaunchOfflineTest, and what leaves the
 * app is read from driver.outside.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Game loading screen (external action), local APK list (from the settings), against
 * the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalGamesJobsTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    /** Installs a package with a launcher activity, as the system would. */
    static void installPackage(Application app, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void apkListShowsTheLocalApksAndLaunchesAnInstalledOne() throws Exception {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        File dir = new File(StoragePaths.getInstance(app).getRomPath(app, 7));
        dir.mkdirs();
        for (String name : new String[] {"tank.apk", "puzzle.apk"}) {
            // Both apks must be on the test classpath under /apks; a missing one gives a null
            // stream and the copy fails.
            try (InputStream in = getClass().getResourceAsStream("/apks/" + name)) {
                // REPLACE_EXISTING keeps a rerun in the same directory from failing on a file left
                // from before.
                Files.copy(in, new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Only the tank package is installed; the puzzle apk is listed but not launched.
        installPackage(app, "com.example.tank");
        driver.launch();
        driver.click("go_home");
        driver.click("user_header_icon");
        driver.click("setting_apk_test");
        assertEquals(ShowApksActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Tank Game", "Puzzle Game")));
        ListView list = (ListView) driver.find("show_apks_lv");
        // The position of Tank Game among the screen's texts is used as both the child index and
        // the list position.
        int tank = driver.texts().indexOf("Tank Game");
        list.performItemClick(list.getChildAt(tank), tank, tank);
        driver.settle(500);
        // Exactly one intent must have left the app, the tank's launch.
        assertEquals(1, driver.outside.size());
        assertTrue(driver.outside.get(0), driver.outside.get(0).contains("cmp=com.example.tank/.MainActivity"));
    }

    /**
     * Lets the app run (up to 30 s of its clock) while the condition holds, the frames' drawing
     * time following the clock as the display sets it, so view animations (the loading screen's
     * fade) move on.
     */
    static void waitWhile(AppDriver driver, BooleanSupplier condition) {
        // 300 rounds of settle(100) make the 30 s cap, e.g. a condition still true after 300
        // rounds just returns, so callers assert after waiting.
        for (int i = 0; i < 300 && condition.getAsBoolean(); i++) {
            // Before any activity exists there is no window to update, so the app only settles.
            if (driver.current() != null) {
                Object attachInfo = ReflectionHelpers.getField(driver.current().getWindow().getDecorView(), "mAttachInfo");
                ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            }
            driver.settle(100);
        }
    }

    /** An installed ROM game (type 5) whose start goes to the given package, and the emulator's native libraries in place. */
    static void installRomGame(Application app, int id, String pkg) throws Exception {
        installPackage(app, pkg);
        Game game = new Game();
        game.setID(id);
        game.setName("Metal Fighters");
        game.setType(5);
        game.setStatus(4);
        game.setPackageName(pkg);
        // Registered with the manager as an already installed game under the given id.
        KoGameManager.getInstance().addGame(game);
        // the libraries the app ships (the native libraries themselves can't be had)
        File libs = new File(app.getFilesDir(), "kolibs");
        libs.mkdirs();
        // Each name in fbaLibFileNames gets an empty file under files/kolibs.
        for (String lib : EmulatorManager.fbaLibFileNames) {
            new File(libs, lib).createNewFile();
        }
    }

    /**
     * setPackage keeps the action within this app; the extras carry the game id and a launch_from
     * value of 1.
     */
    static Intent startGameIntent(Application app, int id) {
        return new Intent("ko.intent.action.START_GAME").setPackage(app.getPackageName())
                .putExtra("KOExtenal_Game_ID", id).putExtra("launch_from", 1);
    }

    @Test
    public void startGameActionFetchesTheResourcesShowsProgressThenStartsTheGame() throws Exception {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        driver.click("go_home");
        // Home's own auto-login has ended (a launch made while one runs is dropped)
        driver.waitWhile(UserInfoCache.loadLastAccount()::isLogining);
        // Id 120 is the same id the start intent below carries.
        installRomGame(app, 120, "com.example.metal");
        driver.open(startGameIntent(app, 120));
        assertTrue(driver.opened.contains("KoGameLaunchActivity"));
        // Collects every text the progress view takes; onTextChanged receives the whole new text,
        // so each entry is a full line.
        List<String> shown = new ArrayList<String>();
        ((TextView) driver.find("progress_num")).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                shown.add(text.toString());
            }

            public void afterTextChanged(Editable text) {
            }
        });
        // Ends once anything has left the app, the game start being the expected one.
        waitWhile(driver, () -> driver.outside.isEmpty());
        // progress in percent (how many steps show depends on when the handler reads it), then done
        int done = shown.indexOf("Resources loaded");
        // A missing "Resources loaded" gives -1 and 0 means no progress line came before it; both
        // fail.
        assertTrue(shown.toString(), done > 0);
        // Each earlier line must be "Loading resources N%" with N never falling, e.g. 0, 35, 100
        // passes and 60 then 40 fails; replaceAll("\\D", "") keeps only digits, so "Loading
        // resources 35%" gives 35.
        for (int i = 0, last = 0; i < done; i++) {
            assertTrue(shown.toString(), shown.get(i).matches("Loading resources \\d+%"));
            int percent = Integer.parseInt(shown.get(i).replaceAll("\\D", ""));
            assertTrue(shown.toString(), percent >= last);
            last = percent;
        }
        assertEquals("Loading resources 100%", shown.get(done - 1));
        assertTrue(driver.server.requests.toString().contains("/sdk/res_p13_v1.zip"));
        // The fetched zip must be unpacked under the emulator's resource path.
        assertTrue(new File(EmulatorManager.getInstance().resourcePath, "drawable/opening_main.png").isFile());
        assertEquals(1, driver.outside.size());
        assertTrue(driver.outside.get(0), driver.outside.get(0).contains("cmp=com.example.metal/.MainActivity"));
    }
}
