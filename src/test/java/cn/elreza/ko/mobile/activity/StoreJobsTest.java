/*
 * Runs purchase and wallet flows end to end. Before each test the first-run flag is turned off,
 * the Store's handlers are registered on the driver's server, the request log is cleared and the
 * app is launched, in that order, so the log holds only the test's own requests. Helpers walk from
 * home into a game's mall, through the pay page to its confirm dialog, or into the wallet. Tests
 * then check the toast, the current screen, the Store's balances and the parameters logged for
 * each path, and some override a path's handler before the shared flow runs to force an unpaid or
 * failing answer.
 */
package cn.elreza.ko.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.util.SharedPreferenceUtils;
import com.calvilio.pay.ui.CalviLioPayActivity;
import standin.PlatformServer;
import standin.Store;

/**
 * Mall, pay page and order check, wallet, against the store stand-in. They begin
 * behind the app-key check (the pay SDK's endpoints are encrypted).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    private final AppDriver driver = new AppDriver();
    /**
     * Holds the balances the server answers with; tests read diamondCents and qCoins after a flow
     * to see what was spent.
     */
    private final Store store = new Store();

    @Before
    public void start() {
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        // Registered before launch so the app's first requests already reach the Store's handlers.
        store.registerOn(driver.server);
        // Cleared after registering so requested() sees nothing from setup.
        driver.server.requests.clear();
        driver.launch();
    }

    @After
    public void close() {
        driver.close();
    }

    /** Home shows the mail whose action is "Action_Mall"; its confirm button opens the mall. */
    private void openMallFromHomeMail() {
        // One unread mail whose command content is Action_Mall; home shows it as a notice with a
        // confirm button.
        driver.server.register("/getMailList.do", params -> JsonParser.parseString("[{\"msgID\":1,\"msgType\":1,\"isRead\":0,"
                + "\"cmdType\":4,\"cmdContent\":\"Action_Mall\",\"title\":\"Store sale\",\"plainText\":\"Diamonds on sale\"}]"));
        driver.click("go_home");
        waitFor(NoticeDialogActivity.class, "noticedialog_confirm");
        // The confirm is clicked only once BagManager holds game info for ID 0.
        driver.waitWhile(() -> BagManager.getInstance().getGameInfo(0) == null);
        driver.click("noticedialog_confirm");
    }

    private void waitFor(Class<? extends Activity> screen, String idName) {
        // Waits until the current activity is of the given class and has a view with the id; the
        // assertion then fails with driver.describe() as its message if another screen is current.
        driver.waitWhile(() -> !screen.isInstance(driver.current()) || driver.find(idName) == null);
        assertTrue(driver.describe(), screen.isInstance(driver.current()));
    }

    /** The requests to this path, with their parameters. */
    private String requested(String path) {
        // Log entries begin with the path and a space, so "/checkOrder.do " matches only that path
        // and not a longer one sharing its prefix; with no match the result is the empty string
        // the tests compare against.
        return driver.server.requests.stream().filter(request -> request.startsWith(path + " "))
                .collect(Collectors.joining("\n"));
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A game opens its mall with its id; its first goods are paid from the diamond balance. */
    private void buyInAGameMallFromTheBalance() {
        driver.loginAsGuest();
        driver.click("go_home");
        // Opened with game ID 5 as a game would, after going home past the splash.
        driver.open(new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("KOExtenal_Game_ID", 5));
        waitFor(MallActivity.class, "buyBt");
        assertTrue(driver.describe(), driver.texts().contains("60 Diamonds"));
        driver.click("buyBt");
        waitFor(CalviLioPayActivity.class, "calvilio_pay_btn_submit_order");
        // the amount to pay shows once the diamond balance has answered
        driver.waitWhile(() -> ((TextView) driver.find("calvilio_pay_tv_amount")).getText().length() == 0);
        driver.click("calvilio_pay_btn_submit_order");
        // Submitting brings up an alert whose positive button confirms the payment.
        driver.waitWhile(() -> ShadowAlertDialog.getLatestAlertDialog() == null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void gameMallBuysGoodsPaidFromTheDiamondBalance() {
        buyInAGameMallFromTheBalance();
        driver.waitWhile(() -> !string(R.string.ko_tip_buy_rade_sucess).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(string(R.string.ko_tip_buy_rade_sucess), ShadowToast.getTextOfLatestToast());
        assertEquals(MallActivity.class, driver.current().getClass());
        // The balance starts at 1000 cents, as the failed-channel test shows unchanged, so this
        // purchase took 600.
        assertEquals(400, store.diamondCents);
        // The submit carries needSpend=1, and the check carries an order ID starting with P.
        assertTrue(requested("/submitOrder.do").contains("needSpend=1"));
        assertTrue(requested("/checkOrder.do").contains("orderID=P"));
        // The bag rows: this game's currency and the platform's diamonds.
        driver.waitWhile(() -> !driver.texts().containsAll(Arrays.asList("Gold (0)", "Diamond (10)")));
        assertTrue(driver.describe(), driver.texts().containsAll(Arrays.asList("Gold (0)", "Diamond (10)")));
    }

    @Test
    public void anOrderTheServerHasNotSeenPaidIsGivenUpAfterItsChecksAndRefreshedFromTheTip() {
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("status", 1);
        // Every check answers with this same object, status 1, so the order stays unpaid until the
        // test changes it.
        driver.server.registerEncrypted("/checkOrder.do", params -> unpaid);
        buyInAGameMallFromTheBalance();
        driver.waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof PromptDialog));
        driver.waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof PromptDialog));

        // Three checks, 4 s apart, then the tip with the order.
        assertEquals(3, requested("/checkOrder.do").split("\n").length);
        Dialog tip = ShadowDialog.getLatestDialog();
        TextView message = (TextView) tip.findViewById(R.id.prompt_dialog_tv_message);
        // The tip's message names the order, P500.
        assertTrue(message.getText().toString(), message.getText().toString().contains("P500"));
        // Changing the shared object makes the next check answer status 2, so confirming the tip
        // refreshes the order into the success toast.
        unpaid.addProperty("status", 2);
        tip.findViewById(R.id.prompt_dialog_bt_confirm).performClick();
        driver.waitWhile(() -> !string(R.string.ko_tip_buy_rade_sucess).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(string(R.string.ko_tip_buy_rade_sucess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mailOpensTheMallAndAPurchaseThroughAnUnpaidChannelFails() {
        driver.loginAsGuest();
        openMallFromHomeMail();
        waitFor(MallActivity.class, "buyBt");
        driver.click("buyBt");
        waitFor(CalviLioPayActivity.class, "calvilio_pay_btn_submit_order");
        // the amount to pay shows once the diamond balance has answered
        driver.waitWhile(() -> ((TextView) driver.find("calvilio_pay_tv_amount")).getText().length() == 0);
        // Switches the pay type to the weixin channel before submitting, which the test expects to
        // fail back to the mall.
        driver.click("calvilio_pay_lyt_pay_type");
        driver.click("calvilio_pay_type_weixin");
        driver.click("calvilio_pay_btn_submit_order");
        driver.waitWhile(() -> !(driver.current() instanceof MallActivity));

        assertEquals(string(R.string.ko_tip_mall_bug_fail), ShadowToast.getTextOfLatestToast());
        // The submit carries payType=8 for that channel, no check follows, and the balance stays
        // at 1000.
        assertTrue(requested("/submitOrder.do").contains("payType=8"));
        assertEquals("", requested("/checkOrder.do"));
        assertEquals(1000, store.diamondCents);
    }

    @Test
    public void aPayPageWhoseBalanceCannotBeHadFailsTheOrder() {
        // Every balance request is refused, so the pay page cannot show an amount.
        driver.server.registerEncrypted("/getMyPacket.do", params -> {
            throw new PlatformServer.Refusal(1, "busy", null);
        });
        driver.loginAsGuest();
        driver.click("go_home");
        driver.open(new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("KOExtenal_Game_ID", 5));
        waitFor(MallActivity.class, "buyBt");
        driver.click("buyBt");
        driver.waitWhile(() -> !string(R.string.ko_tip_mall_bug_fail).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(string(R.string.ko_tip_mall_bug_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(MallActivity.class, driver.current().getClass());
        // The order fails before any submit reaches the server.
        assertEquals("", requested("/submitOrder.do"));
    }

    /**
     * Home logs in on its own (the app-key check passed) and fetches the platform bag; the mall's
     * coupon row (item 131) opens the wallet.
     */
    private void openWallet() {
        driver.beginBehindKeyCheck();
        openMallFromHomeMail();
        waitFor(MallActivity.class, "mall_tv_game_currency");
        // The mall's coupon row shows the Q coin count 20, which the wallet repeats.
        assertTrue(driver.describe(), driver.texts().contains("Q coin (20)"));
        driver.click("mall_tv_game_currency");
        waitFor(TicketChargeActivity.class, "ko_ticket_charge_withdraw");
        assertTrue(driver.describe(), driver.texts().contains("20"));
        driver.click("ko_ticket_charge_withdraw");
        // Withdraw, then the account row, which opens the account entry the tests fill in.
        driver.click("ko_ticket_charge_account");
    }

    @Test
    public void walletWithdrawsQCoinsToTheSavedAccountAndListsIt() {
        openWallet();
        driver.type("qq_coin_charge_account_one", "123456");
        driver.type("qq_coin_charge_account_again", "123456");
        driver.click("qq_coin_charge_account_save");
        driver.type("ko_ticket_charge_num_et", "5");
        driver.click("ko_ticket_charge_sure_charge");
        waitFor(TicketChargeProcessingActivity.class, "ko_ticket_charge_goon_own");
        assertTrue(driver.describe(), driver.texts().containsAll(Arrays.asList("123456", "5")));
        // 20 Q coins less the 5 withdrawn.
        assertEquals(15, store.qCoins);
        // Logged parameters for the coupon use: product 131, the saved account and the count.
        assertTrue(requested("/arena/mix/store/coupon/use.do").contains("productID=131, account=123456, count=5"));

        driver.click("ko_ticket_charge_view_history");
        waitFor(TicketChargeListActivity.class, "ko_ticket_charge_list");
        driver.waitWhile(() -> !driver.texts().contains("to 123456"));
        assertTrue(driver.describe(), driver.texts().contains("to 123456"));
        // The history request carries a page number.
        assertTrue(requested("/arena/mix/store/product/history.do").contains("pageNo="));
        driver.back();
        // Continuing from the processing screen returns to the mall.
        driver.click("ko_ticket_charge_goon_own");
        assertEquals(MallActivity.class, driver.current().getClass());
    }

    @Test
    public void walletRefusesMismatchedAccountsAndAZeroAmount() {
        openWallet();
        driver.type("qq_coin_charge_account_one", "123456");
        // The second entry swaps two digits, so the two entries differ.
        driver.type("qq_coin_charge_account_again", "123465");
        driver.click("qq_coin_charge_account_save");
        assertTrue(driver.describe(), driver.texts().contains("\u4e24\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4,\u8bf7\u786e\u8ba4"));
        driver.back();
        // A zero is taken out of the field as it is typed, and the empty amount is refused.
        driver.type("ko_ticket_charge_num_et", "0");
        driver.click("ko_ticket_charge_sure_charge");
        assertTrue(driver.describe(), driver.texts().contains("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6574\u6570"));
        // Neither refusal reaches the server, and the Q coins stay at 20.
        assertEquals("", requested("/arena/mix/store/coupon/use.do"));
        assertEquals(20, store.qCoins);
    }
}
