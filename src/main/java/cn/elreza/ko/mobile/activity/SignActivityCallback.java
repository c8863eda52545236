/*
 * Handles the sign request for SignActivity. Loading is shown before the request and hidden on
 * every outcome. Errors and failures show the sign-failed state. A success with data stores it as
 * the activity's SignReward and then refreshes the views through initNetworkFailViews.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.entry.SignReward;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/* package */ final class SignActivityCallback extends SimpleRequestCallback {
    /**
     * Activity
     */
    final SignActivity activity;

    /**
     * Activity
     * @param activity Activity
     */
    SignActivityCallback(final SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeRequestStart() {
        super.beforeRequestStart();
        this.activity.showLoading();
    }

    @Override
    public final void onRequestError(final int errorCode, final String errorMessage) {
        super.onRequestError(errorCode, errorMessage);
        this.activity.hideLoading();
        SignActivity.showSignFailed(activity);
    }

    @Override
    public final void onResponseFailure(final Response response) {
        super.onResponseFailure(response);
        this.activity.hideLoading();
        SignActivity.showSignFailed(activity);

    }

    @Override
    public final void onResponseSucceed(final Object o) {
        final Response response = (Response) o;
        this.activity.hideLoading();
        // A success with no response or no data is treated like a failure and shows the same
        // sign-failed state.
        if (response != null && response.data != null) {
            // The cast expects the request to have parsed its data into a SignReward.
            this.activity.signInfo = (SignReward) response.data;
            final Logger logger = SignActivity.LOG;
            new StringBuilder(" ").append(this.activity.signInfo);
            this.activity.initNetworkFailViews();
        } else {
            SignActivity.showSignFailed(activity);
        }
    }
}
