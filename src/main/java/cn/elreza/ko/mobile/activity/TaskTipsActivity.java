/*
 * Shows one of two tip screens chosen by the "type" extra: a bind-account prompt with a shortcut
 * checkbox, or a sign-in tip with a shortcut option. It also serves as the LoginCallback for
 * BaiduAccountManager: bindBaiduAccount starts that login on two channels, onAuthRequired answers
 * with a choice dialog, and a successful or guest login finishes the activity. onActivityResult
 * forwards results it does not handle to the same manager, and onDestroy dismisses any open
 * dialog.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.helper.ShortcutHelper;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.baidu.LoginCallback;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

public class TaskTipsActivity extends KoCoreBaseActivity implements LoginCallback {
    private static final Logger LOG = Logger.getLogger(TaskTipsActivity.class);
    private ImageView closeButton;
    private PromptDialog dialog;

    /**
     * Always passes type 0, so the bind-account layout is shown.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TaskTipsActivity.class);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
    }

    // On Baidu channels, starts the Baidu login when the network is available.
    static void bindBaiduAccount(TaskTipsActivity activity) {
        ShortcutHelper.hasShortcut(activity, activity.getString(R.string.ko_app_name));
        // Channel names compare case-insensitively; any other channel does nothing here.
        if ("BaiduPlugin".equalsIgnoreCase(AppUtils.getKOChannel(activity))
                || "BaiduAssistant".equalsIgnoreCase(AppUtils.getKOChannel(activity))) {
            if (!NetWorkManager.getInstance().hasNetwork()) {
                ToastUtils.showToast(activity.getApplication(),
                        activity.getResources().getString(R.string.ko_tip_no_net));
            } else {
                // The activity is passed both as context and as the LoginCallback that receives
                // the outcome.
                BaiduAccountManager.getInstance().init2(activity, activity);
            }
        }
    }

    @Override // cn.elreza.ko.tv.baidu.LoginCallback
    public final void onAuthRequired(String str) {
        // Returns early once the activity is finishing, so no dialog is attached to a closing
        // window.
        if (isFinishing()) {
            return;
        }
        // One dialog is reused across calls; its message, buttons and key listener are set again
        // on each call.
        if (this.dialog == null) {
            this.dialog = new PromptDialog(this);
        }
        this.dialog.setMessage(getResources().getString(R.string.ko_tip_show_dialog_sure_exitbaidu_msg));
        // The string from the callback is handed to TaskTipsBindClickListener; the cancel button
        // offers guest login.
        this.dialog.addConfirmButton(getResources().getString(R.string.ko_account_baidu_login), new TaskTipsBindClickListener(this, str));
        this.dialog.addCancelButton(getResources().getString(R.string.ko_account_guest_login), new TaskTipsCloseClickListener(this));
        this.dialog.setOnKeyListener(new TaskTipsKeyListener(this));
        this.dialog.show();
        this.dialog.initView();
    }

    @Override // cn.elreza.ko.tv.baidu.LoginCallback
    public final void onAuthorized() {
    }

    @Override // cn.elreza.ko.tv.baidu.LoginCallback
    public final void onLoginSuccess() {
        finish();
    }

    /**
     * A failed login leaves the screen open.
     */
    @Override // cn.elreza.ko.tv.baidu.LoginCallback
    public final void onLoginFailed() {
    }

    @Override // cn.elreza.ko.tv.baidu.LoginCallback
    public final void onGuestLoggedIn() {
        finish();
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        new StringBuilder("onActivityResult:").append(requestCode).append("resultCode:").append(resultCode);
        // Request code 1 with result 1 closes this screen; any other result goes to
        // BaiduAccountManager with this as callback, which can then reach onLoginSuccess and
        // finish.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        } else {
            BaiduAccountManager.getInstance().onInvokerResult(this, resultCode, intent, this);
        }
    }

    boolean needShortcut = true;
    CheckBox shortcutCheckBox;

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override // cn.elreza.ko.tv.app.KoCoreBaseActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.autoLoginEnabled = false;
        // A missing extra counts as type 0, the bind-account layout.
        int intExtra = getIntent().getIntExtra("type", 0);
        super.initActionBar();
        if (intExtra == 0) {
            // The flag is stored under the current user id as key, so each account gets its own
            // entry.
            SharedPreferenceUtils.setBoolean(this, String.valueOf(UserInfoCache.loadLastAccount().getLoginUserId()), true);
            setContentView(R.layout.activity_bindbaidu_tips);
            TextView textView = (Button) findViewById(R.id.bindBt);
            this.shortcutCheckBox = (CheckBox) findViewById(R.id.is_need_craete_shortcut);
            textView.setOnClickListener(new TaskTipsRetryClickListener(this));
            ((TextView) findViewById(R.id.is_need_craete_shortcut_txt)).setOnClickListener(new TaskTipsCheckToggleListener(this));
        } else {
            setContentView(R.layout.activity_sign_tip);
            CheckBox checkBox = (CheckBox) findViewById(R.id.if_NeedShortCut);
            Button button = (Button) findViewById(R.id.sign_task_bt);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.shortcut_tip);
            ImageUtils.getInstance().showImageFromLazyRes("window_sign_img.png", (ImageView) findViewById(R.id.activity_sign_tip_window_sign_img));
            // When a shortcut named app_name already exists, the shortcut tip is hidden and no
            // checkbox listener is attached.
            if (ShortcutHelper.hasShortcut(this, getResources().getString(R.string.app_name))) {
                linearLayout.setVisibility(View.GONE);
            } else {
                checkBox.setOnCheckedChangeListener(new TaskTipsCheckChangeListener(this));
            }
            button.setOnClickListener(new TaskTipsCheckReadListener(this));
        }
        // Both layouts must provide close_bt, or this lookup returns null.
        this.closeButton = (ImageView) findViewById(R.id.close_bt);
        this.closeButton.setOnClickListener(new TaskTipsShareClickListener(this));
        // Set to 1 on every creation, for either type.
        SharedPreferenceUtils.setInt(this, "HAS_TIP_CREATE_SHORTCUS", 1);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Dismisses a showing dialog and drops the reference, so onAuthRequired builds a new one
        // if it runs again.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog.cancel();
        }
        this.dialog = null;
        super.onDestroy();
    }
}
