/*
 * Walks the app's self-update path with AppDriver. The server's /checkUpdate.do answers with
 * version 2.0 and an APK URL on the local server. The Settings check then opens UpgradeActivity,
 * and confirming there moves to ApkUpgradeActivity, which downloads the APK. Once the install
 * button shows, a click or the remote's centre key must send an intent typed as an Android package
 * archive. The last test clears UpdateChecker's context field and expects the install screen not
 * to stay open.
 */
package cn.elreza.tv.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Self-update: the start's check, then an update found from Settings is offered, its APK
 * downloaded through the download engine and handed to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeJobsTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /** From Settings, an update is offered and its APK downloaded; the install button shows. */
    private void downloadTheOfferedUpdate() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.beginBehindKeyCheck();
        // The APK URL is built from the driver's own server, so the download is served locally and
        // later shows up in driver.server.requests.
        driver.server.registerEncrypted("/checkUpdate.do", params -> JsonParser.parseString("{\"latest_vername\":\"2.0\","
                + "\"latest_vercode\":2,\"latest_url\":\"" + driver.server.baseUrl() + "/ko_arena_2.apk\",\"type\":1,"
                + "\"description\":\"Faster races\",\"delay_day\":0}"));
        driver.click("go_home");
        driver.click("user_header_icon");
        driver.click("setting_check_update");
        // Waits for the offer screen; if it never comes, the next assert prints the server's
        // request log.
        driver.waitWhile(() -> !(driver.current() instanceof UpgradeActivity));
        assertEquals(driver.server.requests.toString(), UpgradeActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("Faster races"));
        driver.click("update_bt_confirm");
        // No wait is needed here: confirming switches to the download screen at once.
        assertEquals(ApkUpgradeActivity.class, driver.current().getClass());
        // The install button turns visible when the download is done, so both tests start from a
        // finished download.
        driver.waitWhile(() -> driver.find("update_bt").getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void anUpdateIsOfferedDownloadedAndHandedToTheInstaller() {
        downloadTheOfferedUpdate();
        driver.click("update_bt");
        // The intent's MIME type is the package-archive type, and the request log shows the APK
        // file was fetched.
        assertTrue(driver.outside.toString(), driver.outside.toString().contains("application/vnd.android.package-archive"));
        assertTrue(driver.server.requests.toString().contains("/ko_arena_2.apk"));
    }

    @Test
    public void theDownloadedUpdateIsInstalledWithTheRemote() {
        downloadTheOfferedUpdate();
        Activity screen = driver.current();
        // Focusing the button and sending a DOWN/UP pair of DPAD_CENTER to the activity mimics the
        // remote's OK press instead of a touch click.
        driver.find("update_bt").requestFocus();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        driver.waitWhile(() -> !driver.outside.toString().contains("application/vnd.android.package-archive"));
        assertTrue(driver.outside.toString(), driver.outside.toString().contains("application/vnd.android.package-archive"));
    }

    @Test
    public void theInstallScreenReopenedAfterARestartWithNoCheckedUpdateCloses() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        // a new process: no update has been checked yet
        ReflectionHelpers.setField(UpdateChecker.getInstance(), "contextRef", null);
        // With contextRef cleared, the checker holds no checked update, so the install screen is
        // expected to close itself.
        driver.open(new Intent(RuntimeEnvironment.getApplication(), ApkUpgradeActivity.class));
        assertFalse(driver.describe(), driver.current() instanceof ApkUpgradeActivity);
    }
}
