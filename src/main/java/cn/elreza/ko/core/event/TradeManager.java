/*
 * Polls the payment status of one order through a single shared instance. CreateOrderCallback sets
 * orderId and posts this Runnable. Each run queries the SDK with the last account's id and token,
 * and CheckOrderCallback reposts it until the order is paid or cancelled.
 */
package cn.elreza.ko.core.event;

import android.content.Context;
import android.os.Handler;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.log.Logger;

import com.calvilio.currency.sdk.CalviLioCurrency;

import java.lang.ref.WeakReference;

public class TradeManager implements Runnable {

    public static final Logger logger = Logger.getLogger(TradeManager.class);
    private static TradeManager instance = null;

    public static TradeManager getInstance() {
        if (instance == null) {
            instance = new TradeManager();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    private TradeManager() {

    }

    public WeakReference<Context> contextRef = null;
    public String orderId;
    public int gameId;
    int retryCount = 0;
    private final int maxRetries = 3;
    private final int retryDelayMs = 4000;
    boolean paid = false;
    public boolean cancelled = false;
    /**
     * new Handler() binds to the Looper of the thread that constructs the manager, so every run
     * executes on that thread.
     */
    Handler handler = new Handler();

    public TradeCallback callback = null;

    public PayCallback payCallback = null;
    /**
     * Pay type of the next order; the pay result text is kept in orderInfo.
     */
    public int payType;
    public String orderInfo;

    public int failCode = 7;


    public final void queryTradeState() {
        Context context = contextRef.get();
        if (context == null) {
            logger.e("requestTradeState() -> context = null");
            // If the context has been collected, this poll ends with error 2 and nothing is
            // reposted.
            callback.onError(2,orderId);
            return;
        }
        int userId = UserInfoCache.loadLastAccount().getLoginUserId();
        String token = UserInfoCache.loadLastAccount().getLoginUserToken();

        CalviLioCurrency.getInstance().checkOrder(context, userId, token, gameId, orderId, new CheckOrderCallback(this));
    }


    @Override
    public void run() {
        // retryCount rises after each query, so with maxRetries 3 the first three runs query, and
        // the fourth run, posted after the third reply, reports error 4.
        if (retryCount < maxRetries && !paid) {
            queryTradeState();
            retryCount++;
        } else {
            callback.onError(4,orderId);
            handler.removeCallbacks(this);
        }
    }
}
