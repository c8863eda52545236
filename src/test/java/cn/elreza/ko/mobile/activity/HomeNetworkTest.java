/*
 * Checks that Home's no-network icon appears when the system reports no active network and goes
 * away once the earlier network is restored. The test drives the app through AppDriver and swaps
 * the active network in Robolectric's ConnectivityManager shadow. It then sends
 * CONNECTIVITY_ACTION itself, so the app's receiver reads each new state. The @After method closes
 * the driver after the test.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Home's no-network tip, which follows the system's connectivity broadcasts. In a class of
 * its own: the app's network watcher registers once per process, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNetworkTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void offlineShowsTheNoNetworkTipAndBackOnlineHidesIt() {
        // Stored before launch, so the app reads the first visit as done from its start.
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so the second half can put it back instead of building a new
        // one.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Changing the shadow alone tells the app nothing; the broadcast below is what makes the
        // receiver read the null network.
        shadowOf(manager).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        driver.settle(300);
        assertEquals(View.VISIBLE, driver.find("ko_race_no_network_icon_iv").getVisibility());
        shadowOf(manager).setActiveNetworkInfo(network);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        driver.settle(300);
        View tip = driver.find("ko_race_no_network_icon_iv");
        // The tip may be removed from the view tree or only hidden, so either a null lookup or a
        // view that is not shown passes.
        assertTrue(tip == null || !tip.isShown());
    }

}
