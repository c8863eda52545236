/*
 * Registers two handlers on the driver's server. One returns a list of three fixed mails; the
 * other marks mails read and keeps their IDs in a shared set. The test then walks Home's notice
 * popups, the mail reload after 3 minutes of main-looper time, the notices list and one notice's
 * detail. The set ties the handlers together: mails marked through markMailStatus.do come back
 * with isRead 1 on the next list request, and the test reads the set to see what the app marked.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import cn.elreza.ko.mobile.battle.MailManager;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Mail and notices: Home's popups, the 3-minute mail refresh, the notice list and a notice's
 * detail. In a class of its own: the mail box registered here on the stand-in stays for the
 * process, and its unread notices pop up on every Home.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /**
     * Counts requests whose path starts with /getMailList.do, so any query part after it still
     * counts.
     */
    private long mailRequests() {
        return driver.server.requests.stream().filter(request -> request.startsWith("/getMailList.do")).count();
    }

    @Test
    public void noticesPopUpOnHomeAndTheListOpensADetail() {
        // The stand-in's mail box: what markMailStatus.do marks read stays read.
        Set<String> read = ConcurrentHashMap.newKeySet();
        driver.server.register("/markMailStatus.do", params -> {
            // The "data" parameter is a JSON object whose msgList holds one object per mail, each
            // with its msgID.
            for (JsonElement mail : JsonParser.parseString(params.get("data")).getAsJsonObject().getAsJsonArray("msgList")) {
                read.add(mail.getAsJsonObject().get("msgID").getAsString());
            }
            return new JsonPrimitive("ok");
        });
        driver.server.register("/getMailList.do", params -> {
            // Quotes are swapped to double before parsing, and ${server} becomes the base URL, so
            // the first mail's link points at this server.
            JsonArray mails = JsonParser.parseString(("["
                    + "{'msgID':1,'msgType':1,'isRead':0,'cmdType':2,'cmdContent':'${server}/news.html','title':'Season opens','startTime':'2026-12-01 10:00','from':{'userName':'KO'}},"
                    + "{'msgID':2,'msgType':1,'isRead':0,'cmdType':4,'cmdContent':'Action_Mall','title':'Mall sale','startTime':'2026-12-02 10:00','from':{'userName':'KO'}},"
                    + "{'msgID':3,'msgType':0,'isRead':0,'cmdType':3,'cmdContent':'100','title':'Your trophy','from':{'userName':'Arena'}}]")
                    .replace('\'', '"').replace("${server}", driver.server.baseUrl())).getAsJsonArray();
            // The array is built fresh on each request, and only the IDs in the set get isRead 1.
            for (JsonElement mail : mails) {
                if (read.contains(mail.getAsJsonObject().get("msgID").getAsString())) {
                    mail.getAsJsonObject().addProperty("isRead", 1);
                }
            }
            return mails;
        });
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.loginAsGuest();
        driver.click("go_home");
        driver.waitWhile(() -> !driver.texts().contains("Mall sale"));
        // The last unread news pops up first; its action opens the mall, then the next one shows.
        assertEquals(Arrays.asList("Mall sale", "2026-12-02", "Go and see"), driver.texts());
        driver.click("noticedialog_confirm");
        // The mail whose cmdContent is Action_Mall opens MallActivity.
        assertEquals(MallActivity.class, driver.current().getClass());
        driver.back();
        assertEquals("Season opens", driver.texts().get(0));
        driver.click("noticedialog_confirm");
        assertEquals(WebViewActivity.class, driver.current().getClass());
        // The first mail's URL reaches WebViewActivity as its webUrl extra.
        assertEquals(driver.server.baseUrl() + "/news.html", driver.current().getIntent().getStringExtra("webUrl"));
        // Both popups must have been marked read through the handler.
        driver.waitWhile(() -> !read.containsAll(Arrays.asList("1", "2")));
        assertTrue(read.containsAll(Arrays.asList("1", "2")));
        driver.back();
        // Back on Home: the mail box loads again, no news is left to pop up, the mail still unread
        // shows the new-message tip; every 3 minutes the box loads again.
        assertEquals(HomeActivity.class, driver.current().getClass());
        driver.waitWhile(() -> MailManager.getInstance().mailList.isEmpty());
        assertEquals(View.VISIBLE, driver.find("user_head_message_tips").getVisibility());
        long loads = mailRequests();
        // Advances the main looper's clock by 3 minutes, running the tasks due in that time, and
        // the test expects exactly one more list request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        driver.waitWhile(() -> mailRequests() == loads);
        assertEquals(loads + 1, mailRequests());

        driver.click("user_header_icon");
        driver.click("activity_setting_message");
        driver.waitWhile(() -> !driver.texts().contains("Your trophy"));
        assertEquals(Arrays.asList("Back", "Notices", "Your trophy", "Season opens", "2026-12-01", "Mall sale", "2026-12-02"),
                driver.texts());
        ListView list = (ListView) driver.find("list");
        // Position 0 is the first row, Your trophy.
        list.performItemClick(list.getChildAt(0), 0, 0);
        driver.waitWhile(() -> !read.contains("3"));
        assertEquals(Arrays.asList("Back", "Notice details", "Your trophy", "Arena", "Go and see"), driver.texts());
        assertTrue(read.contains("3"));
        driver.click("noticedetail_confirm");
        assertEquals(GameDetailActivityBak.class, driver.current().getClass());
        // The mail's cmdContent "100" arrives as the KOExtenal_Game_ID extra.
        assertEquals(100, driver.current().getIntent().getIntExtra("KOExtenal_Game_ID", 0));
    }
}
