package cn.elreza.ko.tv.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.R;
import cn.elreza.ko.mobile.activity.HomeActivity;
import cn.elreza.ko.mobile.activity.TaskTipsActivity;
import cn.elreza.ko.mobile.activity.TicketChargeTipBindBaiduActivity;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.tv.gamebox.KoTipsActivity;
import com.baidu.accountsdk.BDAccountSDK;
import com.baidu.accountsdk.BDAccountService;
import com.baidu.accountsdk.LoginActivity;
import com.calvilio.user.sdk.core.UserManager;
import standin.Accounts;
import standin.PlatformServer;
import standin.VendorAccounts;

/**
 * Vendor-account path: the relogin tips (KoTipsActivity) reached from a launch without login
 * and from error code 15, the bind tips (TaskTipsActivity) on a vendor channel, and the vendor
 * login chain they start, signed in on the stand-in sign-in service (standin.VendorAccounts), to
 * the bind and the vendor account's login, and the guest fallback. These begin behind the app-key
 * check.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorAccountJobsTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    /**
     * Every test starts here: the flag is stored before launch() reads it, then go_home leads to
     * Home.
     */
    private void launchHome() {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
    }

    @Test
    public void launchWithoutLoginOpensTheReloginTipsWhichLogIn() {
        launchHome();
        // The key check is passed only after the launch, so the launch itself logged no one in;
        // startTipsActivity(0) is then called on the current screen.
        driver.beginBehindKeyCheck();
        ((KoCoreBaseActivity) driver.current()).startTipsActivity(0);
        driver.waitWhile(() -> !(driver.current() instanceof KoTipsActivity));
        assertTrue(driver.describe(), driver.current() instanceof KoTipsActivity);
        assertTrue(driver.texts().contains("Your sign-in has expired. Please sign in again."));

        // Confirm starts a login; the test waits for it to end, then expects a logged-in account
        // and Home on top.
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
        // Re-initialised as at app start; the same arguments are used at each restart in this
        // class.
        UserInfoCache.loadLastAccount().init(app, ServerConfigsManager.getServerConfigs().snsKoboxServer,
                UserManager.LOGIN_ACCOUNT_TYPE_ALL, "KOBOX", 13);
        driver.open(new Intent(app, HomeActivity.class));
        driver.waitWhile(() -> !(driver.current() instanceof KoTipsActivity));
        assertTrue(driver.describe(), driver.texts().contains("Your account signed in on another device."));

        // Cleared so the wait below sees only logins caused by the cancel.
        driver.server.requests.clear();
        driver.click("prompt_dialog_bt_cancel");
        // Waits for a /login.do carrying the guest's old id; the trailing comma stops userid=1
        // from matching userid=10.
        driver.waitWhile(() -> driver.server.requests.stream()
                .noneMatch(request -> request.startsWith("/login.do") && request.contains("userid=" + userId + ",")));
        assertTrue(driver.server.requests.toString(), driver.server.requests.stream()
                .anyMatch(request -> request.startsWith("/login.do") && request.contains("userid=" + userId + ",")));
    }

    @Test
    public void vendorSignInOnTheBindTipsBindsTheGuestWhoseVendorAccountALaterGuestSignsInTo() {
        VendorAccounts vendor = new VendorAccounts();
        vendor.addAccount("player1", "secret");
        vendor.registerOn(driver.server);
        // Set in the package info before launch so the app starts on the vendor channel whose Home
        // opens the bind tips.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("KO_CHANNEL", "BaiduPlugin");
        launchHome();
        driver.beginBehindKeyCheck();
        Accounts accounts = new Accounts();
        accounts.vendorAccount = vendor::uidOfToken;
        accounts.registerOn(driver.server, "");
        driver.open(new Intent(app, HomeActivity.class));
        driver.waitWhile(() -> !(driver.current() instanceof TaskTipsActivity));
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        // Kept to check that binding leaves the login on this same user id.
        int guest = cache.getLoginUserId();

        // Bind: the vendor's sign-in page, against the stand-in sign-in service, then baidubind.do;
        // the bound user's info gives the vendor account's login, and the tips close.
        signInOnTheBindTips();
        driver.waitWhile(() -> !(driver.current() instanceof HomeActivity) || cache.isLogining());
        assertEquals(app.getString(R.string.ko_tip_login_baidu_sucess), ShadowToast.getTextOfLatestToast());
        assertTrue(driver.describe(), driver.current() instanceof HomeActivity);
        assertEquals(UserManager.LOGIN_ACCOUNT_TYPE_BAIDU, cache.getAccountType());
        assertEquals(vendor.uid("player1"), BDAccountSDK.getInstance().getLoginUid(app));
        String vendorToken = BDAccountSDK.getInstance().getLoginAccessToken(app);
        // The bind request must carry exactly the token the vendor SDK stored after sign-in.
        assertTrue(driver.server.requests.toString(), driver.server.requests.stream()
                .anyMatch(request -> request.startsWith("/baidubind.do") && request.contains("baidutoken=" + vendorToken)));
        assertEquals(guest, cache.getLoginUserId());
        assertTrue(cache.isLogin());

        // The login started the keep-alive tick (the host runs the service) and the tag upload.
        Intent tick;
        // Takes started-service intents in order, skipping others, until the keep-alive service's
        // intent is found.
        while ((tick = shadowOf(app).getNextStartedService()) != null
                && !tick.getComponent().getClassName().equals(BDAccountService.class.getName())) {
        }
        // Robolectric only records started services, so the test creates this one and delivers one
        // start command itself.
        Robolectric.buildService(BDAccountService.class, tick).create().startCommand(0, 1);
        driver.waitWhile(() -> vendor.calls.size() < 2);
        assertTrue(vendor.calls.toString(), vendor.calls.containsAll(Arrays.asList("tags player1 2,1", "keep-alive player1")));

        // A new guest signs in to the same vendor account: it is bound (32), and the tips sign its owner in.
        cache.loginGuestAccount(null);
        // The new guest's login is done once the account type is guest again and no login is
        // running; its id must differ from the first guest's.
        driver.waitWhile(() -> cache.getAccountType() != UserManager.LOGIN_ACCOUNT_TYPE_GUEST || cache.isLogining());
        assertTrue(guest != cache.getLoginUserId());
        // At the next start the guest logs in again, and the tips open for it.
        cache.init(app, ServerConfigsManager.getServerConfigs().snsKoboxServer, UserManager.LOGIN_ACCOUNT_TYPE_ALL, "KOBOX", 13);
        driver.open(new Intent(app, HomeActivity.class));
        driver.waitWhile(() -> !(driver.current() instanceof TaskTipsActivity));
        // The same vendor account is now bound to the first guest, so the sign-in ends in a dialog
        // rather than a bind.
        signInOnTheBindTips();
        driver.waitWhile(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The confirm button is found on the dialog itself because driver.find searches only the
        // current activity's window.
        ShadowDialog.getLatestDialog().findViewById(app.getResources()
                .getIdentifier("prompt_dialog_bt_confirm", "id", app.getPackageName())).performClick();
        driver.waitWhile(() -> !(driver.current() instanceof HomeActivity) || cache.isLogining());
        assertTrue(driver.describe(), driver.current() instanceof HomeActivity);
        assertEquals(UserManager.LOGIN_ACCOUNT_TYPE_BAIDU, cache.getAccountType());
        // The vendor account's owner, the first guest, ends up logged in, not the new guest.
        assertEquals(guest, cache.getLoginUserId());
    }

    @Test
    public void aBindTheServerRefusesIsToldToTheScreenThatAskedForIt() {
        VendorAccounts vendor = new VendorAccounts();
        vendor.addAccount("player1", "secret");
        vendor.registerOn(driver.server);
        launchHome();
        driver.loginAsGuest();
        driver.beginBehindKeyCheck();
        // Every bind now answers with refusal code 1 and this message.
        driver.server.registerEncrypted("/baidubind.do", params -> {
            throw new PlatformServer.Refusal(1, "unknown third-party account", null);
        });
        TicketChargeTipBindBaiduActivity.start(driver.current());
        driver.waitWhile(() -> !(driver.current() instanceof TicketChargeTipBindBaiduActivity));
        driver.click("ko_ticket_charge_tip_baidu_go");
        // Waits until the vendor sign-in page is on top and its sign-in button is found.
        driver.waitWhile(() -> !(driver.current() instanceof LoginActivity) || driver.find("sapi_login") == null);
        driver.type("sapi_account", "player1");
        driver.type("sapi_password", "secret");
        driver.click("sapi_login");
        // Both the server's message and the app's own bind-failure text must show as toasts.
        driver.waitWhile(() -> !ShadowToast.showedToast("unknown third-party account"));
        assertTrue(ShadowToast.showedToast("绑定失败!"));
    }

    private void signInOnTheBindTips() {
        // bindBt on the current tips screen starts the vendor sign-in page; callers wait for
        // whatever follows the sign-in click.
        driver.click("bindBt");
        driver.waitWhile(() -> !(driver.current() instanceof LoginActivity) || driver.find("sapi_login") == null);
        driver.type("sapi_account", "player1");
        driver.type("sapi_password", "secret");
        driver.click("sapi_login");
    }
}
