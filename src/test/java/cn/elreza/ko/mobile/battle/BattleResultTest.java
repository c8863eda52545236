package cn.elreza.ko.mobile.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.model.ExchangeItem;
import cn.elreza.ko.start.AppDriver;

/**
 * Battle results: the two connectLogin.do answers (battle and level messages) merged into
 * rows. Nothing in the app calls BattleResultManager and no screen shows its rows (ChatAdapter is
 * unused), so the test does what its caller would: sets the listener and sends both requests.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleResultTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void battleAndLevelMessagesBecomeRowsForTheLoggedInUser() {
        driver.launch();
        driver.loginAsGuest();
        int me = UserInfoCache.loadLastAccount().getLoginUserId();
        driver.server.register("/wc4/connectLogin.do", params -> JsonParser.parseString(
                // The battle request sends msgID 1 inside its JSON "data", the level request msgID 2 in the URL.
                params.get("data").contains("\"msgID\":\"1\"")
                ? "{'msgData':[{'itemID':1,'itemTime':'1797480600','a':3,'b':1,'userlist':["
                        + "{'userID':" + me + ",'nickname':'Me'},{'userID':7,'nickname':'Rival'}]},"
                        + "{'itemID':2,'itemTime':'1797480900','a':2,'b':0,'userlist':["
                        + "{'userID':8,'nickname':'Other'},{'userID':9,'nickname':'Another'}]}]}"
                : "{'msgData':[{'itemID':3,'currentTime':'1797477000','description':'Stage 2 cleared'}]}"));
        Context app = RuntimeEnvironment.getApplication();
        BattleResultManager manager = BattleResultManager.getInstance();
        manager.contextRef = new WeakReference<Context>(app);
        manager.isLevelMode = true;
        List<ExchangeItem> rows = new CopyOnWriteArrayList<ExchangeItem>();
        manager.resultListener = new BattleResultListener() {
            @Override
            public void onBattleListLoaded(List<ExchangeItem> list) {
                rows.addAll(list);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        };
        BattleResultManager.requestConnectInfo(app, 100, new BattleMsgCallback(manager.requestSeq));
        BattleResultManager.requestLoginInfo(app, 100, new LevelInfoCallback(manager.requestSeq));
        driver.waitWhile(rows::isEmpty);
        // Newest first: the battle the user won (a right-hand row), then the level message; the
        // battle without the user is left out.
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).amount.getValue());
        assertEquals("Me", rows.get(0).label);
        assertTrue(rows.get(0).hint, rows.get(0).hint.contains("Rival"));
        assertEquals(0, rows.get(1).amount.getValue());
        assertEquals("Computer", rows.get(1).label);
        assertEquals("Stage 2 cleared", rows.get(1).hint);
    }
}
