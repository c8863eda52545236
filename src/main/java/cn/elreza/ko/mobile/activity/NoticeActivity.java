/*
 * Shows the list of notices kept by the MailManager singleton. loadNotices decides the path. If a
 * local list already exists, it copies the manager's current mailList into that list, sorts it and
 * refreshes the adapter. If not, it shows a loading view and asks the manager to fetch mails with
 * a NoticeDataCallback, and onNoticesLoaded then builds the list, the adapter and the item click
 * listener. noticeManager is set in initActionBar and cleared in onDestroy, and it gates both
 * paths. Network changes switch a no-network tip on or off and reload.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.adapter.NoticeAdapter;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.MailManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.widgets.NoNetworkTipView;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends KoCoreBaseActivity {
    ListView noticeListView;
    NoticeAdapter adapter;
    List<Message> notices;
    private final Logger logger = Logger.getLogger(NoticeActivity.class);
    private NoNetworkTipView loadingHelper = new NoNetworkTipView();
    MailManager noticeManager;
    /**
     * Static, so the debounce applies across every caller and instance of this screen, not per
     * activity.
     */
    private static long lastClickTime;

    /** Ignores launches that follow the previous one within 500 ms. */
    public static void launch(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a launch at 10,000 ms followed by calls at 10,300 and 10,500 ms. The 10,300
        // call is dropped and does not move lastClickTime, so the 10,500 call still launches.
        if (currentTimeMillis - lastClickTime >= 500) {
            lastClickTime = currentTimeMillis;
            if (activity != null) {
                // Request code 1, matching the result code 1 that onBackPressedExit sets.
                activity.startActivityForResult(new Intent(activity, NoticeActivity.class), 1);
            }
        }
    }

    /**
     * Static, with the activity passed in explicitly. A null list shows the no-data tip. An empty,
     * non-null list still installs an adapter and hides the no-data view.
     */
    static void onNoticesLoaded(NoticeActivity activity, List list) {
        // onDestroy sets noticeManager to null, so results that arrive after the screen is gone
        // are dropped here.
        if (activity.noticeManager == null) {
            return;
        }
        if (list != null) {
            activity.hideShankLoading();
            if (activity.notices == null) {
                activity.notices = new ArrayList<>();
            }
            activity.notices.clear();
            // Unchecked cast: every element must be a Message or the loop throws
            // ClassCastException.
            for (Message entry : (List<Message>) list) {
                activity.notices.add(entry);
            }
            activity.noticeManager.sortMails(activity.notices);
            // The adapter wraps the same notices instance that loadNotices later clears and
            // refills, so notifyDataSetChanged is enough on later passes.
            activity.adapter = new NoticeAdapter(activity, activity.notices);
            activity.noticeListView.setAdapter(activity.adapter);
            activity.noticeListView.setOnItemClickListener(new NoticeItemClickListener(activity));
            activity.hideNoDataView();
        } else {
            activity.showNoDataTip(activity.getString(R.string.ko_no_notice_tips));
        }
    }

    /**
     * The first branch relies on adapter being non-null, which holds because onNoticesLoaded
     * creates notices and adapter together. The parameter only serves as the context for
     * loadMailList.
     */
    private void loadNotices(NoticeActivity noticeActivity) {
        findViewById(R.id.no_data_tip_tv).setVisibility(View.GONE);
        if (this.notices != null) {
            this.notices.clear();
            MailManager mailManager = this.noticeManager;
            List<Message> list = null;
            if (mailManager.mailList != null) {
                // A null or empty mailList leaves notices cleared, so the list shows empty; the
                // no-data tip stays hidden after the call at the top.
                if (mailManager.mailList.size() > 0) {
                    list = mailManager.mailList;
                }
            }
            if (list != null) {
                for (Message entry : list) {
                    this.notices.add(entry);
                }
            }
            this.noticeManager.sortMails(this.notices);
            this.adapter.notifyDataSetChanged();
            return;
        }
        showShankLoading(null);
        this.noticeManager.loadMailList(noticeActivity, new NoticeDataCallback(this));
    }

    @Override
    public final void onNetworkChanged(boolean z) {
        super.onNetworkChanged(z);
        // z false means offline: the big loading view is hidden and the tip is shown. True hides
        // the tip and reloads.
        if (!z) {
            hideBigLoading();
            this.loadingHelper.show(this);
            return;
        }
        this.loadingHelper.hide();
        loadNotices(this);
    }

    @Override
    public final void initActionBar() {
        super.initActionBar();
        ((ActionBarView) findViewById(R.id.ko_actionbar)).setBackgroundColor(getResources().getColor(R.color.transparent));
        setActionBarTitle(getString(R.string.ko_setting_tips_notice));
        this.noticeListView = (ListView) findViewById(R.id.list);
        // Must run before loadNotices, which dereferences noticeManager; onCreate calls this
        // before onResume runs.
        this.noticeManager = MailManager.getInstance();
    }

    @Override
    public final void onLoadComplete() {
        loadNotices(this);
    }

    @Override
    public final void onBackPressedExit() {
        setResult(1);
        super.onBackPressedExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ko_notice_activity);
        initActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so that onNoticesLoaded ignores callbacks that arrive late.
        this.noticeManager = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing else starts the first load (onLoadComplete runs only from the refresh button);
        // on a return it copies the manager's list again, with the read marks.
        loadNotices(this);
    }
}
