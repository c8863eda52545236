/*
 * Handles the ticket-charge request for TicketChargeActivity. afterResponseEnd hides loading. A
 * failure passes the server's message to chargeFailed. A success checks the returned CouponOrder
 * before calling chargeSuccess or chargeFailed. The activity is held weakly, and every handler
 * leaves the UI alone once it is gone.
 */
package cn.elreza.ko.mobile.activity;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.model.CouponOrder;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;

/**
 * TicketChargeCallback
 */
public final class TicketChargeCallback extends SimpleRequestCallback {

    /**
     * Held weakly so that a pending request does not keep a finished activity from being
     * collected. Each handler checks get() before using it.
     */
    WeakReference<TicketChargeActivity> activityRef;

    public TicketChargeCallback(final TicketChargeActivity activity) {
        this.activityRef = null;
        this.activityRef = new WeakReference<TicketChargeActivity>(activity);
    }

    @Override
    public final void afterResponseEnd() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().hideLoading();
        } else {
            final Logger logger = TicketChargeActivity.logger;
        }
    }

    @Override
    public final void onResponseFailure(final Response response) {
        super.onResponseFailure(response);
        if (this.activityRef != null && this.activityRef.get() != null) {
            // The failed response's message is passed unchanged as the reason.
            this.activityRef.get().chargeFailed(response.message);
        } else {
            final Logger logger = TicketChargeActivity.logger;
        }
    }

    @Override
    public final void onResponseSucceed(final Object o) {
        final Response ticketChargeEntryResponse = (Response) o;

        if (this.activityRef != null && this.activityRef.get() != null) {
            final CouponOrder data = (CouponOrder) ticketChargeEntryResponse.data;
            // Null data still goes to chargeSuccess, with null, and returns before the checks
            // below.
            if (data == null) {
                this.activityRef.get().chargeSuccess(data);
                final Logger logger = TicketChargeActivity.logger;
                new StringBuilder("返回成功,但数据不对:").append(ticketChargeEntryResponse.rawJson);
                return;
            }
            final Logger logger = TicketChargeActivity.logger;
            new StringBuilder("返回成功,").append(ticketChargeEntryResponse.rawJson);
            // An order counts only with a non-empty couponOrderId and status 0, 1 or 2. Anything
            // else goes to chargeFailed.
            if (TextUtils.isEmpty(data.couponOrderId) || !(data.status == 0 || data.status == 1 || data.status == 2)) {
                // For example, id A1 with status 3, or status 1 with an empty id, both end up
                // here. Id A1 with status 2 reaches chargeSuccess.
                this.activityRef.get().chargeFailed("orderid == null, or status is incorrect");
            } else {
                this.activityRef.get().chargeSuccess(data);
            }
        } else {
            final Logger logger = TicketChargeActivity.logger;
        }
    }
}
