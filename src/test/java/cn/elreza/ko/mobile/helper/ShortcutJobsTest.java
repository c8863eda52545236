package cn.elreza.ko.mobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import cn.elreza.ko.mobile.activity.HomeActivity;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.tv.launch.GameLaunchJobsTest;

/**
 * A game's desktop shortcut: made when the game starts, it opens GameDetailActivity, which
 * starts the game; it goes with the game. In a class of its own: the game manager's package
 * receiver is registered once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutJobsTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    private List<Intent> broadcasts(String action) {
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).collect(Collectors.toList());
    }

    @Test
    public void launchedGameGetsAShortcutThatStartsItAndLosesItWhenUninstalled() {
        GameLaunchJobsTest.homeWithInstalledApkGame(driver, 302, "com.example.tank");
        driver.open(new Intent("ko.intent.action.GAME_DETAIL").setPackage(app.getPackageName()).putExtra("KOExtenal_Game_ID", 302));
        driver.waitWhile(() -> broadcasts("com.android.launcher.action.INSTALL_SHORTCUT").isEmpty());
        Intent install = broadcasts("com.android.launcher.action.INSTALL_SHORTCUT").get(0);
        assertEquals("Tank Battle", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(1, driver.outside.size());

        // back in the app, the shortcut starts the game again
        while (!(driver.current() instanceof HomeActivity)) {
            driver.back();
        }
        driver.open(install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));
        driver.waitWhile(() -> driver.outside.size() < 2);
        assertTrue(driver.outside.get(1), driver.outside.get(1).contains("cmp=com.example.tank/.MainActivity"));

        // uninstalled, the game loses its shortcut
        shadowOf(app.getPackageManager()).deletePackage("com.example.tank");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.tank")));
        driver.waitWhile(() -> broadcasts("com.android.launcher.action.UNINSTALL_SHORTCUT").isEmpty());
        assertEquals("Tank Battle", broadcasts("com.android.launcher.action.UNINSTALL_SHORTCUT").get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }
}
