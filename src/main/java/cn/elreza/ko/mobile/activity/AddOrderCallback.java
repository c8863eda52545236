/*
 * Receives the outcome of an add-order request and forwards it to MallActivity.onOrderAdded as an
 * order result plus a code. The outcomes map as follows: success gives the result with 0, a
 * request error gives null with the request code, a failure response gives null with the response
 * code, and a success with no response object gives null with -1. Every handler reads the activity
 * through a weak reference and does nothing once it has been collected. afterResponseEnd also
 * hides the small loading indicator.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.store.OrderResult;

import java.lang.ref.WeakReference;

final class AddOrderCallback extends SimpleRequestCallback {
    /**
     * Weak, so a request still in flight does not keep the activity from being garbage collected.
     */
    private WeakReference<MallActivity> activityRef;

    public AddOrderCallback(MallActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final void afterResponseEnd() {
        super.afterResponseEnd();
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.hideSmallShankLoading();
        }
    }

    public final void onRequestError(int requestCode, String errMessage) {
        super.onRequestError(requestCode, errMessage);
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            MallActivity.onOrderAdded(activity, (OrderResult) null, requestCode);
        }
    }

    public final void onResponseFailure(Response errorResult) {
        super.onResponseFailure(errorResult);
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            MallActivity.onOrderAdded(activity, (OrderResult) null, errorResult.code);
        }
    }

    /**
     * Untyped entry point that casts and routes to the Response overload; anything other than a
     * Response throws ClassCastException here.
     */
    public final void onResponseFailure(Object r) {
        onResponseFailure((Response) r);
    }

    public final void onResponseSucceed(Object obj) {
        Response successResult = (Response) obj;
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            if (successResult != null) {
                Logger localLogger = MallActivity.logger;
                new StringBuilder("AddOrderResponseCallback onResponseSucceed:").append(successResult.dataJson);
                MallActivity.onOrderAdded(activity, (OrderResult) successResult.data, 0);
                return;
            }
            // A success callback with a null response is reported as a failure with code -1.
            MallActivity.onOrderAdded(activity, (OrderResult) null, -1);
        }
    }
}
