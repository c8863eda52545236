/*
 * Prompt screen with a close control and a button that starts the Baidu account flow through
 * BaiduAccountManager, passing this activity as the LoginCallback. When login is required, a
 * dialog offers Baidu login or guest login. Results that arrive in onActivityResult go back to the
 * account manager, which reports through the same callbacks. On success the screen shows a toast,
 * requests the bag again and closes.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.elreza.ko.core.event.BagManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.BaiduAccountManager;
import cn.elreza.ko.tv.baidu.LoginCallback;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.util.ToastUtils;

public class TicketChargeTipBindBaiduActivity extends KoCoreBaseActivity implements View.OnClickListener, LoginCallback
{
    private static final Logger LOGGER = Logger.getLogger(TicketChargeTipBindBaiduActivity.class);
    public static void start(Context context)
    {
        // The screen is launched with no extras, and it reads none.
        Intent intent = new Intent(context, TicketChargeTipBindBaiduActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void initActionBar()
    {

        // The views are looked up after onCreate has set the layout, because findViewById needs
        // the content view.
        super.initActionBar();
        View closeIv=findViewById(R.id.ko_close_iv);
        closeIv.setOnClickListener(this);
        View bindBaiduGo=findViewById(R.id.ko_ticket_charge_tip_baidu_go);
        bindBaiduGo.setOnClickListener(this);
    }


    @Override
    public final void onAuthorized() {

    }

    @Override
    public final void onAuthRequired(String loginUrl) {
        // The dialog is only built while the activity is not finishing, because a finishing
        // activity's window can no longer host it.
        if (!isFinishing()) {
            PromptDialog promptDialog = new PromptDialog(this);
            promptDialog.setMessage(getResources().getString(R.string.ko_tip_show_dialog_sure_exitbaidu_msg));
            // The confirm listener gets the login URL and the dialog; the cancel listener only
            // needs the dialog.
            promptDialog.addConfirmButton(getResources().getString(R.string.ko_account_baidu_login), new TicketChargeBindBaiduClickListener(this,loginUrl,promptDialog));
            promptDialog.addCancelButton(getResources().getString(R.string.ko_account_guest_login), new TicketChargeBindDismissListener(this,promptDialog));
            promptDialog.show();
            promptDialog.initView();
        }
    }

    @Override
    public final void onLoginSuccess() {
        ToastUtils.showToast(this, "绑定成功!");
        // The bag is requested again before the screen closes, so it is reloaded after a
        // successful binding.
        BagManager.getInstance().requestMyBag(0);
        finish();
    }

    @Override
    public final void onLoginFailed() {
        // On failure the screen stays open, so the bind button can be tapped again.
        ToastUtils.showToast(this, "绑定失败!");
    }

    @Override
    public final void onGuestLoggedIn() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode, together with this activity as the
        // callback that receives the outcome.
        BaiduAccountManager.getInstance().onInvokerResult(this, resultCode, data, this);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The two ids are checked separately rather than as an else chain; a view matches at most
        // one of them.
        if(viewId==R.id.ko_close_iv){
            onBackPressed();
        }
        if(viewId==R.id.ko_ticket_charge_tip_baidu_go){
            BaiduAccountManager.getInstance().init2(this, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_ticket_charge_tip_baidu_activity);
        initActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
