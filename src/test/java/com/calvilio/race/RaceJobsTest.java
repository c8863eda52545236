/*
 * Runs a race the way a game would, through the CalviLioRaceManager singleton. A listener records
 * the gateway, start and end callbacks, and init gets a config pointed at 127.0.0.1. Login,
 * sign-up and a score report then follow, and the report's reply status is collected. The test
 * waits for three events and a reply, then checks their order and that the report request carried
 * the score fields. A second test checks that a null listener throws and that an empty Intent is
 * not a race.
 */
package com.calvilio.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.start.AppDriver;
import com.calvilio.net.ResponseHandler;
import com.calvilio.race.bean.RaceReward;
import com.calvilio.race.bean.RaceScore;
import com.calvilio.race.bean.RaceUser;

/**
 * A race as a game runs it through the race manager (the README's example): init, gateway
 * login, sign-up and start, then the score report through the manifest's receiver and the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceJobsTest {

    private final AppDriver driver = new AppDriver();
    /**
     * Copy-on-write so listener callbacks can append from another thread while waitWhile polls the
     * size.
     */
    private final List<String> events = new CopyOnWriteArrayList<String>();

    @Test
    public void aGameSignsUpRacesAndReportsItsScore() {
        Application app = RuntimeEnvironment.getApplication();
        CalviLioRaceManager race = CalviLioRaceManager.getInstance();
        race.addListener(new CPRaceListener() {
            @Override
            public void onKoRaceConnectGTCallBack(int status) {
                // Each callback records one short entry; the expected order is connected, started,
                // ended.
                events.add("connected " + status);
            }

            @Override
            public void onKoRaceStartCallBack(int status, int roundId, int userId, int type, int roomIndex, int userNum, RaceUser[] users) {
                events.add("started " + users.length);
            }

            @Override
            public void OnKoRaceEndCallBack(int status, int roundId, RaceReward[] rewards) {
                events.add("ended " + rewards.length);
            }
        });
        CalviLioRaceConfigBuilder config = CalviLioRaceConfigBuilder.getDefault();
        // The loopback address keeps the gateway connection on the local machine.
        config.setServerIP("127.0.0.1");
        assertTrue(race.init(app, config));

        // Login, sign-up and report are issued back to back without waiting; their callbacks
        // arrive later and are gathered by the wait below.
        race.login(100, 1, 1, "10001");
        race.signUp(7, CalviLioRaceManager.VSTYPE_HVH, "");
        RaceScore score = new RaceScore();
        // Id is the same number passed to login, and a carries 320; the server log is later
        // searched for "Id":10001,"a":320.
        score.Id = 10001;
        score.a = 320;
        List<Object> replies = new CopyOnWriteArrayList<Object>();
        race.reportScore(new Intent(), new RaceScore[] {score}, new ResponseHandler<String>() {
            @Override
            public void onResponseSucceed(Response<String> response) {
                replies.add(response.status);
            }
        });
        // Waits until all three events and the report's reply are in, since they arrive
        // asynchronously.
        driver.waitWhile(() -> events.size() < 3 || replies.isEmpty());
        assertEquals("[connected 0, started 1, ended 1]", events.toString());
        // The report's reply has status 0.
        assertEquals("[0]", replies.toString());
        // the report carries the scores
        assertTrue(driver.server.requests.toString(), driver.server.requests.stream().anyMatch(request ->
                request.startsWith("/arena/race/xxl/reportGameResult.do ") && request.contains("\"Id\":10001,\"a\":320")));
    }

    @Test
    public void aNullListenerAndAnIntentThatIsNoRace() {
        try {
            // addListener must throw NullPointerException; reaching the next line means null was
            // accepted, which fails the test.
            CalviLioRaceManager.getInstance().addListener(null);
            throw new AssertionError("a null listener is refused");
        } catch (NullPointerException expected) {
        }
        // A blank Intent carries no race data, so isRaceIntent gives null.
        assertNull(CalviLioRaceManager.getInstance().isRaceIntent(new Intent()));
    }
}
