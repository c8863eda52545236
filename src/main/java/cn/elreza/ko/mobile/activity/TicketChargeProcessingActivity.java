/*
 * Confirms a submitted Q币 withdrawal by showing the target account and amount. start passes both
 * as extras and launches with request code 1. onCreate reads them and reports them before
 * initActionBar writes them into the views. The continue button returns result 1, which makes
 * TicketChargeActivity close as well; the history button opens TicketChargeListActivity.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;

/**
 * 兑换Q币流程中,正在兑换的界面.
 */
public class TicketChargeProcessingActivity extends KoCoreBaseActivity implements View.OnClickListener {
    private static final Logger logger = Logger.getLogger(TicketChargeProcessingActivity.class);

    private TextView accountView;
    private TextView countView;

    private String account;
    private String count;

    public static void start(Activity activity, String account, String count) {
        final Intent intent = new Intent(activity, TicketChargeProcessingActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("count", count);
        // Request code 1 is the one TicketChargeActivity.onActivityResult checks for.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public final void initActionBar() {
        super.initActionBar();
        setActionBarTitle("结果");
        accountView = (TextView) findViewById(R.id.ticket_processing_account);
        countView = (TextView) findViewById(R.id.ticket_processing_count);

        accountView.setText(account);
        countView.setText(count);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.ko_ticket_charge_goon_own) {
            // Result 1 makes the calling TicketChargeActivity finish too.
            setResult(1);
            finish();
        } else if (id == R.id.ko_ticket_charge_view_history) {
            TicketChargeListActivity.start(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ko_ticket_charge_processing_activity);
        final Intent intent = getIntent();

        account = intent.getStringExtra("account");
        count = intent.getStringExtra("count");

        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("onClick_Wallet_Charge_Sure");
        // Concatenating with "" turns a missing extra into the text "null" rather than passing
        // null.
        loginStateInitializer.putParam("QCoinAccount", ""+account);
        loginStateInitializer.putParam("QCoinChargeCount", ""+count);
        KoReporter.report(getApplicationContext(), loginStateInitializer);
        
        initActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
