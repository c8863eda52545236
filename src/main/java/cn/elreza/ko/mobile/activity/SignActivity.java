/*
 * Shows a seven-day sign-in screen and gets the day's sign-in state either from local preferences
 * or from a server request. onResume picks the path: when the stored user id matches the current
 * login and TimeUtils.isMoreThanOneDay is false, it builds a SignReward from the saved count;
 * otherwise it posts to the server and hands SignActivityCallback the result. The static
 * showSignSuccess and showSignFailed act on a passed activity and read its signInfo, so signInfo
 * must be set before showSignSuccess runs. The signed flag gates closing: back and close taps do
 * nothing until it is set.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.bnet.request.ResultRequestWorker;
import cn.elreza.ko.entry.SignReward;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.datasource.TimeUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

public class SignActivity extends KoCoreBaseActivity implements View.OnClickListener {
    static final Logger LOG = Logger.getLogger(SignActivity.class);
    SignHandler handler;
    private View closeView;
    private View rootView;
    /**
     * Set true only once the final button state is shown; onBackPressed and onClick refuse to
     * finish while it is false.
     */
    private boolean signed;
    /**
     * Holds either the server's SignReward or the one onResume builds from preferences;
     * showSignSuccess and updateSignButtons dereference it, so it must be set first.
     */
    SignReward signInfo;
    /**
     * Seven day buttons filled in onCreate in day order, so index i is day i+1.
     */
    private View[] signButtons;
    TextView rewardText = null;

    /**
     * Compares the user id saved by the last successful sign-in with the current login id; with
     * nothing saved the default 0 is compared, so a login id of 0 also matches.
     */
    private boolean isSavedUserLoggedIn() {
        return SharedPreferenceUtils.getInt(this, "SAVE_USER_ID", 0) == UserInfoCache.loadLastAccount().getLoginUserId();
    }

    /**
     * True selects the local path in onResume, skipping the server request.
     */
    private boolean shouldShowSign() {
        return isSavedUserLoggedIn() && !TimeUtils.isMoreThanOneDay(this);
    }

    // Shows the failure toast and closes the screen.
    static void showSignFailed(SignActivity activity) {
        ToastUtils.showToast(activity.getApplicationContext(), R.string.ko_tip_show_sign_data_fail, 0);
        activity.finish();
    }

    // Stores the sign-in result and shows the reward, if there is one.
    static void showSignSuccess(SignActivity activity) {
        // These three writes are what later isSavedUserLoggedIn, shouldShowSign and onResume read
        // back.
        TimeUtils.saveLastDate(activity);
        SharedPreferenceUtils.setInt(activity, "SAVE_USER_ID", UserInfoCache.loadLastAccount().getLoginUserId());
        SharedPreferenceUtils.setInt(activity, "SAVE_SIGN_COUNT", activity.signInfo.consecutive.getValue());
        activity.hideLoading();
        // A reward shows only when rewardName is not the literal "0" and rewardNum is non-zero;
        // rewardName must not be null here. Example: a name of "0" or a number of 0 goes straight
        // to resetDownloadState.
        if (!activity.signInfo.rewardName.equals("0") && activity.signInfo.rewardNum.getValue() != 0) {
            activity.rewardText.setText(activity.getResources()
                    .getString(R.string.ko_sign_show_reward, activity.signInfo.rewardName, Integer.valueOf(activity.signInfo.rewardNum.getValue())));
            activity.rewardText.setVisibility(View.VISIBLE);
            activity.rewardText.clearAnimation();
            activity.rewardText.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.ko_sign_in));
            activity.rewardText.getAnimation().start();
            // This branch does not set signed, so the screen stays unclosable until SignHandler
            // handles message 2 two seconds later.
            activity.handler.sendEmptyMessageDelayed(2, 2000L);
        } else {
            activity.resetDownloadState();
        }
    }

    /**
     * showTodaySign says whether today's sign-in counts as done. The first n of the seven buttons are lit.
     * Example: with consecutive 3 and showTodaySign true, buttons 0-2 are lit and button 2 is labelled today;
     * with showTodaySign false, only buttons 0-1 are lit.
     */
    private void updateSignButtons(boolean showTodaySign) {
        int signCount = this.signInfo.consecutive.getValue();
        // A different saved user counts as no sign-ins, so every button goes dark.
        if (!isSavedUserLoggedIn()) {
            signCount = 0;
        } else if (!showTodaySign && signCount > 0) {
            signCount--;
        }
        new StringBuilder("updateSignBtnView currSignCount = ").append(signCount).append("isShowTodaySign = ").append(showTodaySign);
        if (showTodaySign) {
            int todayIndex = signCount - 1;
            // With showTodaySign true the count is raised to at least 1. So a count of 0, or the -1 default,
            // still marks the first button as today.
            if (todayIndex < 0) {
                todayIndex = 0;
            }
            signCount = todayIndex + 1;
            ((TextView) this.signButtons[todayIndex].findViewById(R.id.sign_today)).setText(R.string.ko_sign_today);
        }
        // Lit buttons show both overlay views and the loop after it hides them on the rest, so a
        // repeated call fully redraws the row.
        for (int litIndex = 0; litIndex < signCount; litIndex++) {
            this.signButtons[litIndex].findViewById(R.id.sign_btn_show).setVisibility(View.VISIBLE);
            this.signButtons[litIndex].findViewById(R.id.sign_btn_show_2).setVisibility(View.VISIBLE);
        }
        for (int unlitIndex = signCount; unlitIndex < this.signButtons.length; unlitIndex++) {
            this.signButtons[unlitIndex].findViewById(R.id.sign_btn_show).setVisibility(View.INVISIBLE);
            this.signButtons[unlitIndex].findViewById(R.id.sign_btn_show_2).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the screen and draws the buttons; when the local path does not apply it shows loading
     * and posts SignHandler message 1 in one second with signed left false, otherwise it makes the
     * screen closable.
     */
    final void initNetworkFailViews() {
        this.rootView.setVisibility(View.VISIBLE);
        updateSignButtons(shouldShowSign());
        if (!shouldShowSign()) {
            showLoading();
            this.handler.sendEmptyMessageDelayed(1, 1000L);
            return;
        }
        this.signed = true;
    }

    /**
     * Final state after a sign-in: hides the reward text, lights the buttons including today's and
     * allows closing.
     */
    final void resetDownloadState() {
        this.rewardText.clearAnimation();
        this.rewardText.setVisibility(View.GONE);
        updateSignButtons(true);
        this.signed = true;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back is ignored while loading or while the reward is showing.
        if (this.signed) {
            finish();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only taps on the root or the close view finish, and only once signed; clicks on
        // signlayout_rootview go to SignClickListener instead.
        if (this.signed && (view == this.rootView || view == this.closeView)) {
            finish();
        }
    }

    @Override // cn.elreza.ko.tv.app.KoCoreBaseActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ko_sign_activity_layout);
        this.rootView = findViewById(R.id.signactivity_rootview);
        this.rootView.setOnClickListener(this);
        findViewById(R.id.signlayout_rootview).setOnClickListener(new SignClickListener(this));
        // Hidden until initNetworkFailViews shows it.
        this.rootView.setVisibility(View.GONE);
        this.rewardText = (TextView) findViewById(R.id.sign_show_reward);
        this.rewardText.setVisibility(View.GONE);
        this.closeView = findViewById(R.id.close);
        this.closeView.setOnClickListener(this);
        // The id and drawable arrays are paired by index with signButtons, so all three must stay
        // length seven and in day order.
        this.signButtons = new View[7];
        int[] btnIds = {R.id.sign_btn_1, R.id.sign_btn_2, R.id.sign_btn_3, R.id.sign_btn_4, R.id.sign_btn_5, R.id.sign_btn_6, R.id.sign_btn_7};
        int[] res = {R.drawable.vs_signin_pic_day_1, R.drawable.vs_signin_pic_day_2, R.drawable.vs_signin_pic_day_3, R.drawable.vs_signin_pic_day_4, R.drawable.vs_signin_pic_day_5, R.drawable.vs_signin_pic_day_6, R.drawable.vs_signin_pic_day_7};
        for (int i = 0; i < this.signButtons.length; i++) {
            this.signButtons[i] = findViewById(btnIds[i]);
            ((ImageView) this.signButtons[i].findViewById(R.id.sign_btn_bg)).setBackgroundResource(res[i]);
        }
        // Created in onCreate so it exists before onResume can post to it.
        this.handler = new SignHandler(this);
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // Reports user_Sign on every resume, not only the first.
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventId("user_Sign");
        KoReporter.report(getApplicationContext(), reportEvent);
        if (shouldShowSign()) {
            this.signInfo = new SignReward();
            SignReward signReward = this.signInfo;
            int i = 0;
            // Inside shouldShowSign this check is already true, so the count always comes from
            // SAVE_SIGN_COUNT, or -1 when nothing is stored; a stored 3 lights buttons 0-2 with
            // button 2 as today.
            if (isSavedUserLoggedIn()) {
                i = SharedPreferenceUtils.getInt(this, "SAVE_SIGN_COUNT", -1);
            }
            signReward.consecutive = new KOInteger(i);
            // The reward fields are zeroed because the local path never shows a reward.
            this.signInfo.rewardType = new KOInteger(0);
            this.signInfo.rewardName = "";
            this.signInfo.rewardNum = new KOInteger(0);
            new StringBuilder(" ").append(this.signInfo);
            initNetworkFailViews();
            return;
        }
        // Posts unencrypted parameters to rewardSignIn.do and expects an unencrypted SignReward
        // back; pid is fixed at 13, and userID and token come from the last saved account.
        String str = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/rewardSignIn.do";
        PlainOpenServerRequest plainOpenServerRequest = new PlainOpenServerRequest(str, (byte) 0);
        plainOpenServerRequest.isParamRequireEncrypt = false;
        plainOpenServerRequest.put("pid", 13);
        plainOpenServerRequest.put("channel", AppUtils.getKOChannel(this));
        plainOpenServerRequest.put("version", AppUtils.getVersionCode(this));
        plainOpenServerRequest.put("versionName", AppUtils.getVersionName(this));
        plainOpenServerRequest.put("userID", UserInfoCache.loadLastAccount().getLoginUserId());
        plainOpenServerRequest.put("token", UserInfoCache.loadLastAccount().getLoginUserToken());
        ResultRequestWorker resultRequestWorker = new ResultRequestWorker();
        resultRequestWorker.isResponseEncrypted = false;
        resultRequestWorker.doPostRequest(this, plainOpenServerRequest, SignReward.class, new SignActivityCallback(this));
    }
}
