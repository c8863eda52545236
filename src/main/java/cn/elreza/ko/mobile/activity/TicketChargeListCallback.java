/*
 * Loads charge records for TicketChargeListActivity. On success the PageResult's records are
 * copied into a new ArrayList and handed to initListData. On failure the network-fail view is
 * shown. Loading is hidden when the response ends. The activity is held weakly, and every handler
 * skips the UI once it is gone.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.model.PageResult;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * TicketChargeListCallback
 */
public final class TicketChargeListCallback extends SimpleRequestCallback {

    /**
     * Held weakly so that a pending request does not keep a finished activity from being
     * collected. Each handler checks get() first.
     */
    WeakReference<TicketChargeListActivity> activityRef;

    public TicketChargeListCallback(final TicketChargeListActivity activity) {
        this.activityRef = null;
        this.activityRef = new WeakReference<TicketChargeListActivity>(activity);
    }

    @Override
    public final void afterResponseEnd() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().hideLoading();
        } else {
            final Logger logger = TicketChargeListActivity.logger;
        }
    }

    @Override
    public final void onResponseFailure(final Response response) {
        super.onResponseFailure(response);
        if (this.activityRef != null && this.activityRef.get() != null) {
            final TicketChargeListActivity activity = this.activityRef.get();
            activity.showNetworkFailView();
            // hideLoading also runs in afterResponseEnd. Calling it here hides the spinner as soon
            // as the failure view is shown.
            activity.hideLoading();
        } else {
            final Logger logger = TicketChargeListActivity.logger;
        }
    }

    @Override
    public final void onResponseSucceed(final Object o) {
        final Response ticketChargeEntryResponse = (Response) o;

        if (this.activityRef != null && this.activityRef.get() != null) {
            // Null data ends the handler here without touching the list and without showing a
            // failure view.
            if (ticketChargeEntryResponse.data == null) {
                final Logger logger = TicketChargeListActivity.logger;
                return;
            }
            final Logger logger = TicketChargeListActivity.logger;
            new StringBuilder("onResponseSucceed()  ticketChargeEntryResponse.data == ").append(ticketChargeEntryResponse.rawJson);
            // A null or empty records array also leaves the list as it was. initListData only ever
            // gets at least one record.
            if (((PageResult) ticketChargeEntryResponse.data).records != null
                    && ((PageResult) ticketChargeEntryResponse.data).records.length != 0) {
                final TicketChargeListActivity activity = this.activityRef.get();
                // A fresh list is built on each success, in record order. For example, three
                // records yield a three-entry list passed to initListData.
                final ArrayList recordList = new ArrayList();
                for (int i = 0; i < ((PageResult) ticketChargeEntryResponse.data).records.length; i++) {
                    recordList.add(((PageResult) ticketChargeEntryResponse.data).records[i]);
                }
                activity.initListData(recordList);
            }
        } else {
            final Logger logger = TicketChargeListActivity.logger;
        }
    }
}
