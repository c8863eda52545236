package cn.elreza.ko.tv.datasource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.trumpet.OnlineNumberLoader;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Data sources: Home's online counts reload on their period and reach every listener.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourceJobsTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private long loads() {
        return driver.server.requests.stream().filter(r -> r.startsWith("/arena/mp/onlineNumber.do")).count();
    }

    @Test
    public void onlineCountsReloadOnTheirPeriodAndReachEveryListener() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        driver.waitWhile(() -> loads() < 1);
        assertEquals(1, loads());
        final List<Object> got = new CopyOnWriteArrayList<Object>();
        // a second listener of the same source gets the cached counts, then each reload
        DataSourceManager.getInstance().registerListener(new OnlineNumberLoader(driver.current()), new DataListener() {
            @Override
            public void onData(Class<? extends DataSource> dataSource, Object value) {
                got.add(value);
            }
        });
        driver.waitWhile(got::isEmpty);
        // One value and still one load: the new listener was served from the cache.
        assertEquals(1, got.size());
        // Moves the main looper's clock 200 s ahead in one step, so the pending reload runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        driver.waitWhile(() -> got.size() < 2);
        assertEquals(2, loads());
        // The one reload reached the second listener as its second value.
        assertEquals(2, got.size());
    }
}
