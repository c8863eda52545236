/*
 * Calls CalviLioUserCenter as a game would, collecting each callback's result into results and
 * taking them one at a time with next(). The center's own login fails with code -1 and a message
 * starting with KO_APP_KEY. The queries therefore run after driver.loginAsGuest, for that guest.
 * The second test checks that an empty ID array answers an empty list and that a null callback
 * throws.
 */
package com.calvilio.user.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.elreza.ko.start.AppDriver;
import com.calvilio.net.ResultCallback;
import com.calvilio.user.sdk.bean.CalviLioBattleDetail;
import com.calvilio.user.sdk.bean.CalviLioUser;

/**
 * The user centre as a game calls it (the README's example). Its login stays behind the
 * refused app key; the queries run for the user the app logged in behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobsTest {

    private final AppDriver driver = new AppDriver();
    private final List<Object> results = new ArrayList<Object>();

    /**
     * Each callback adds exactly one entry: the result object on success, or "errorCode
     * errorMessage" on failure, so next() can take them in arrival order.
     */
    private <T> ResultCallback<T> collect() {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(String message, T result) {
                results.add(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                results.add(errorCode + " " + errorMessage);
            }
        };
    }

    /**
     * Waits through the driver until a result is there, then removes and returns the oldest, so
     * each call consumes one callback.
     */
    private Object next() {
        driver.waitWhile(results::isEmpty);
        return results.remove(0);
    }

    @Test
    public void aGameLogsInAndQueriesUsersAndBattles() {
        CalviLioUserCenter center = CalviLioUserCenter.getInstance();
        center.login(RuntimeEnvironment.getApplication(), 100, collect());
        // The login answers failure code -1 with a message starting with KO_APP_KEY.
        assertTrue(String.valueOf(results), String.valueOf(next()).startsWith("-1 KO_APP_KEY"));

        driver.loginAsGuest();
        CalviLioUser user = center.getLoginUser();
        // Asks for the guest and for ID 1, but only one user comes back: the guest, named "Guest"
        // followed by its ID.
        center.queryUserDetails(RuntimeEnvironment.getApplication(), 100, new Integer[] {user.userID, 1}, collect());
        List<?> users = (List<?>) next();
        assertEquals(1, users.size());
        assertEquals("Guest" + user.userID, ((CalviLioUser) users.get(0)).userName);

        center.queryUserBattleDetails(RuntimeEnvironment.getApplication(), 100, new Integer[] {user.userID}, collect());
        CalviLioBattleDetail battles = (CalviLioBattleDetail) ((List<?>) next()).get(0);
        // The battle detail comes back for game 100, the ID passed in.
        assertEquals(100, battles.gameID);
    }

    @Test
    public void anEmptyUserListAndANullCallback() {
        driver.loginAsGuest();
        // An empty ID array still succeeds, with an empty list.
        CalviLioUserCenter.getInstance().queryUserDetails(RuntimeEnvironment.getApplication(), 100, new Integer[0], collect());
        assertEquals(0, ((List<?>) next()).size());
        try {
            // With a null callback the call throws NullPointerException at once instead of
            // answering later.
            CalviLioUserCenter.getInstance().queryUserDetails(RuntimeEnvironment.getApplication(), 100, new Integer[0], null);
            throw new AssertionError("a null callback is refused");
        } catch (NullPointerException expected) {
        }
    }
}
