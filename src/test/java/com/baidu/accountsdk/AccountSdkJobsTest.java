/*
 * Exercises the BDAccountSDK singleton against VendorAccounts accounts served by the driver's
 * server. Before any login, the session queries answer false, null or code -2001. Login opens
 * LoginActivity, where a wrong password raises the "Sign-in failed" toast and keeps the page
 * without calling back. Back then reports -1002 and leaves no activity. A second test checks that
 * UrlUtils replaces the adapter and banner values already in a URL.
 */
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.start.AppDriver;
import com.baidu.accountsdk.core.UrlUtils;
import standin.VendorAccounts;

/**
 * Vendor account SDK: session queries before a login, and the login activity chain up to its
 * sign-in page, where a wrong password is refused by the stand-in sign-in service (the page stays)
 * and back cancels. The signed-in chain runs from the app in VendorAccountJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSdkJobsTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callbacks append their code and text here; a CopyOnWriteArrayList lets them do so from any
     * thread while the test reads it.
     */
    private final List<String> results = new CopyOnWriteArrayList<String>();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void aWrongPasswordKeepsTheSignInPageAndBackCancels() {
        VendorAccounts vendor = new VendorAccounts();
        vendor.addAccount("player1", "secret");
        // Only player1 with password "secret" exists on the server, so typing "wrong" is the
        // single difference from a valid sign-in.
        vendor.registerOn(driver.server);
        BDAccountSetting setting = new BDAccountSetting();
        setting.setAppKey("app-key");
        BDAccountSDK sdk = BDAccountSDK.getInstance();
        sdk.init(app, setting);
        assertFalse(sdk.isLogined(app));
        assertNull(sdk.getLoginUid(app));
        // The result is asserted right after this call with no wait, so getLoginUser answers
        // synchronously before a login.
        sdk.getLoginUser(app, (code, desc, user) -> results.add(code + " " + desc));
        assertEquals("[-2001 Not signed in]", results.toString());

        results.clear();
        sdk.login(app, (code, desc, data) -> results.add(code + " " + desc));
        // Waits until LoginActivity is current and its login button exists, since the chain may
        // show other screens first.
        driver.waitWhile(() -> !(driver.current() instanceof LoginActivity) || driver.find("sapi_login") == null);
        driver.type("sapi_account", "player1");
        driver.type("sapi_password", "wrong");
        driver.click("sapi_login");
        driver.waitWhile(() -> ShadowToast.getTextOfLatestToast() == null);
        assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.describe(), driver.current() instanceof LoginActivity && driver.find("sapi_login").isShown());
        // A refused sign-in does not call the login callback; only the cancel below does.
        assertTrue(results.isEmpty());
        driver.back();
        assertEquals("[-1002 Sign-in cancelled]", results.toString());
        // Back leaves no current activity, so the whole login chain has closed.
        assertNull(driver.current());
        assertFalse(sdk.isLogined(app));
    }

    @Test
    public void theSignInPagesAddressesGetTheirAdapterAndBannerValuesInPlaceOfTheGivenOnes() {
        // adapter=2 becomes adapter=1 in place, and tpl keeps its position after it.
        assertEquals("https://passport.example/find?adapter=1&tpl=ko",
                UrlUtils.appendAdapterParam("https://passport.example/find?adapter=2&tpl=ko"));
        // banner=0 becomes banner=1, and this helper also rewrites adapter=5 to adapter=3, a
        // different value from the one appendAdapterParam gives.
        assertEquals("https://passport.example/find?banner=1&tpl=ko&adapter=3",
                UrlUtils.appendBannerParam("https://passport.example/find?banner=0&tpl=ko&adapter=5"));
    }
}
