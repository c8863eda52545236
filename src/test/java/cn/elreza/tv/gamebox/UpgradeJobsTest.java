package cn.elreza.tv.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.elreza.ko.start.AppDriver;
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

    @Test
    public void anUpdateIsOfferedDownloadedAndHandedToTheInstaller() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.beginBehindKeyCheck();
        driver.server.registerEncrypted("/checkUpdate.do", params -> JsonParser.parseString("{\"latest_vername\":\"2.0\","
                + "\"latest_vercode\":2,\"latest_url\":\"" + driver.server.baseUrl() + "/ko_arena_2.apk\",\"type\":1,"
                + "\"description\":\"Faster races\",\"delay_day\":0}"));
        driver.click("go_home");
        driver.click("user_header_icon");
        driver.click("setting_check_update");
        driver.waitWhile(() -> !(driver.current() instanceof UpgradeActivity));
        assertEquals(driver.server.requests.toString(), UpgradeActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("Faster races"));
        driver.click("update_bt_confirm");
        assertEquals(ApkUpgradeActivity.class, driver.current().getClass());
        driver.waitWhile(() -> driver.find("update_bt").getVisibility() != android.view.View.VISIBLE);
        driver.click("update_bt");
        assertTrue(driver.outside.toString(), driver.outside.toString().contains("application/vnd.android.package-archive"));
        assertTrue(driver.server.requests.toString().contains("/ko_arena_2.apk"));
    }
}
