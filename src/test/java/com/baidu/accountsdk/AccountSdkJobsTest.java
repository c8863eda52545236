package com.baidu.accountsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.start.AppDriver;

/**
 * J38 vendor account SDK: session queries before a login, and the login activity chain, which
 * ends on its network error page (the vendor's servers can't be reached) and is cancelled with
 * back.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSdkJobsTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new CopyOnWriteArrayList<String>();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void loginChainEndsOnItsNetworkErrorPageAndBackCancels() {
        BDAccountSetting setting = new BDAccountSetting();
        setting.setAppKey("app-key");
        BDAccountSDK sdk = BDAccountSDK.getInstance();
        sdk.init(app, setting);
        assertFalse(sdk.isLogined(app));
        assertNull(sdk.getLoginUid(app));
        sdk.getLoginUser(app, (code, desc, user) -> results.add(code + " " + desc));
        assertEquals("[-2001 Not signed in]", results.toString());

        results.clear();
        sdk.login(app, (code, desc, data) -> results.add(code + " " + desc));
        driver.waitWhile(() -> !(driver.current() instanceof LoginActivity) || !driver.texts().contains("Network error"));
        driver.click("bdp_btn_retry");
        assertTrue(driver.describe(), driver.texts().contains("Network error"));
        assertTrue(results.isEmpty());
        driver.back();
        assertEquals("[-1002 Sign-in cancelled]", results.toString());
        assertNull(driver.current());
    }
}
