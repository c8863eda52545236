/*
 * Runs the app's UserInfoCache through its login and bind flows under Robolectric, against the
 * test server that AppDriver sets up. The autoLogin and bindBaidu helpers clear the shared results
 * list, pass a listener that records each result code, and block until a code has arrived and the
 * cache no longer reports a login in progress. Tests then read the cache and the server's list of
 * recorded requests. Since each helper clears results first, an assertion on it sees only the
 * latest operation, while bindData keeps every data answer of the test.
 */
package cn.elreza.ko.bnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.TestKOApplication;
import cn.elreza.ko.mobile.activity.HomeActivity;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.start.AppDriver;
import com.calvilio.user.sdk.core.UserManager;

/**
 * Account: auto-login registers a guest, then logs the stored guest in again; a screen's
 * resume logs in and its data follows for that user; an empty login answer fails; a bind to a vendor
 * account logs that account in, and a second bind of it names its owner. These begin
 * behind the app-key check (AppDriver.beginBehindKeyCheck).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Owns the app setup and the test server; close() releases it after each test.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * A thread-safe list, because the listener may append result codes while the test thread polls
     * the list in waitWhile.
     */
    private final List<Integer> results = new CopyOnWriteArrayList<Integer>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the three-argument callback in bindBaidu fills this list, and nothing clears it, so
     * get(0) is the earliest data answer of the test.
     */
    private final List<String> bindData = new CopyOnWriteArrayList<String>();

    @After
    public void close() {
        // Runs after every test, whether it passed or failed.
        driver.close();
    }

    /**
     * Starts an auto-login and returns once it has settled; the codes it reported are then in
     * results.
     */
    private void autoLogin(UserInfoCache cache) {
        results.clear();
        cache.autoLogin(new UserManager.OnAccountOperateResultListener() {
            @Override
            public void onAccountOperateResult(int code, String message) {
                results.add(code);
            }

            @Override
            public void onAccountOperateResult(int code, String message, String data) {
                results.add(code);
            }
        });
        // Waiting on isLogining as well as on a code keeps the test from reading the cache while a
        // login is still running after the first code arrives.
        driver.waitWhile(() -> results.isEmpty() || cache.isLogining());
    }

    /**
     * Binds the logged-in account with the given token and fixed other arguments, so two calls
     * with the same token name the same vendor account; codes go to results and data answers to
     * bindData.
     */
    private void bindBaidu(UserInfoCache cache, String baiduToken) {
        results.clear();
        cache.bindBaidu("", baiduToken, "key", "access", "", new UserManager.OnAccountOperateResultListener() {
            @Override
            public void onAccountOperateResult(int code, String message) {
                results.add(code);
            }

            @Override
            public void onAccountOperateResult(int code, String message, String data) {
                bindData.add(data);
                results.add(code);
            }
        });
        driver.waitWhile(() -> results.isEmpty() || cache.isLogining());
    }

    @Test
    public void autoLoginRegistersAGuestThenLogsItInAgain() {
        // The cache is fetched before the key check begins, and the same instance is then observed
        // through both logins.
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        driver.beginBehindKeyCheck();
        // The start's auto-login ran before the key check could pass: no login.
        assertFalse(cache.isLogin());

        // With no guest stored yet, this auto-login has to register one, as the /regit.do check
        // below confirms.
        autoLogin(cache);
        assertTrue(results.toString(), cache.isLogin());
        int userId = cache.getLoginUserId();
        // The nickname is built from the id, so user id 12 gives "Guest12".
        assertEquals("Guest" + userId, cache.getLoginUserInfo().nickName);
        assertTrue(TestKOApplication.server.requests.toString().contains("/regit.do"));

        // The second auto-login finds the stored guest and must keep its id.
        autoLogin(cache);
        assertTrue(results.toString(), cache.isLogin());
        assertEquals(userId, cache.getLoginUserId());
        // Requests accumulate over the test, so this check shows only that a /login.do request was
        // made at some point.
        assertTrue(TestKOApplication.server.requests.toString().contains("/login.do"));
    }

    @Test
    public void aResumedScreenLogsInAndItsDataFollowsForThatUser() {
        driver.beginBehindKeyCheck();
        // Opening HomeActivity starts the login on resume; a /getMailList.do request is the sign
        // that the screen's data requests have gone out.
        driver.open(new Intent(app, HomeActivity.class));
        driver.waitWhile(() -> !TestKOApplication.server.requests.toString().contains("/getMailList.do"));
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        assertTrue(cache.isLogin());
        String requests = TestKOApplication.server.requests.toString();
        // The closing brace pins userid as the last printed parameter, so a user id of 12 does not
        // also match a request carrying userid=123.
        assertTrue(requests, requests.contains("token=" + cache.getLoginUserToken() + ", userid=" + cache.getLoginUserId() + "}"));
        // Another request names the same user with the key userID, spelled differently.
        assertTrue(requests, requests.contains("userID=" + cache.getLoginUserId() + "}"));
    }

    @Test
    public void anEmptyLoginAnswerLeavesTheStoredGuestLoggedOut() {
        // Leaves a guest stored and logged in, which the init and auto-login below try to log in
        // again.
        driver.loginAsGuest();
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        // From now on /login.do answers with an empty JSON string instead of user data.
        TestKOApplication.server.registerEncrypted("/login.do", params -> new JsonPrimitive(""));
        // The next start: the stored guest logs in again.
        cache.init(app, ServerConfigsManager.getServerConfigs().snsKoboxServer, UserManager.LOGIN_ACCOUNT_TYPE_ALL, "KOBOX", 13);
        // The empty answer must produce exactly one code, LOGIN_ERROR, printed as a one-element
        // list.
        autoLogin(cache);
        assertEquals("[" + UserManager.LOGIN_ERROR + "]", results.toString());
        assertFalse(cache.isLogin());
    }

    @Test
    public void aBoundGuestBecomesTheVendorAccountAndANewGuestIsToldItsOwner() {
        driver.loginAsGuest();
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        int firstGuest = cache.getLoginUserId();
        // The first bind succeeds with code 0, switches the account type to the vendor type, and
        // keeps the guest's user id.
        bindBaidu(cache, "vendor-token");
        assertEquals("[0]", results.toString());
        assertEquals(UserManager.LOGIN_ACCOUNT_TYPE_BAIDU, cache.getAccountType());
        assertEquals(firstGuest, cache.getLoginUserId());

        // The bound id left the guest slot: a guest login is a new guest, whose bind names the owner.
        results.clear();
        // No listener is passed, so results stays empty and the wait below polls the account type
        // instead.
        cache.loginGuestAccount(null);
        driver.waitWhile(() -> cache.getAccountType() != UserManager.LOGIN_ACCOUNT_TYPE_GUEST || cache.isLogining());
        assertTrue(cache.isLogin());
        // A different id shows that a new guest was registered rather than the bound one reused.
        assertTrue(firstGuest != cache.getLoginUserId());
        bindBaidu(cache, "vendor-token");
        // Binding the same token again is refused with ERROR_CODE_WEIXIN_IS_BINDED.
        assertEquals("[" + UserManager.ERROR_CODE_WEIXIN_IS_BINDED + "]", results.toString());
        // The refusal's data names the owner as the JSON pair "userid":<first guest's id>.
        assertTrue(bindData.toString(), bindData.get(0).contains("\"userid\":" + firstGuest));
    }
}
