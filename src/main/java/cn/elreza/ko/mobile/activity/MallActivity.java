/*
 * A store screen for one game. gameId comes from the intent, and 0 stands for the platform's own
 * store. onCreate looks up the views, registers a BagManager listener and requests the goods list.
 * onGoodsLoaded fills the ListView from a goods array, and onResume draws the currency and diamond
 * header rows from BagManager's GameInfo. submitOrder posts the selected goods; onOrderAdded takes
 * the order result, builds a ChargeOrder and hands it to CalviLioCurrency through shared
 * TradeManager fields. The paying flag lets only one payment start until onResume clears it.
 */
package cn.elreza.ko.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.core.event.CurrencyPayCallback;
import cn.elreza.ko.core.event.PayCallback;
import cn.elreza.ko.core.event.TradeManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.GoodsItem;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.entity.GameInfo;
import cn.elreza.ko.store.OrderResult;
import cn.elreza.ko.store.StoreGoods;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.dialog.KOShankLoadingDialog;

import com.calvilio.currency.sdk.CalviLioCurrency;
import com.calvilio.currency.sdk.bean.ChargeOrder;
import com.calvilio.user.sdk.CalviLioConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallActivity extends KoCoreBaseActivity {

    static final Logger logger = Logger.getLogger(MallActivity.class);
    List<GoodsItem> goodsList;
    ListView goodsListView;
    PromptDialog promptDialog;
    private TextView diamondText;
    private ImageView coinIcon;
    private ImageView currencyIcon;
    private TextView currencyText;
    private MallActivityRef payListener;
    private String currentOrderId = "";
    /**
     * Set when a payment starts in onOrderAdded and cleared in onResume; while it is true, further
     * order results start no payment.
     */
    boolean paying = false;
    /**
     * A value of 0 means the platform store. showGoods then looks for type 131 goods, and
     * onOrderAdded swaps in the app's pid and sends no notify URL.
     */
    int gameId = 0;
    private int gameVersion = 0;


    @SuppressLint("HandlerLeak")
    public Handler eventHandler = new MallEventHandler(this);

    /**
     * A null info, or one with no goods, changes nothing. The currency row is drawn only from the
     * info for this screen's gameId, and the diamond row only from the info for id 0. For gameId
     * 5, the first call from onResume draws the currency row from goods[0] and returns at the
     * gameId check. The second call, with info 0, skips the currency row and draws the diamond row
     * from the first type 100 goods.
     */
    private void showGoods(GameInfo goodsInfo) {
        if (goodsInfo == null || goodsInfo.goods == null || goodsInfo.goods.isEmpty()) {
            return;
        }
        StoreGoods gameCurrencyGoods = null;
        if (goodsInfo.gameId == gameId) {
            if (gameId == 0) {
                for (StoreGoods goodsItem : goodsInfo.goods) {
                    if (goodsItem.type == 131) {
                        gameCurrencyGoods = goodsItem;
                        break;
                    }
                }
            } else {
                gameCurrencyGoods = goodsInfo.goods.get(0);
            }
            if (gameCurrencyGoods != null) {
                currencyText.setText(getResources().getString(R.string.ko_mall_product, gameCurrencyGoods.name, gameCurrencyGoods.getPrice()));
                ImageUtils.getInstance().showImage(gameCurrencyGoods.icon, currencyIcon);
                if (gameCurrencyGoods.type == 131) {
                    // The platform's coupon row (Q coins) opens the wallet.
                    currencyText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(MallActivity.this, TicketChargeActivity.class));
                        }
                    });
                }
            }
        }
        if (goodsInfo.gameId != 0) {
            return;
        }
        // Without any type 100 goods, the diamond row falls back to the currency goods picked
        // above, which is null unless this info belongs to this screen's game.
        StoreGoods cionGoods = gameCurrencyGoods;
        for (StoreGoods goodsItem : goodsInfo.goods) {
            if (goodsItem.type == 100) {
                cionGoods = goodsItem;
                break;
            }
        }
        if (cionGoods != null) {
            diamondText.setText(getResources().getString(R.string.ko_mall_product, cionGoods.name, cionGoods.getPrice()));
            ImageUtils.getInstance().showImage(cionGoods.icon, coinIcon);
        }
    }

    /**
     * The loading view is hidden in every case. A null result only shows a toast with the code,
     * for example the failure text with "404".
     */
    static void onOrderAdded(MallActivity activity, OrderResult orderResult, int code) {
        activity.hideLoading();
        if (orderResult != null) {
            if (!activity.paying) {
                activity.paying = true;
                TradeManager tradeManager = TradeManager.getInstance();
                int orderGameId = activity.gameId;
                PayCallback payCallback = new MallPayCallback(activity);
                ChargeOrder order = new ChargeOrder();
                order.developerID = 1;
                order.userID = UserInfoCache.getInstance().getLoginUserId();
                order.token = UserInfoCache.getInstance().getLoginUserToken();
                // Game id 0 is replaced by the app's pid. Only a real game sends the notify URL
                // and sets needSpend.
                order.gameID = orderGameId == 0 ? AppContext.getInstance().getPid() : orderGameId;
                order.openOrderID = orderResult.orderId;
                order.openExtend = "";
                order.openNotifyURL = orderGameId != 0 ? orderResult.notifyUrl : "";
                order.payType = tradeManager.payType;
                order.amount = orderResult.amount.getValue();
                order.subject = orderResult.subject;
                order.desciption = orderResult.description;
                order.needSpend = orderGameId != 0;
                if (activity == null) {
                    TradeManager.logger.e("enterPayPageViaMall() -> payManagerCallBack = null | context = null");
                } else if (!TextUtils.isEmpty("" + order.userID) && !TextUtils.isEmpty(order.token)) {
                    // TradeManager is a shared singleton: the callback, a weak reference to this
                    // activity and the game id are stored on it before pay(), so its payment path
                    // reports to this purchase.
                    tradeManager.payCallback = null;
                    tradeManager.payCallback = payCallback;
                    tradeManager.contextRef = new WeakReference<>(activity);
                    tradeManager.gameId = order.gameID;
                    new StringBuilder("payType = ").append(order.payType);
                    // The static CalviLio settings are refreshed on every payment, just before
                    // pay().
                    CalviLioConfig.KO_CHANNEL = AppUtils.getKOChannel(activity);
                    CalviLioConfig.KO_PID = AppContext.getInstance().getPid();
                    CalviLioConfig.KO_LOGIN_TYPE = UserInfoCache.getInstance().getAccountType();
                    CalviLioCurrency.getInstance().pay(activity, order, new CurrencyPayCallback(tradeManager, payCallback));
                } else {
                    TradeManager.logger.e("enterPayPageViaMall() -> \u68c0\u6d4b\u7528\u6237\u4e0d\u5408\u6cd5");
                    // Result code 1 goes to the pay callback together with tradeManager's current
                    // orderInfo, and no payment page opens.
                    payCallback.onPayResult(1, tradeManager.orderInfo);
                }
            }
        } else {
            ToastUtils.showToast(activity.getApplicationContext(),
                    activity.getString(R.string.ko_tip_mall_add_order_fail, String.valueOf(code)));
        }
    }

    /**
     * A non-empty array replaces the list's contents, and the list is created on the first load. A
     * null or empty array keeps the previous goods. The adapter is set only for a non-empty list;
     * otherwise the no-data tip is shown. For example, an empty array on the first load shows the
     * tip.
     */
    static void onGoodsLoaded(MallActivity activity, GoodsItem[] items) {
        if (items != null && items.length > 0) {
            if (activity.goodsList == null) {
                activity.goodsList = new ArrayList<>();
            } else {
                activity.goodsList.clear();
            }
            for (GoodsItem item : items) {
                activity.goodsList.add(item);
            }
        }
        if (activity.goodsList != null && !activity.goodsList.isEmpty()) {
            activity.goodsListView.setAdapter(new MallGoodsAdapter(activity, activity.goodsList, activity));
        } else {
            activity.findViewById(R.id.no_data_tip_tv).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is requested while goods are already listed. Otherwise the no-data tip is hidden and
     * the big loading view stays up until the response comes back.
     */
    private void initNoDataView() {
        if (this.goodsList == null || this.goodsList.isEmpty()) {
            findViewById(R.id.no_data_tip_tv).setVisibility(View.GONE);
            showBigLoading();
            KORequestWorker<GoodsItem[]> worker = new KORequestWorker<GoodsItem[]>(0);
            worker.isResponseEncrypted = false;
            String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/arena/mix/store/goods/list.do";
            KORequest request = new KORequest(url, false);
            request.isParamRequireEncrypt = false;
            request.put("gameID", this.gameId);
            request.put("userID", UserInfoCache.getInstance().getLoginUserId());
            request.put("token", UserInfoCache.getInstance().getLoginUserToken());
            request.put("gameVersion", this.gameVersion);
            worker.doPostRequest(this, request, GoodsItem[].class, new GoodsListCallback(this));
        }

    }

    /**
     * A new dialog is built on each call. Touches outside it do not close it, and a null orderId
     * is shown as "null".
     */
    final void showTradeFailDialog(String orderId) {
        this.promptDialog = new PromptDialog(this);
        this.promptDialog.setOutsideWindowTouchInvalid();
        this.promptDialog.setTitle(getResources().getString(R.string.ko_prompt));
        this.promptDialog.setMessage(String.format(getResources().getString(R.string.trade_fail_tips), String.valueOf(orderId)));
        MallClickListener listener = new MallClickListener(this);
        MallTipDismissListener cancelListener = new MallTipDismissListener(this);
        this.promptDialog.addConfirmButton(getResources().getString(R.string.ko_tip_updata_buy_result), listener);
        this.promptDialog.addCancelButton(getResources().getString(R.string.ko_tip_buy_wait), cancelListener);
        this.promptDialog.show();
        this.promptDialog.initView();
    }

    /**
     * The small loading dialog is created once and reused. Each selected item becomes its own
     * {goodsID, count 1} entry, so picking the same goods twice sends two entries. Each object is
     * added to the array before its fields are put, so if a put throws, the partly filled object
     * stays in the array, and the request is still sent.
     */
    public final void submitOrder(List<GoodsItem> selectGoods) {
        if (isActivityAlive() && isActivityAlive()) {
            if (smallShankLoadingDialog == null) {
                smallShankLoadingDialog = KOShankLoadingDialog.createSmall(this, true);
            }
            if (smallShankLoadingDialog != null && !smallShankLoadingDialog.isShowing()) {
                smallShankLoadingDialog.show();
            }
        }
        KORequestWorker<OrderResult> requestWorker = new KORequestWorker<OrderResult>(0);
        requestWorker.isResponseEncrypted = false;
        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/arena/mix/store/order/add.do";
        KORequest request = new KORequest(url, false);
        request.isParamRequireEncrypt = false;
        request.put("gameID", this.gameId);
        request.put("userID", UserInfoCache.getInstance().getLoginUserId());
        request.put("token", UserInfoCache.getInstance().getLoginUserToken());
        request.put("gameVersion", this.gameVersion);
        JSONArray jsonArray = new JSONArray();
        try {
            for (GoodsItem goodsItem : selectGoods) {
                JSONObject obj = new JSONObject();
                jsonArray.put(obj);
                obj.put("goodsID", goodsItem.goodsId.getValue());
                obj.put("count", 1);
            }
        } catch (JSONException e) {
            logger.e("add order:" + e.getMessage());
        }

        request.put("goods", jsonArray.toString());
        requestWorker.doPostRequest(this, request, OrderResult.class, new AddOrderCallback(this));
    }


    @Override
    public final void onNetworkChanged(boolean isAvailable) {
        super.onNetworkChanged(isAvailable);
        if (isAvailable) {
            initNoDataView();
        } else {
            showNetworkFailView();
        }
    }

    @Override
    public final void initActionBar() {
        super.initActionBar();
        setActionBarTitle(getString(R.string.ko_setting_tips_market));
        goodsListView = (ListView) findViewById(R.id.mall_lv_goodsList);
        diamondText = (TextView) findViewById(R.id.mall_tv_diamond);
        coinIcon = (ImageView) findViewById(R.id.mall_iv_cion_icon);
        currencyIcon = (ImageView) findViewById(R.id.mall_iv_game_currency_icon);
        currencyText = (TextView) findViewById(R.id.mall_tv_game_currency);
    }

    @Override
    public final void onLoadComplete() {
        initNoDataView();
    }


    @Override
    public final void onGameExit() {
        // The listener is created once and reused, so the removeListener in onDestroy matches the
        // instance that was added here.
        if (payListener == null) {
            payListener = new MallActivityRef(this);
        }
        BagManager.getInstance().addListener(payListener);
        reportGameStatus(gameId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // This uses the same key string as KoGameLaunchActivity's game id extra. A missing id
        // gives 0, the platform store.
        gameId = getIntent().getIntExtra("KOExtenal_Game_ID", 0);
        gameVersion = getIntent().getIntExtra("KOExtenal_Game_VERSION", 0);
        // This must follow setContentView and come before onResume, because showGoods and
        // initNoDataView write to the views it looks up.
        initActionBar();
        onGameExit();
        // The goods' first load (the base class calls onLoadComplete only from its refresh button).
        onLoadComplete();
    }

    @Override
    public void onDestroy() {
        if (payListener != null) {
            BagManager.getInstance().removeListener(payListener);
            payListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the payment screen allows a new payment. The header rows are redrawn for
        // this game first and then for the platform (id 0).
        paying = false;
        showGoods(BagManager.getInstance().getGameInfo(gameId));
        showGoods(BagManager.getInstance().getGameInfo(0));
    }

    /**
     * Marks the trade as cancelled on the shared TradeManager, then asks it to query the trade
     * state.
     */
    public static void refreshPayState() {
        TradeManager tradeManager = TradeManager.getInstance();
        tradeManager.cancelled = true;
        tradeManager.queryTradeState();
    }
}
