/*
 * Shows a bottom dialog about account login problems and drives re-login through the account
 * manager. The tipType extra picks the message and buttons. Type 0 offers only retry, type 1
 * reports an account conflict with retry or cancel, and type 2 or any other value offers account
 * login or guest login. Cancel clears the stored account uuid and logs in as guest. Login success
 * or guest login closes the dialog, while an auth request schedules a delayed login from the
 * supplied arguments.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.baidu.LoginCallback;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

public class KoTipsActivity extends KoCoreBaseActivity implements View.OnClickListener, LoginCallback {

    private static final Logger LOG = Logger.getLogger(KoTipsActivity.class);
    private TextView messageText;
    private Button confirmButton;
    private Button cancelButton;
    private TextView titleText;
    /**
     * Dialog variant read from the intent; it decides the buttons in onCreate and what confirm and
     * back do.
     */
    private int tipType = 0;
    /**
     * Set to 1 when a stored account uuid leads to a re-login attempt.
     */
    private int needRelogin = 0;

    @Override
    public final void onLoginSuccess() {
        finish();
    }

    @Override
    public final void onLoginFailed() {
    }

    @Override
    public final void onGuestLoggedIn() {
        finish();
    }

    @Override
    public final void onAuthorized() {
    }

    @Override
    public final void onAuthRequired(String loginArgs) {
        // Posted through the confirm button with a 200 ms delay instead of running at once; the
        // runnable logs in with these arguments.
        confirmButton.postDelayed(new LoginTipRunnable(this, loginArgs), 200L);
    }

    private void initNoDataView() {
        // Without a network only a toast is shown, no login is attempted, and the dialog stays
        // open.
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(getApplication(), getResources().getString(R.string.ko_tip_no_net));
        } else {
            // Passes this activity as both context and login callback, so the outcome returns
            // through onLoginSuccess and the other callbacks here.
            BaiduAccountManager.getInstance().init2(this, this);
        }
    }

    @Override
    public final void autoLoginIfNeeded() {
        // The empty default means no stored account; in that case the base auto-login runs and the
        // dialog closes.
        String uuid = SharedPreferenceUtils.getString(getApplicationContext(), "baidu_account_uuid", "");
        if (!TextUtils.isEmpty(uuid)) {
            needRelogin = 1;
            initNoDataView();
        } else {
            super.autoLoginIfNeeded();
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder("requestCode:").append(requestCode).append(";resultCode:").append(resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying extras is forwarded to the account manager; any other result is
        // just logged with its result code.
        if ((data != null) && (data.getExtras() != null)) {
            BaiduAccountManager.getInstance().onInvokerResult(this, resultCode, data, this);
        } else {
            LOG.e("onActivityResult error" + resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // In the retry variant, back tries auto login first. In every other variant it drops the
        // stored uuid and falls back to a guest account, and the dialog then closes in either
        // case.
        if (tipType == 0) {
            autoLoginIfNeeded();
        } else {
            SharedPreferenceUtils.setString(getApplicationContext(), "baidu_account_uuid", "");
            UserInfoCache.getInstance().loginGuestAccount(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Cancel clears the stored uuid, logs in as guest and closes, the same outcome back gives
        // in the non-retry variants.
        if (v == cancelButton) {
            SharedPreferenceUtils.setString(getApplicationContext(), "baidu_account_uuid", "");
            UserInfoCache.getInstance().loginGuestAccount(null);
            finish();
        } else if (v == confirmButton) {
            // The retry variant goes through the stored-uuid check; the other variants start the
            // account login directly.
            if (tipType == 0) {
                autoLoginIfNeeded();
            } else {
                initNoDataView();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.autoLoginEnabled = false;
        setContentView(R.layout.ko_tips_dialog);

        // Full width with content height, anchored to the bottom to match the slide-in animation.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        tipType = getIntent().getIntExtra("tipType", 0);

        // Default message, kept only for tipType 0; every other branch replaces it.
        String tipMessage = this.getString(R.string.ko_account_re_login_tip);
        confirmButton = (Button) findViewById(R.id.prompt_dialog_bt_confirm);
        cancelButton = (Button) findViewById(R.id.prompt_dialog_bt_cancel);

        if (tipType == 0) {
            cancelButton.setVisibility(View.GONE);
            confirmButton.setText(R.string.ko_retry_login);
            confirmButton.setOnClickListener(this);
        } else if (tipType == 2) {
            this.cancelButton.setVisibility(View.VISIBLE);
            tipMessage = getString(R.string.ko_tip_show_baidu_account_changed_dialog_msg);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            confirmButton.setText(R.string.ko_account_baidu_login);
            cancelButton.setText(R.string.ko_account_guest_login);
        } else if (tipType == 1) {
            this.cancelButton.setVisibility(View.VISIBLE);
            tipMessage = getString(R.string.ko_race_account_conflict);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            confirmButton.setText(R.string.ko_retry_login);
            cancelButton.setText(R.string.ko_tip_show_dialog_cancel);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            tipMessage = getString(R.string.ko_baidu_re_login_tip);
            confirmButton.setText(R.string.ko_account_baidu_login);
            cancelButton.setText(R.string.ko_account_guest_login);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
        }

        messageText = (TextView) findViewById(R.id.prompt_dialog_tv_message);
        titleText = (TextView) findViewById(R.id.prompt_dialog_tv_title);

        messageText.setText(tipMessage);

        // The animation is attached rather than started, so it runs when the content root is
        // drawn.
        Animation animation = AnimationUtils.loadAnimation(this, R.animator.ko_bottom_in);
        View VR = this.findViewById(R.id.prompt_content_root_lyt);
        VR.setAnimation(animation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
