/*
 * Opens the game loading screen with no active network and reads the prompt dialog's message and
 * buttons. It then checks that the cancel button, labelled Network settings, sends the Wi-Fi
 * settings intent out of the app. Next it restores a connected Wi-Fi network, broadcasts the
 * change and waits for the game's package to be started. It reuses the helpers from
 * LocalGamesJobsTest for installing the ROM game, building the start intent and waiting with frame
 * time advanced.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Game loading screen without a network: the failure prompt. In a class of its own: the
 * emulator's resource state lives as long as the process.
 */
@RunWith(RobolectricTestRunner.class)
public class KoGameLaunchOfflineTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    /** The texts of the dialog on screen. */
    private static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.prompt_dialog_tv_message)).getText()
                + " / " + ((TextView) dialog.findViewById(R.id.prompt_dialog_bt_confirm)).getText()
                + " / " + ((TextView) dialog.findViewById(R.id.prompt_dialog_bt_cancel)).getText() : "";
    }

    @Test
    public void offlineTheFailurePromptOffersRetryAndNetworkSettingsAndTheFetchGoesOnOnline() throws Exception {
        SharedPreferenceUtils.setBoolean(app, "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        driver.click("go_home");
        // The start intent is sent only after the account's login has ended.
        driver.waitWhile(UserInfoCache.loadLastAccount()::isLogining);
        LocalGamesJobsTest.installRomGame(app, 120, "com.example.metal");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cleared before the loading screen opens, so it finds no network from its start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        driver.open(LocalGamesJobsTest.startGameIntent(app, 120));
        driver.waitWhile(() -> dialogTexts().isEmpty());
        assertEquals("Could not load the game resources. / Retry / Network settings", dialogTexts());
        // The cancel button carries the Network settings label, by the order of the asserted
        // texts.
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_dialog_bt_cancel).performClick();
        driver.settle(300);
        // The first entry in driver.outside must be the Wi-Fi settings action.
        assertTrue(driver.outside.toString(), driver.outside.get(0).contains(Settings.ACTION_WIFI_SETTINGS));

        // back online: the download goes on and the game starts
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Without the broadcast the app would not learn of the connected Wi-Fi network set on the
        // shadow.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The frame-advancing wait lets the loading screen's animations run; the second entry in
        // driver.outside is the game's start.
        LocalGamesJobsTest.waitWhile(driver, () -> driver.outside.size() < 2);
        assertTrue(driver.outside.toString(), driver.outside.get(1).contains("cmp=com.example.metal/.MainActivity"));
    }
}
