/*
 * Shows the user's Q币 charge history one page at a time. initNetworkFailViews posts a history
 * request for the current pageNo, run from onCreate and again from onLoadComplete. Then
 * initListData appends each returned page to records and creates or refreshes the adapter.
 * onScroll records where the visible window ends. onScrollStateChanged advances pageNo and asks
 * for the next page when the list rests at its bottom and hasMore is still set.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.adapter.TicketChargeAdapter;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.OrderRecord;
import cn.elreza.ko.mobile.model.PageResult;
import cn.elreza.ko.mobile.widgets.FlexibleListView;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Q币钱包 充值记录
 */
public class TicketChargeListActivity extends KoCoreBaseActivity implements View.OnClickListener, AbsListView.OnScrollListener {
    static final Logger logger = Logger.getLogger(TicketChargeListActivity.class);

    FlexibleListView listView;
    TicketChargeAdapter adapter;

    List<OrderRecord> records;

    /**
     * Built with this activity; it receives the PageResult of every history request.
     */
    TicketChargeListCallback responseCallback = new TicketChargeListCallback(this);

    /**
     * 1-based page number sent to the server. It only grows, and only when another page is
     * actually requested.
     */
    private int pageNo = 1;
    int pageSize = 10;

    private int firstVisibleItem = 0;
    private int visibleCount;
    private int visibleEnd;

    /**
     * Cleared by the first page shorter than pageSize and never set back.
     */
    boolean hasMore = true;


    /**
     * 启动 TicketChargeListActivity
     *
     * @param context Activity
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, TicketChargeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 把新取到的一页记录加入列表.
     *
     * @param list 本页记录
     */
    void initListData(List<OrderRecord> list) {
        new StringBuilder("initListData() size :").append(list.size());
        hideNetworkFailView();
        if (records == null) {
            records = new ArrayList<>();
        }
        // 不足一页说明已无更多记录.
        if (pageSize > list.size()) {
            hasMore = false;
        }
        for (OrderRecord record : list) {
            records.add(record);
        }
        // The adapter is made once over the same records list; later pages mutate that list and
        // only notify.
        if (adapter == null) {
            adapter = new TicketChargeAdapter(this, records);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLoadComplete() {
        // Requests the current pageNo, which onCreate also does.
        initNetworkFailViews();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 获取充值记录.
     */
    private void initNetworkFailViews() {
        // Offline: the failure view is shown, no request is made and pageNo is unchanged.
        if (!NetWorkManager.getInstance().hasNetwork()) {
            showNetworkFailView();
            return;
        }

        showShankLoading(null);

        // 请求接口.
        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/arena/mix/store/product/history.do";
        final KORequest request = new KORequest(url, false);
        request.isParamRequireEncrypt = false;

        request.put("userID", UserInfoCache.loadLastAccount().getLoginUserId());
        request.put("token", UserInfoCache.loadLastAccount().getLoginUserToken());
        request.put("gameID", 0);
        request.put("pageSize", pageSize);
        request.put("pageNo", pageNo);

        // Responses are read as plain PageResult without decryption, matching the unencrypted
        // parameters.
        final KORequestWorker<PageResult> worker = new KORequestWorker<PageResult>(0);
        worker.isResponseEncrypted = false;
        worker.doPostRequest(TicketChargeListActivity.this, request, PageResult.class, responseCallback);
    }

    @Override
    public final void initActionBar() {
        super.initActionBar();
        setActionBarTitle("明细");

        listView = (FlexibleListView) findViewById(R.id.ko_ticket_charge_list);
        // The empty view stands in while the list has no items.
        listView.setEmptyView(findViewById(R.id.ticket_list_empty_view));
        listView.setOnScrollListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_ticket_charge_list_activity);
        initActionBar();

        initNetworkFailViews();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItemTmp, int visibleItemCount, int totalItemCount) {
        int lastItem = listView.getChildCount();
        visibleCount = visibleItemCount;

        // With no adapter or no child views, visibleEnd keeps its last value.
        if (null == listView.getAdapter() || 0 == lastItem) {
            return;
        }

        // Example: first item 4 with 6 visible gives visibleEnd 10.
        visibleEnd = firstVisibleItemTmp + visibleItemCount;

        if (firstVisibleItemTmp > firstVisibleItem) {
            if (listView.getLastVisiblePosition() >= visibleItemCount) {
                int listItemCount = listView.getCount();
            }

            firstVisibleItem = firstVisibleItemTmp;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = adapter.getCount();

        // Example: 10 records, 6 visible and visibleEnd 10 count as the bottom. A list that fits
        // on screen never triggers, because its count does not exceed visibleCount.
        if (visibleEnd == itemsLastIndex && itemsLastIndex > visibleCount) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                listView.setSelection(listView.getCount());

                if (hasMore) {
                    if (NetWorkManager.getInstance().hasNetwork()) {
                        // pageNo only advances when online, so an offline attempt leaves the same
                        // page for the next scroll.
                        pageNo++;
                        initNetworkFailViews();
                    }
                } else {
                    ToastUtils.showToast(TicketChargeListActivity.this, "无更多记录!");
                }
            }
        }
    }
}
