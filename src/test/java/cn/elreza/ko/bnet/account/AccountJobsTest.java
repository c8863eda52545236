package cn.elreza.ko.bnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.TestKOApplication;
import cn.elreza.ko.util.EncryptUtils;
import com.calvilio.user.sdk.core.UserManager;
import standin.Accounts;

/**
 * J26 account: auto-login registers a guest, then logs the stored guest in again. These begin
 * behind the app-key check: the test gives the app and the stand-in the DES key that the native
 * key library would give on a licensed device.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private final List<Integer> results = new CopyOnWriteArrayList<Integer>();

    private static void settle(UserInfoCache cache) throws InterruptedException {
        for (int i = 0; i < 60 && cache.isLogining(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void autoLogin(UserInfoCache cache) throws InterruptedException {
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
        for (int i = 0; i < 60 && (results.isEmpty() || cache.isLogining()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void autoLoginRegistersAGuestThenLogsItInAgain() throws Exception {
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        settle(cache);
        // The start's auto-login ran before the key check could pass: no login.
        assertFalse(cache.isLogin());

        EncryptUtils.setDesKey("kotest01");
        TestKOApplication.server.setDesKey("kotest01");
        new Accounts().registerOn(TestKOApplication.server, "");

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
