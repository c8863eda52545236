/*
 * Shows the active-user ranking. onCreate posts a rank-list request, and the response fills the
 * list and a pinned "my rank" row through the static onRankListLoaded; a failed request goes to
 * onRankListFailed. onRankItemClick opens a player's game records. active2 records whether the
 * network was up at the last change. It gates back presses and item clicks, and when the network
 * returns after a loss the request is sent again. The listener and callback objects are built with
 * this activity and work on its fields through these static methods.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.BattleLog;
import cn.elreza.ko.mobile.battle.WeakRequestCallback;
import cn.elreza.ko.mobile.model.RankList;
import cn.elreza.ko.mobile.model.RankUser;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.mobile.widgets.ActiveRankItemView;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.widgets.NoNetworkTipView;

import java.util.ArrayList;
import java.util.List;

public class ActiveRankListActivity extends KoCoreBaseActivity {

    private final Logger logger3 = Logger.getLogger(ActiveRankListActivity.class);
    /**
     * Each response that carries a list replaces this list as a whole; lists are never merged.
     */
    List<RankUser> rankList = new ArrayList<RankUser>();
    /**
     * Stays null until the first loaded response, which is how onRankListLoaded tells the first
     * load from a later refresh.
     */
    ActiveRankListAdapter adapter;
    View footerView;
    RankUser myRank;
    ActiveRankItemView myRankItem;
    ListView listView;
    /**
     * Starts true, so an "available" notice arriving after onCreate does not send the request
     * onCreate already sent.
     */
    boolean active2 = true;
    private NoNetworkTipView loadingHelper = new NoNetworkTipView();
    private BattleLog rankDataSource = new BattleLog();
    private ActiveRankListCallback rankCallback = new ActiveRankListCallback(this);
    private ActionBarView actionBar2;

    /**
     * Opens the screen only when there is a network; otherwise it shows a no-network toast and
     * starts nothing.
     */
    public static void start(Context context) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(context, R.string.ko_network_not_available);
        } else {
            context.startActivity(new Intent(context, ActiveRankListActivity.class));
        }
    }

    /**
     * Null data changes nothing. A response missing myRank or list keeps the earlier values.
     */
    static void onRankListLoaded(ActiveRankListActivity activity, RankList data) {
        if (data != null) {
            if (data.myRank != null) {
                activity.myRank = data.myRank;
            }
            if (data.list != null) {
                activity.rankList = data.list;
            }
            // On the first load the footer is added before setAdapter, which older ListView
            // versions require. Later responses only call notifyDataSetChanged on the existing
            // adapter.
            if (activity.adapter == null) {
                activity.adapter = new ActiveRankListAdapter(activity);
                activity.listView.addFooterView(activity.footerView);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter.notifyDataSetChanged();
            }
            if (activity.myRank == null) {
                activity.myRankItem.setVisibility(View.GONE);
            } else {
                // Before binding, the entry's continuous value is overwritten with the cached
                // account's getLoginUserActive value, so the row shows the local figure and not
                // the one in the response.
                activity.myRank.continuous.setValue(UserInfoCache.loadLastAccount().getLoginUserActive());
                activity.myRankItem.setVisibility(View.VISIBLE);
                activity.myRankItem.bindItem(activity.myRank, true);
            }
        }
    }

    /**
     * Does nothing while offline or for a null user. Otherwise it reports the view-other click
     * event first and then opens that user's records.
     */
    static void onRankItemClick(ActiveRankListActivity activity, RankUser user) {
        if (activity.active2 && user != null) {
            LoginStateInitializer event = new LoginStateInitializer();
            event.setEventId("onClick_Ranking_View_Other");
            KoReporter.report(activity.getApplicationContext(), event);
            GameRecordActivity.startByAvatar(activity, user);
        }
    }

    /**
     * A failure while offline changes nothing, because onNetworkChanged sends the request again
     * when the network comes back. With a network, it shows a toast and closes the screen.
     */
    static void onRankListFailed(ActiveRankListActivity activity) {
        if (NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(activity, R.string.ko_active_rank_tips_failed);
            activity.finish();
        }
    }

    /**
     * Shows the loading view and posts the rank request to the configured server's
     * getActiveRankList path. The parameters and the response are both unencrypted, and the
     * request carries the cached account's user ID and token. The response is parsed as RankList,
     * and the callback is wrapped in a WeakRequestCallback together with rankDataSource.
     */
    private void initNoDataView() {
        showShankLoading(getString(R.string.ko_active_rank_loading_tips));
        BattleLog battleLog = this.rankDataSource;
        Context activity = getApplicationContext();
        ActiveRankListCallback activeRankListCallback = this.rankCallback;
        KORequestWorker worker = new KORequestWorker();
        worker.isResponseEncrypted = false;
        String baseUrl = ServerConfigsManager.getServerConfigs().snsKoboxServer
                + "/arena/mp/getActiveRankList.do";
        KORequest koRequest = new KORequest(baseUrl, false);
        koRequest.isParamRequireEncrypt = false;
        koRequest.put("userID", UserInfoCache.loadLastAccount().getLoginUserId());
        koRequest.put("token", UserInfoCache.loadLastAccount().getLoginUserToken());
        worker.doPostRequest(activity, koRequest, RankList.class,
                new WeakRequestCallback(battleLog, activeRankListCallback));
    }

    @Override
    public final void onNetworkChanged(final boolean isAvailable) {
        super.onNetworkChanged(isAvailable);
        if (isAvailable) {
            loadingHelper.hide();
            // active2 still holds the previous state here. For example, true then false shows the
            // tip and clears active2; false then true hides the tip and sends the request again.
            if (!active2) {
                initNoDataView();
            }
        } else {
            loadingHelper.show(this);

        }
        active2 = isAvailable;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while offline.
        if (active2)
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_rank_list);
        initNoDataView();

        listView = (ListView) findViewById(R.id.ko_active_rank_listview);
        myRankItem = (ActiveRankItemView) findViewById(R.id.ko_active_my_rank_item);
        actionBar2 = (ActionBarView) findViewById(R.id.ko_actionbar);
        actionBar2.setBackgroundColor(0);
        actionBar2.setTitle(getString(R.string.ko_ranking_list));
        // A blank footer view, attached only once, on the first loaded response.
        footerView = new View(this);
        listView.setOnItemClickListener(new ActiveRankListItemClickListener(this));
        myRankItem.setOnClickListener(new ActiveRankClickListener(this));
        actionBar2.setActionListener(new ActiveRankBackClickListener(this));
    }

}
