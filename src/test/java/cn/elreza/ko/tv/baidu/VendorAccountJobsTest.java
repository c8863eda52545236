package cn.elreza.ko.tv.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.activity.HomeActivity;
import cn.elreza.ko.mobile.activity.TaskTipsActivity;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.tv.gamebox.KoTipsActivity;
import com.baidu.accountsdk.LoginActivity;
import com.calvilio.user.sdk.core.UserManager;
import standin.Accounts;

/**
 * J27 vendor-account path: the relogin tips (KoTipsActivity) reached from a launch without login
 * and from error code 15, the bind tips (TaskTipsActivity) on a vendor channel, and the vendor
 * login chain they start, which ends in the vendor SDK's network error (its servers can't be
 * reached), and the guest fallback. These begin behind the app-key check.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorAccountJobsTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    private void launchHome() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
    }

    @Test
    public void launchWithoutLoginOpensTheReloginTipsWhichLogIn() {
        launchHome();
        driver.beginBehindKeyCheck();
        ((KoCoreBaseActivity) driver.current()).startTipsActivity(0);
        driver.settle(300);
        assertTrue(driver.describe(), driver.current() instanceof KoTipsActivity);
        assertTrue(driver.texts().contains("Your sign-in has expired. Please sign in again."));

        driver.click("prompt_dialog_bt_confirm");
        driver.waitWhile(UserInfoCache.loadLastAccount()::isLogining);
        assertTrue(UserInfoCache.loadLastAccount().isLogin());
        assertTrue(driver.describe(), driver.current() instanceof HomeActivity);
    }

    @Test
    public void authFailureOpensTheConflictTipsWhoseCancelLogsTheGuestIn() {
        launchHome();
        driver.loginAsGuest();
        int userId = UserInfoCache.loadLastAccount().getLoginUserId();
        // The account service no longer knows the stored token; at the next start the app logs in again.
        new Accounts().registerOn(driver.server, "");
        UserInfoCache.loadLastAccount().init(app, ServerConfigsManager.getServerConfigs().snsKoboxServer,
                UserManager.LOGIN_ACCOUNT_TYPE_ALL, "KOBOX", 13);
        driver.open(new Intent(app, HomeActivity.class));
        driver.waitWhile(() -> !(driver.current() instanceof KoTipsActivity));
        assertTrue(driver.describe(), driver.texts().contains("Your account signed in on another device."));

        driver.server.requests.clear();
        driver.click("prompt_dialog_bt_cancel");
        assertTrue(driver.server.requests.toString(), driver.server.requests.stream()
                .anyMatch(request -> request.startsWith("/login.do") && request.contains("userid=" + userId + ",")));
    }

    @Test
    public void vendorChannelShowsTheBindTipsWhoseVendorLoginEndsInItsError() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("KO_CHANNEL", "BaiduPlugin");
        launchHome();
        driver.beginBehindKeyCheck();
        driver.open(new Intent(app, HomeActivity.class));
        driver.waitWhile(() -> !(driver.current() instanceof TaskTipsActivity));
        assertTrue(UserInfoCache.loadLastAccount().isLogin());

        // The vendor login page can't load here; back cancels the vendor login.
        driver.click("bindBt");
        driver.waitWhile(() -> !(driver.current() instanceof LoginActivity));
        assertTrue(driver.describe(), driver.texts().contains("Network error"));
        driver.back();
        assertEquals("百度账号登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.describe(), driver.current() instanceof TaskTipsActivity);
        driver.click("close_bt");
        assertTrue(driver.describe(), driver.current() instanceof HomeActivity);
        assertFalse(driver.opened.subList(driver.opened.indexOf("TaskTipsActivity") + 1, driver.opened.size())
                .contains("TaskTipsActivity"));
    }
}
