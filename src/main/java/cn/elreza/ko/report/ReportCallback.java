/*
 * Keeps KoReporter's shared queue state in step with the outcome of the batch post. Success drops
 * the posted events from the head of pendingEvents; error or failure keeps them for the next
 * flush. Error and failure always clear pendingCount, and success clears it when a result is
 * present, letting another flush start.
 */
package cn.elreza.ko.report;

import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;

/**
 * 上报回调.
 */
final class ReportCallback implements KOResponseCallback {
  @Override
  public final void beforeRequestStart() {
  }

  @Override
  public final void afterResponseEnd() {
  }

  @Override
  public final void onRequestCancelled() {
  }

  @Override
  public final void onLoading(long count, long current) {
  }

  @Override
  public final void onRequestError(int errCode, String errMsg) {
    KoReporter.LOG.d("onRequestError()" + "i:" + errCode + " s:" + errMsg);
    KoReporter.pendingCount = 0;
  }

  @Override
  public final void onResponseFailure(Object response) {
    final Response<String> result = (Response) response;
    if (result != null) {
      String returnText = result.data;
      KoReporter.LOG.d("onResponseFailure() : " + returnText);
    }
    KoReporter.pendingCount = 0;
  }

  @Override
  public final void onResponseSucceed(Object response) {
    final Response<String> result = (Response) response;
    if (result != null) {
      String returnText = result.data;
      KoReporter.LOG.i("onResponseSucceed() : " + returnText);
      // Removes pendingCount entries from the front, which are the ones the post covered. Events
      // queued meanwhile stay: with 10 sent and 3 added, 3 remain.
      for (int i = 0; i < KoReporter.pendingCount; i++) {
        if (KoReporter.pendingEvents.size() > 0) {
          KoReporter.pendingEvents.remove(0);
        } else {
          break;
        }
      }
      KoReporter.pendingCount = 0;
    }
  }
}
