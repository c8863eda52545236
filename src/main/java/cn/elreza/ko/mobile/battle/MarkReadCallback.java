/*
 * Callback for the markMailStatus request that only logs each stage. Server success or failure
 * never changes MailManager state, because the mail is marked read locally before the request is
 * posted. A failed update is therefore not retried or reflected anywhere.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.net.KOResponseCallback;

/**
* 回调类
 */
final class MarkReadCallback implements KOResponseCallback {

    final MailManager mailManager;

    MarkReadCallback(MailManager mailManager){
        this.mailManager = mailManager;
    }

    @Override
    public final void afterResponseEnd() {
        MailManager.logger.d("MarkReadCallback - afterResponseEnd");
    }

    @Override
    public final void beforeRequestStart() {
        MailManager.logger.d("MarkReadCallback - beforeRequestStart");
    }

    @Override
    public final void onLoading(long l, long l2) {
        MailManager.logger.d("MarkReadCallback - onLoading");
    }

    @Override
    public final void onRequestCancelled() {
        MailManager.logger.d("MarkReadCallback - onRequestCancelled");
    }

    @Override
    public final void onRequestError(int errorCode, String errorMessage) {
        // The error code and message are logged only, with no listener notification.
        MailManager.logger.d("onRequestError:error code " + errorCode + "erro msg:" + errorMessage);
    }

    @Override
    public final void onResponseFailure(Object response) {
        MailManager.logger.d("MarkReadCallback - onResponseFailure");
    }

    @Override
    public final void onResponseSucceed(Object response) {
        MailManager.logger.d("MarkReadCallback - onResponseSucceed");
    }

}
