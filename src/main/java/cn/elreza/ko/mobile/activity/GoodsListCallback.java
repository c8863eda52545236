/*
 * Receives the goods-list request outcome and passes it to MallActivity.onGoodsLoaded. Success
 * passes the GoodsItem array from the response; a request error, a failure response or a success
 * without a response object passes null. afterResponseEnd hides the big loading indicator. Every
 * handler reads the activity through a weak reference and does nothing if it has been collected.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.model.GoodsItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;

final class GoodsListCallback extends SimpleRequestCallback {
    private WeakReference<MallActivity> activityRef;

    public GoodsListCallback(MallActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final void afterResponseEnd() {
        super.afterResponseEnd();
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.hideBigLoading();
        }
    }

    public final void onRequestError(int code, String errMsg) {
        super.onRequestError(code, errMsg);
        Logger localLogger = MallActivity.logger;
        new StringBuilder("GoodsResponseCallback onRequestError:").append(code).append("errMsg:").append(errMsg);
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            // The error code and message are not passed on, so onGoodsLoaded sees the same null as
            // for a failed response.
            MallActivity.onGoodsLoaded(activity, (GoodsItem[]) null);
        }
    }

    public final void onResponseFailure(Response errorResult) {
        super.onResponseFailure(errorResult);
        Logger localLogger = MallActivity.logger;
        new StringBuilder("GoodsResponseCallback onResponseFailure:").append(errorResult.dataJson);
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            MallActivity.onGoodsLoaded(activity, (GoodsItem[]) null);
        }
    }

    /**
     * Bridge from the untyped callback: casts the argument and routes it to the Response overload
     * above.
     */
    public final void onResponseFailure(Object obj) {
        onResponseFailure((Response) obj);
    }

    public final void onResponseSucceed(Object obj) {
        Response successResult = (Response) obj;
        MallActivity activity = this.activityRef.get();
        if (activity != null) {
            if (successResult != null) {
                Logger localLogger = MallActivity.logger;
                new StringBuilder("GoodsResponseCallback onResponseSucceed:").append(successResult.dataJson);
                // The cast requires the response's data to be a GoodsItem array; any other
                // non-null type throws ClassCastException here.
                MallActivity.onGoodsLoaded(activity, (GoodsItem[]) successResult.data);
                return;
            }
            MallActivity.onGoodsLoaded(activity, (GoodsItem[]) null);
        }
    }
}
