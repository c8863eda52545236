package cn.elreza.ko.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.elreza.ko.log.Logger;

/**
 * Callback with empty handlers; subclasses override only the stages they need.
 */
public class SimpleRequestCallback<T> implements KOResponseCallback<Response<T>> {
    private static final Logger logger = Logger.getLogger(SimpleRequestCallback.class);

    /**
     * Logs a request that got no usable reply.
     */
    public static void handleRequestError(Context context, int errCode, String errMsg) {
        logger.e("request error " + errCode + ": " + errMsg);
    }

    /**
     * Logs a failed reply and shows the server's message, if it sent one, to the user.
     */
    public static void handleResponseError(Context context, Response<?> response) {
        logger.e("response error " + response);
        if (context != null && response != null && !TextUtils.isEmpty(response.message)) {
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void beforeRequestStart() {
    }

    @Override
    public void afterResponseEnd() {
    }

    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onLoading(long count, long current) {
    }

    @Override
    public void onRequestError(int errCode, String errMsg) {
    }

    @Override
    public void onResponseFailure(Response<T> response) {
    }

    @Override
    public void onResponseSucceed(Response<T> response) {
    }
}
