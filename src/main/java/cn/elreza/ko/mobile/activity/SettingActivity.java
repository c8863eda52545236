/*
 * Settings screen that wires its rows to actions and keeps three displays in sync: the Wi-Fi-only
 * toggle backed by SharedPreferences, the account switch label and the unread message dot.
 * onCreate registers a bag listener and loads mail. onDestroy removes the bag listener and any
 * pending update listener. Account changes go through BaiduAccountManager, which reports back
 * through the LoginCallback methods. Each of those methods refreshes the label.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.MailManager;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.baidu.LoginCallback;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * 设置界面: 仅 Wi-Fi 下载开关、检查更新、切换账号(游客/百度)、消息、本地 APK 列表和关于。
 */
public class SettingActivity extends KoCoreBaseActivity implements LoginCallback, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final Logger logger = Logger.getLogger(SettingActivity.class);

    /**
     * 仅 Wi-Fi 下载的开关,与 KoCoreBaseActivity.isWifiDownloadEnabled 读的是同一个键
     */
    static final String KEY_WIFI_ONLY = "com.elreza.kosdk.activity.SettingActivity_WIFI";

    /**
     * 检查更新的回调,检查结束后由回调自己注销
     */
    SettingUpdateCallback updateCheckerCallback;

    private CompoundButton wifiToggle;
    private TextView loginChangeText;
    private View messageTips;
    private SettingActivityRef bagListener;

    /**
     * 打开设置界面
     */
    public static void startSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        initActionBar();
        setActionBarTitle(getString(R.string.ko_setting));
        wifiToggle = (CompoundButton) findViewById(R.id.toggle_setting_wifi);
        loginChangeText = (TextView) findViewById(R.id.set_login_change);
        messageTips = findViewById(R.id.activity_setting_message_tips);
        findViewById(R.id.setting_check_update).setOnClickListener(this);
        findViewById(R.id.setting_change_user).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
        findViewById(R.id.setting_apk_test).setOnClickListener(this);
        findViewById(R.id.activity_setting_message).setOnClickListener(this);
        // Runs before the change listener is attached, so setting the saved value on the toggle
        // does not write it back through onCheckedChanged.
        resetDownloadState();
        wifiToggle.setOnCheckedChangeListener(this);
        refreshLoginChangeText();
        // Kept in a field so onDestroy can remove this same listener instance from BagManager.
        bagListener = new SettingActivityRef(this);
        BagManager.getInstance().addListener(bagListener);
        MailManager.getInstance().loadMailList(this, new SettingDataCallback(this, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is refreshed on each resume as well as in onCreate and in every LoginCallback
        // method.
        refreshLoginChangeText();
        initNetworkFailViews();
    }

    @Override
    public void onDestroy() {
        BagManager.getInstance().removeListener(bagListener);
        if (updateCheckerCallback != null) {
            // If a check is still running when the screen is destroyed, its listener is removed
            // here and the field cleared.
            UpdateChecker.getInstance().removeUpdateListener(updateCheckerCallback);
            updateCheckerCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNetworkChanged(boolean networkChanged) {
        super.onNetworkChanged(networkChanged);
        // runOnUiThread runs the refresh at once when already on the UI thread, or posts it there
        // from any other thread.
        runOnUiThread(new SettingRefreshRunnable(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its requestCode, is handed to BaiduAccountManager with
        // this activity as the LoginCallback.
        BaiduAccountManager.getInstance().onInvokerResult(this, resultCode, data, this);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.setting_check_update) {
            checkUpdate();
        } else if (id == R.id.setting_change_user) {
            changeUser();
        } else if (id == R.id.setting_about) {
            startActivity(new Intent(this, SettingAboutActivity.class));
        } else if (id == R.id.setting_apk_test) {
            startActivity(new Intent(this, ShowApksActivity.class));
        } else if (id == R.id.activity_setting_message) {
            NoticeActivity.launch(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle change is saved at once under the key that the download check also reads.
        SharedPreferenceUtils.setBoolean(this, KEY_WIFI_ONLY, isChecked);
    }

    /**
     * 开关显示保存的仅 Wi-Fi 下载设置(默认开),消息红点显示是否有未读消息
     */
    final void resetDownloadState() {
        wifiToggle.setChecked(SharedPreferenceUtils.getBoolean(this, KEY_WIFI_ONLY, true));
        messageTips.setVisibility(MailManager.getInstance().hasUnread() ? View.VISIBLE : View.GONE);
    }

    /**
     * 百度账号登录时提示切换到游客,否则提示百度账号登录
     */
    final void refreshLoginChangeText() {
        // The same isLogin and account type 2 test appears in changeUser, so the two must change
        // together.
        boolean baiduLogin = UserInfoCache.loadLastAccount().isLogin()
                && UserInfoCache.loadLastAccount().getAccountType() == 2;
        // Example: a logged-in type 2 account shows the guest-login text; a guest or logged-out
        // account shows the Baidu-login text.
        loginChangeText.setText(baiduLogin ? R.string.ko_account_guest_login : R.string.ko_account_baidu_login);
    }

    /**
     * 无网络时显示网络失败界面,有网络时隐藏
     */
    final void initNetworkFailViews() {
        if (NetWorkManager.getInstance().hasNetwork()) {
            hideNetworkFailView();
        } else {
            showNetworkFailView();
        }
    }

    private void checkUpdate() {
        showShankLoading(getString(R.string.ko_setting_update_checking));
        // Stored before the check starts, so onDestroy can unregister it if the screen closes
        // first.
        updateCheckerCallback = new SettingUpdateCallback(this, (byte) 0);
        UpdateChecker.getInstance().addUpdateListener(updateCheckerCallback);
        // The request goes to the snsKoboxServer address with the app pid, an empty string
        // argument and the checkUpdate.do path.
        UpdateChecker.getInstance().checkUpdate(this, AppContext.getInstance().getPid(),
                ServerConfigsManager.getServerConfigs().snsKoboxServer, "", "checkUpdate.do");
    }

    /**
     * 百度账号登录时确认后改为游客登录;游客时走百度账号登录
     */
    private void changeUser() {
        if (UserInfoCache.loadLastAccount().isLogin() && UserInfoCache.loadLastAccount().getAccountType() == 2) {
            PromptDialog dialog = new PromptDialog(this);
            dialog.setMessage(getString(R.string.ko_tip_show_dialog_sure_exitbaidu_msg));
            dialog.addConfirmButton(getString(R.string.ko_account_guest_login), new SettingExitConfirmListener(this, dialog));
            dialog.addCancelButton(getString(R.string.ko_tip_show_dialog_cancel), new PromptDismissClickListener(this, dialog));
            dialog.show();
            // The dialog is shown before initView is called, the same order used in
            // onAuthRequired.
            dialog.initView();
        } else {
            // BaiduAccountManager.init2 receives this activity both as context and as the
            // LoginCallback that later refreshes the label.
            BaiduAccountManager.getInstance().init2(this, this);
        }
    }

    @Override
    public final void onAuthRequired(String loginText) {
        // No dialog is built while the activity is finishing, as it could not be shown over a
        // closing window.
        if (isFinishing()) {
            return;
        }
        PromptDialog dialog = new PromptDialog(this);
        dialog.setMessage(getString(R.string.ko_tip_show_dialog_sure_exitbaidu_msg));
        // The confirm listener receives loginText, the cancel button is labelled guest login, and
        // key presses go to SettingKeyListener.
        dialog.addConfirmButton(getString(R.string.ko_account_baidu_login), new SettingConfirmClickListener(this, loginText, dialog));
        dialog.addCancelButton(getString(R.string.ko_account_guest_login), new SettingCancelClickListener(this, dialog));
        dialog.setOnKeyListener(new SettingKeyListener(this));
        dialog.show();
        dialog.initView();
    }

    @Override
    public final void onAuthorized() {
        refreshLoginChangeText();
    }

    @Override
    public final void onGuestLoggedIn() {
        refreshLoginChangeText();
    }

    @Override
    public final void onLoginFailed() {
        // Failure is logged but otherwise handled like success: only the account label is
        // refreshed.
        logger.e("login failed");
        refreshLoginChangeText();
    }

    @Override
    public final void onLoginSuccess() {
        refreshLoginChangeText();
    }
}
