/*
 * Response callback for the task-log upload: only the failure and error paths act, passing a
 * failed response to the shared error handler or logging the message through TaskLogReporter's
 * logger; the other hooks are empty.
 */
package cn.elreza.ko.tv.report;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

final class ReportCallback implements KOResponseCallback {

    final Context context;

    ReportCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void beforeRequestStart() {

    }

    @Override
    public final void onLoading(long total, long current) {

    }

    @Override
    public final void onResponseSucceed(Object data) {
        Logger logger = TaskLogReporter.logger;
    }

    @Override
    public final void onResponseFailure(Object data) {
        // Expects the failure payload to be a Response; any other type throws ClassCastException
        // here.
        Response<?> response = (Response<?>) data;
        SimpleRequestCallback.handleResponseError(context, response);
    }

    @Override
    public final void onRequestError(int errorCode, String errorMsg) {
        // Only the message is logged; errorCode is not.
        TaskLogReporter.logger.e("任务上报 reportTaskInfo 出错了," + errorMsg);
    }

    @Override
    public final void onRequestCancelled() {

    }

    @Override
    public final void afterResponseEnd() {

    }
}
