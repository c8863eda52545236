package cn.elreza.ko.bnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.TestKOApplication;
import cn.elreza.ko.start.AppDriver;
import com.calvilio.user.sdk.core.UserManager;

/**
 * J26 account: auto-login registers a guest, then logs the stored guest in again. These begin
 * behind the app-key check (AppDriver.beginBehindKeyCheck).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private final AppDriver driver = new AppDriver();
    private final List<Integer> results = new CopyOnWriteArrayList<Integer>();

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
        driver.waitWhile(() -> results.isEmpty() || cache.isLogining());
    }

    @Test
    public void autoLoginRegistersAGuestThenLogsItInAgain() {
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        driver.beginBehindKeyCheck();
        // The start's auto-login ran before the key check could pass: no login.
        assertFalse(cache.isLogin());

        autoLogin(cache);
        assertTrue(results.toString(), cache.isLogin());
        int userId = cache.getLoginUserId();
        assertEquals("Guest" + userId, cache.getLoginUserInfo().nickName);
        assertTrue(TestKOApplication.server.requests.toString().contains("/regit.do"));

        autoLogin(cache);
        assertTrue(results.toString(), cache.isLogin());
        assertEquals(userId, cache.getLoginUserId());
        assertTrue(TestKOApplication.server.requests.toString().contains("/login.do"));
    }
}
