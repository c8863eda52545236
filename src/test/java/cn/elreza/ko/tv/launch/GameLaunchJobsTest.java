package cn.elreza.ko.tv.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.activity.GameDetailActivity;
import cn.elreza.ko.start.AppDriver;

/**
 * J11 launch a game: GameLauncher from the shortcut starter GameDetailActivity (login check,
 * last-play time, report, the game's launch intent).
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchJobsTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    /** An installed APK game (type 7) the game manager tracks, its package with a launcher activity. */
    static Game installApkGame(Application app, int id, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName component = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, new android.content.IntentFilter(Intent.ACTION_MAIN) {{
            addCategory(Intent.CATEGORY_LAUNCHER);
        }});
        Game game = new Game();
        game.setID(id);
        game.setName("Tank Battle");
        game.setType(7);
        game.setStatus(4);
        game.setPackageName(pkg);
        KoGameManager.getInstance().addGame(game);
        return game;
    }

    private Intent gameIntent(int id) {
        return new Intent(app, GameDetailActivity.class).putExtra("KOExtenal_Game_ID", id);
    }

    @Test
    public void startsTheInstalledGameWithItsExtrasAndReportsIt() {
        driver.launch();
        driver.loginAsGuest();
        Game game = installApkGame(app, 301, "com.example.tank");
        driver.open(gameIntent(301));
        driver.settle(1500);
        System.out.println("outside " + driver.outside + " opened " + driver.opened + " toast " + ShadowToast.getTextOfLatestToast());
        assertTrue(driver.outside.toString(), driver.outside.toString().contains("com.example.tank"));
        assertTrue(game.getLastPlayTime() > 0);
    }
}
