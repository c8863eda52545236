/*
 * Checks what pressing back on HomeActivity offers. With a cached update answer,
 * KoTipsDialogActivity offers to quit and update. With a logged-in guest it offers the daily
 * sign-in, and with the KO_CHANNEL meta-data set it offers a shortcut. Each test clicks the
 * dialog's button, then checks either that no activity remains or that SignActivity was opened.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Back on Home: the exit dialogs (KoTipsDialogActivity) and the exit.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void backOffersTheCachedUpgradeAndQuitExits() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.beginBehindKeyCheck();
        driver.server.registerEncrypted("/checkUpdate.do", params -> {
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("latest_vercode", 99);
            upgrade.addProperty("latest_url", driver.server.baseUrl() + "/ko_arena.apk");
            return upgrade;
        });
        // the start's own update check, run again now that its request can be encrypted
        UpdateChecker.getInstance().checkUpdate(app, 13, driver.server.baseUrl(), "", "checkUpdate.do");
        // Waits until the checker holds the answer, so the back press below finds the cached
        // upgrade.
        driver.waitWhile(() -> UpdateChecker.getInstance().getCachedResponse() == null);
        driver.click("go_home");
        driver.back();
        // The back press opens the tips dialog instead of exiting.
        assertEquals(KoTipsDialogActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains(app.getString(cn.elreza.ko.mobile.arenalibrary.R.string.ko_quit_and_update)));
        driver.click("ko_go_jumped");
        // describe() supplies the failure message; a null current activity means the app has
        // exited.
        assertNull(driver.describe(), driver.current());
    }

    @Test
    public void backAsksALoggedInUserToSignInToday() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        driver.click("go_home");
        driver.back();
        // A logged-in guest is offered the sign-in tip on back.
        assertTrue(driver.texts().toString(), driver.texts().contains(app.getString(cn.elreza.ko.mobile.arenalibrary.R.string.app_exit_tips_three)));
        driver.click("ko_go_work");
        assertTrue(driver.opened.toString(), driver.opened.contains("SignActivity"));
    }

    @Test
    public void onAStoreChannelBackOffersAShortcutAndTheExitListenerCloses() throws Exception {
        // Writes KO_CHANNEL into the package's meta-data through the shadow before launch, so the
        // app sees this channel from its start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("KO_CHANNEL", "Plugin_189store");
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        driver.back();
        assertTrue(driver.texts().toString(), driver.texts().contains(app.getString(cn.elreza.ko.mobile.arenalibrary.R.string.ko_quit_and_build_shortcut)));
        driver.click("ko_go_work");
        // Here ko_go_work ends the app rather than opening another screen.
        assertNull(driver.describe(), driver.current());
    }
}
