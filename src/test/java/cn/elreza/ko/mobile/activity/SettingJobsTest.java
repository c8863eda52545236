/*
 * Walks the settings screen opened from Home's user icon. The Wi-Fi-only toggle starts on and is
 * turned off. Two update checks each end in the latest-version toast, against a handler that
 * answers version 1.0, code 1. The change-user button and its confirm dialog switch the label from
 * the guest login to the account sign-in, and About shows the version. The account's userInfo type
 * is set to 2 by reflection before Home opens.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.SharedPreferenceUtils;
import com.calvilio.user.sdk.bean.UserInfoEntry;

/**
 * Settings and About, opened from Home's user card.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void settingsKeepWifiOnlyCheckForUpdatesChangeLoginAndOpenAbout() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        // The answer names code 1 with an empty URL; the test expects it to produce the
        // latest-version toast.
        driver.server.registerEncrypted("/checkUpdate.do", params -> JsonParser.parseString(
                "{\"latest_vername\":\"1.0\",\"latest_vercode\":1,\"latest_url\":\"\",\"type\":1,\"delay_day\":0}"));
        // As the vendor sign-in leaves the account: type 2.
        ((UserInfoEntry) ReflectionHelpers.getField(UserInfoCache.loadLastAccount(), "userInfo")).type = 2;
        driver.click("go_home");
        driver.click("user_header_icon");
        assertEquals(SettingActivity.class, driver.current().getClass());

        CompoundButton wifiOnly = (CompoundButton) driver.find("toggle_setting_wifi");
        assertTrue(wifiOnly.isChecked());
        driver.click("toggle_setting_wifi");
        assertFalse(((KoCoreBaseActivity) driver.current()).isWifiDownloadEnabled());

        // Checked twice, so a second check must also end in the toast; the reset clears earlier
        // toasts, so each wait sees a new one.
        for (int check = 1; check <= 2; check++) {
            ShadowToast.reset();
            driver.click("setting_check_update");
            driver.waitWhile(() -> !"You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast());
        }

        // Signed in with the vendor account, the login change is the guest login.
        assertTrue(driver.texts().toString(), driver.texts().contains("Play as guest"));
        // The token before the change, used below to tell when the guest login has renewed it.
        String token = UserInfoCache.loadLastAccount().getLoginUserToken();
        driver.click("setting_change_user");
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_dialog_bt_confirm).performClick();
        driver.waitWhile(() -> !driver.texts().contains("Sign in with account"));
        // The label changes at once and the user info is cleared; the guest login renews the
        // token: let it answer before the next screen's own auto-login sends the token.
        driver.waitWhile(() -> !UserInfoCache.loadLastAccount().isLogin()
                || token.equals(UserInfoCache.loadLastAccount().getLoginUserToken()));
        assertTrue(driver.texts().toString(), driver.texts().contains("Sign in with account"));

        driver.click("setting_about");
        assertEquals(SettingAboutActivity.class, driver.current().getClass());
        // The version shown matches the 1.0 the update handler reports.
        assertTrue(driver.texts().toString(), driver.texts().contains("Version 1.0"));
    }
}
