/*
 * Shows the Q币 wallet and lets the user withdraw Q币 from the bag balance to a saved QQ account. It
 * does this by switching between three panels of one layout: the menu, the withdraw form and the
 * account form. onResume looks for product 131 among the bag goods of game 0, enables the withdraw
 * button and shows the balance. resetDownloadState then shows the account saved in shared
 * preferences. Confirming checks the amount with validateChargeNum and posts a coupon request.
 * chargeSuccess opens TicketChargeProcessingActivity with request code 1, and a result of 1 from
 * that screen closes this one as well.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.entity.GameInfo;
import cn.elreza.ko.store.StoreGoods;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.event.BagListener;
import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.CouponOrder;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.ExtraKeys;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.widgets.LineEditText;
import cn.elreza.widgets.ZanyEditText;

/**
 * Q币充值界面
 */
public class TicketChargeActivity extends KoCoreBaseActivity implements View.OnClickListener, BagListener {
    static final Logger logger = Logger.getLogger(TicketChargeActivity.class);

    /**
     * Shared-preference key of the saved QQ account. The save branch of onClick is the only
     * writer; resetDownloadState, the confirm branch and chargeSuccess read it.
     */
    private static final String savedAccountKey = "savedQQAccount";
    /**
     * Product id matched against the bag goods in onResume and sent as productID in the coupon
     * request.
     */
    private static final int productId = 131;

    /**
     * One of three panels; showPanel hides all three and then shows one, so panel state is held
     * purely in view visibility.
     */
    View menuLayout;
    private View withdrawLayout;
    private View accountLayout;
    private View withdrawTipView;
    private View accountTipView;

    /**
     * Null until onResume finds a matching good. While it is null, validateChargeNum caps amounts
     * at 0 and so rejects every amount.
     */
    StoreGoods ticketProduct = null;
    private Game game;

    ZanyEditText accountInput;
    ZanyEditText accountAgainInput;
    /**
     * Reassigned from the layout on every resetDownloadState call and stays null until the first
     * onResume.
     */
    ZanyEditText chargeNumInput = null;

    private TicketChargeCallback chargeResultCallback;
    private TextWatcher accountTextWatcher;
    private TextWatcher amountTextWatcher;

    /**
     * The watchers are created once per activity, so resetDownloadState can remove and re-add the
     * very same amount watcher instance.
     */
    public TicketChargeActivity() {
        chargeResultCallback = new TicketChargeCallback(this);
        accountTextWatcher = new TicketChargeTextWatcher(this);
        amountTextWatcher = new TicketChargeAmountWatcher(this);
    }

    @Override
    public final void onLoadComplete() {
        // Offline at load time gives both the failure view and a toast; nothing else is done here.
        if (!NetWorkManager.getInstance().hasNetwork()) {
            showNetworkFailView();
            ToastUtils.showToast(TicketChargeActivity.this, R.string.ko_network_not_available);
        }
    }

    /**
     * 检查充值Q币数额.
     *
     * @param amountText 输入的数额
     * @return 数额, 不合法时为 -1
     */
    private int validateChargeNum(final String amountText) {
        // -1 is the rejection sentinel; every failing branch has already shown a red withdraw tip.
        int chargeNum = -1;
        int maxValue = 0;

        // With no product, maxValue stays 0, so any positive amount fails the cap check below.
        if (ticketProduct == null) {
            logger.e("sureChargeClicked() ticketProduct == null");
        } else {
            maxValue = ticketProduct.amount;
        }

        try {
            // parseInt throws for empty or non-integer text such as "" or "1.5"; the catch turns
            // that into the integer tip.
            chargeNum = Integer.parseInt(amountText);
            if (chargeNum <= 0) {
                showWithdrawTip(2, "提取额度需大于0");
                return -1;
            }

            // Example: a product amount of 30 and an input of 50 give the over-limit tip and -1;
            // an input of 30 passes.
            if (maxValue < chargeNum) {
                showWithdrawTip(2, "输入金额超过提取金额上限");
                return -1;
            }

        } catch (Exception e) {
            showWithdrawTip(2, "请输入正确的整数");
            logger.e(e.toString());
            return -1;
        }

        // Reaching here means maxValue >= chargeNum >= 1, so ticketProduct is non-null. The
        // neutral balance tip replaces any earlier error tip.
        initNetworkFailViews();

        return chargeNum;
    }

    /**
     * Hides the soft keyboard, but only when some view has focus, because the window token comes
     * from the focused view.
     */
    private void showPanel(View panel) {
        // 先让软键盘消失.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            final boolean isOpen = imm.isActive(panel);
        }

        // All three panels are hidden before one is shown, so exactly one is visible;
        // onBackPressed reads visibility to tell which panel is current.
        menuLayout.setVisibility(View.GONE);
        withdrawLayout.setVisibility(View.GONE);
        accountLayout.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * 充值请求成功.
     *
     * @param entry 返回的订单
     */
    void chargeSuccess(CouponOrder entry) {
        // A null entry only produces a toast; the steps below still run.
        if (entry == null) {
            ToastUtils.showToast(this, "chargeSuccess && entry == null");
        }
        // requestMyBag gets 0, the same game id that onResume passes to getGameInfo.
        BagManager.getInstance();
        BagManager.requestMyBag(0);
        TicketChargeProcessingActivity.start(this, SharedPreferenceUtils.getString(this, savedAccountKey, ""),
                chargeNumInput.getText().toString());
        chargeNumInput.setText("");
        showPanel(menuLayout);
    }

    /**
     * 以无类型方式显示账号输入框提醒信息.
     *
     * @param msg 提示信息
     */
    void showAccountMessage(String msg) {
        showAccountTip(0, msg);
    }

    /**
     * 账号输入框提醒信息.
     *
     * @param type 0:无类型; 1:成功提示类型; 2:失败提示类型
     * @param msg  提示信息
     */
    final void showAccountTip(int type, String msg) {
        // Both tip views use the same child ids, so the lookup is scoped to accountTipView;
        // showWithdrawTip does the same inside withdrawTipView.
        ImageView tipImg = (ImageView) accountTipView.findViewById(R.id.ko_ticket_charge_tip_view_img);
        TextView tipMsg = (TextView) accountTipView.findViewById(R.id.ko_ticket_charge_tip_view_msg_tv);

        tipMsg.setText(msg);
        // Type 1 gives a green tick and type 2 a red cross. Any other value, including 0, gives
        // grey text and clears the icon.
        if (type == 1) {
            tipImg.setImageResource(R.drawable.ko_ticket_charge_tip_icon_right);
            tipMsg.setTextColor(Color.parseColor("#30c13d"));
        } else if (type == 2) {
            tipImg.setImageResource(R.drawable.ko_ticket_charge_tip_icon_wrong);
            tipMsg.setTextColor(Color.parseColor("#f94633"));
        } else {
            tipImg.setImageDrawable(null);
            tipMsg.setTextColor(Color.parseColor("#909090"));
        }
    }

    /**
     * 充值请求失败.
     *
     * @param msg 失败信息
     */
    void chargeFailed(String msg) {
        // The failure message is only shown as a toast; the current panel and inputs are left
        // unchanged.
        ToastUtils.showToast(this, "chargeFailed:" + msg);
    }

    /**
     * QQ币充值页面所要显示的信息.
     *
     * @param type 0:无类型; 1:成功提示类型; 2:失败提示类型
     * @param msg  提示信息
     */
    private void showWithdrawTip(int type, String msg) {
        ImageView tipImg = (ImageView) withdrawTipView.findViewById(R.id.ko_ticket_charge_tip_view_img);
        TextView tipMsg = (TextView) withdrawTipView.findViewById(R.id.ko_ticket_charge_tip_view_msg_tv);

        tipMsg.setText(msg);
        // The icon is made visible first because the neutral branch hides it, and a later coloured
        // tip must show it again.
        tipImg.setVisibility(View.VISIBLE);
        if (type == 1) {
            tipImg.setImageResource(R.drawable.ko_ticket_charge_tip_icon_right);
            tipMsg.setTextColor(Color.parseColor("#30c13d"));
        } else if (type == 2) {
            tipImg.setImageResource(R.drawable.ko_ticket_charge_tip_icon_wrong);
            tipMsg.setTextColor(Color.parseColor("#f94633"));
        } else {
            tipImg.setImageDrawable(null);
            tipImg.setVisibility(View.GONE);
            tipMsg.setTextColor(Color.parseColor("#909090"));
        }
    }

    /**
     * 显示余额提示.
     */
    final void initNetworkFailViews() {
        // Needs ticketProduct to be non-null. resetDownloadState checks for that, and
        // validateChargeNum only calls this after the cap check has passed.
        String text = String.format("余额%sQ币,只能提取整数额度", ticketProduct.getPrice());
        showWithdrawTip(0, text);
    }

    /**
     * Rebuilds the withdraw panel from the saved account. With no account, the account field stays
     * clickable and shows the red dot. With one, it is shown greyed and no longer opens the
     * account panel. Runs on every onResume and after each save, and keeps exactly one
     * TicketChargeAmountWatcher on chargeNumInput.
     */
    private void resetDownloadState() {
        TextView account = (TextView) findViewById(R.id.ko_ticket_charge_account);
        chargeNumInput = (ZanyEditText) findViewById(R.id.ko_ticket_charge_num_et);
        ImageView accountRedPoint = (ImageView) findViewById(R.id.ko_ticket_charge_account_red_point);
        String oldAccount = SharedPreferenceUtils.getString(this, savedAccountKey, "");

        // Removing before adding keeps exactly one amount watcher, even though this runs on every
        // onResume and after each save.
        chargeNumInput.removeTextChangedListener(amountTextWatcher);
        chargeNumInput.addTextChangedListener(amountTextWatcher);

        // The red dot is hidden first, so it ends up visible only in the empty-account branch.
        accountRedPoint.setVisibility(View.GONE);
        if (TextUtils.isEmpty(oldAccount)) {
            account.setOnClickListener(this);
            accountRedPoint.setVisibility(View.VISIBLE);
        } else {
            account.setText(oldAccount);
            account.setTextColor(Color.parseColor("#8c8c8c"));
            account.setOnClickListener(null);
        }

        // Without a product, the withdraw tip keeps whatever text it had before.
        if (ticketProduct != null) {
            initNetworkFailViews();
        }
    }

    @Override
    public final void initActionBar() {
        super.initActionBar();
        setActionBarTitle(getString(R.string.ko_setting));
        setActionBarTitle("Q币钱包");
        setActionBarListener(new TicketChargeBackClickListener(this));

        menuLayout = findViewById(R.id.ko_ticket_charge_menu_layout);
        withdrawLayout = findViewById(R.id.ko_ticket_charge_withdraw_layout);
        accountLayout = findViewById(R.id.ko_ticket_charge_account_layout);
        // The three layouts must be found before showPanel, which dereferences all of them; the
        // screen starts on the menu panel.
        showPanel(menuLayout);

        accountInput = (LineEditText) findViewById(R.id.qq_coin_charge_account_one);
        accountAgainInput = (LineEditText) findViewById(R.id.qq_coin_charge_account_again);
        withdrawTipView = findViewById(R.id.ko_ticket_charge_withdraw_layout_tip_view);
        accountTipView = findViewById(R.id.ko_ticket_charge_account_layout_tip_view);

        // 给账号输入框绑定事件.
        accountInput.addTextChangedListener(accountTextWatcher);
        accountAgainInput.addTextChangedListener(accountTextWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果页返回 1 时一并关闭本页.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // 账号输入页面 -> 密码充值页面.
        if (accountLayout.getVisibility() == View.VISIBLE) {
            showPanel(withdrawLayout);
        // 密码充值页面 -> 我的Q币钱包首页.
        } else if (withdrawLayout.getVisibility() == View.VISIBLE) {
            hideNetworkFailView();
            showPanel(menuLayout);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // 我的Q币钱包首页点击提取
        if (id == R.id.ko_ticket_charge_withdraw) {
            // On the BaiduPlugin channel, accounts whose type is not 2 go to the bind screen
            // instead of the withdraw panel.
            if (UserInfoCache.loadLastAccount().getAccountType() != 2 && AppUtils.getKOChannel(this).equals("BaiduPlugin")) {
                TicketChargeTipBindBaiduActivity.start(this);
            } else {
                LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
                loginStateInitializer.setEventId("onClick_Wallet_Charge_QQ_Coin");
                KoReporter.report(getApplicationContext(), loginStateInitializer);
                showPanel(withdrawLayout);
            }
            // 密码充值界面点击设置账号
        } else if (id == R.id.ko_ticket_charge_account) {
            showPanel(accountLayout);
        } else if (id == R.id.ko_ticket_charge_view_history) {
            TicketChargeListActivity.start(this);
            // 密码充值界面点击"确定充值"
        } else if (id == R.id.ko_ticket_charge_sure_charge) {
            // When offline, the amount is not validated and no request is sent.
            if (!NetWorkManager.getInstance().hasNetwork()) {
                showNetworkFailView();
            } else {
                int num = validateChargeNum(chargeNumInput.getText().toString());
                // Any rejected amount is -1, so this test only admits accepted amounts, which are
                // at least 1.
                if (num >= 0) {
                    TextView account = (TextView) findViewById(R.id.ko_ticket_charge_account);
                    ImageView accountRedPoint = (ImageView) findViewById(R.id.ko_ticket_charge_account_red_point);
                    String oldAccount = SharedPreferenceUtils.getString(this, savedAccountKey, "");
                    // Without a saved account there is only a toast and the red dot; the user must
                    // tap the account field to set one.
                    if (TextUtils.isEmpty(oldAccount)) {
                        ToastUtils.showToast(this, "还没设置充值QQ号.");
                        accountRedPoint.setVisibility(View.VISIBLE);
                    } else {
                        account.setText(oldAccount);
                        account.setOnClickListener(null);
                        accountRedPoint.setVisibility(View.GONE);

                        if (TextUtils.isEmpty(SharedPreferenceUtils.getString(this, savedAccountKey, ""))) {
                            showPanel(accountLayout);
                        } else {
                            // The loading view is shown before the post. The request carries the
                            // user id, token, product 131, the saved account and the amount,
                            // without encryption in either direction.
                            showShankLoading(null);
                            String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/arena/mix/store/coupon/use.do";
                            final KORequest request = new KORequest(url, false);
                            request.isParamRequireEncrypt = false;

                            //在这里添加参数.
                            request.put("userID", UserInfoCache.loadLastAccount().getLoginUserId());
                            request.put("token", UserInfoCache.loadLastAccount().getLoginUserToken());
                            request.put("productID", TicketChargeActivity.productId);
                            request.put("account", SharedPreferenceUtils.getString(this, savedAccountKey, ""));
                            request.put("count", num);

                            final KORequestWorker<CouponOrder> worker = new KORequestWorker<CouponOrder>();
                            worker.isResponseEncrypted = false;
                            // The response goes to chargeResultCallback, which was built with this
                            // activity in the constructor.
                            worker.doPostRequest(this, request, CouponOrder.class, chargeResultCallback);
                            
                            LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
                            loginStateInitializer.setEventId("onClick_Wallet_Charge_Sure");
                            loginStateInitializer.putParam("QCoinChargeCount", String.valueOf(num));
                            KoReporter.report(getApplicationContext(), loginStateInitializer);
                        }
                    }
                }
            }
            // 点击"我的Q币钱包"点击"返回"
        } else if (id == R.id.qq_coin_charge_own) {
            // This button reuses onBackPressed, so the same panel stepping applies.
            LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
            loginStateInitializer.setEventId("onClick_Wallet_Own_QQ_Coin");
            KoReporter.report(getApplicationContext(), loginStateInitializer);
            onBackPressed();
            // 点击充值账号页点击保存
        } else if (id == R.id.qq_coin_charge_account_save) {
            boolean fitTheRules = true;
            
            // Both raw inputs are reported before validation, whether or not they turn out valid.
            LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
            loginStateInitializer.setEventId("onClick_Wallet_Save_QQ_Account");
            loginStateInitializer.putParam("Account", accountInput.getText().toString());
            loginStateInitializer.putParam("AccountAgain", accountAgainInput.getText().toString());
            KoReporter.report(getApplicationContext(), loginStateInitializer);
            
            // The empty tip appears only when both fields are empty. If just one is empty, the
            // mismatch branch catches it, for example "" and "12345".
            if (TextUtils.isEmpty(accountInput.getText()) && TextUtils.isEmpty(accountAgainInput.getText())) {
                showAccountTip(2, "请输入QQ号码");
                fitTheRules = false;
            } else if (!accountInput.getText().toString().equals(accountAgainInput.getText().toString())) {
                showAccountTip(2, "两次输入不一致,请确认");
                fitTheRules = false;
            } else if (accountAgainInput.getText().toString().length() < 5) {
                showAccountTip(2, "QQ号至少5位数字");
                fitTheRules = false;
            } else {
                showAccountTip(1, "输入正确");
                // The only write of the saved account.
                SharedPreferenceUtils.setString(this, savedAccountKey, accountInput.getText().toString());
            }

            // After a valid save, the withdraw panel is rebuilt so the new account appears greyed
            // and can no longer be tapped.
            if (fitTheRules) {
                showPanel(withdrawLayout);
                resetDownloadState();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_ticket_charge_activity);
        initActionBar();
        game = (Game) getIntent().getSerializableExtra(ExtraKeys.parentKeyFirst);
        // Paired with removeListener in onDestroy.
        BagManager.getInstance().addListener(this);

        reportGameStatus(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BagManager.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the game 0 info is missing, the method only logs, and ticketProduct and the withdraw
        // button keep their earlier state.
        GameInfo arenaInfo = BagManager.getInstance().getGameInfo(0);
        if (arenaInfo == null) {
            logger.e("未获取到包裹信息. 不能兑换");
        } else {

            StoreGoods coinTmp = null;
            // The first good with product id 131 wins; no match leaves ticketProduct null.
            if (!arenaInfo.goods.isEmpty()) {
                for (StoreGoods item : arenaInfo.goods) {
                    if (TicketChargeActivity.productId == item.productId) {
                        coinTmp = item;
                        break;
                    }
                }
            }
            ticketProduct = coinTmp;


            // The withdraw entry is disabled when the bag has no matching good.
            if (ticketProduct == null) {
                findViewById(R.id.ko_ticket_charge_withdraw).setEnabled(false);
            } else {
                findViewById(R.id.ko_ticket_charge_withdraw).setEnabled(true);

                // 设置logo图片.
                ImageView qbImg = (ImageView) findViewById(R.id.qq_coin_charge_desc_img);
                ImageUtils.getInstance().showImage(ticketProduct.icon, qbImg, R.drawable.home_my_one);

                // 设置余额.
                TextView remainTextView = (TextView) findViewById(R.id.qq_coin_charge_remain_num);
                // The balance here and in the tip text both come from getPrice.
                remainTextView.setText(String.valueOf(ticketProduct.getPrice()));
            }
        }

        // 每次切换界面都要初始化提示.
        resetDownloadState();
        // The account tip is cleared on every resume, so old red or green messages do not linger.
        showAccountTip(0, "");
    }

}
