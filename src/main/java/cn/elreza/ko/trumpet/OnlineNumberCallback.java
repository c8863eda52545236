/*
 * Relays the online-count response from OnlineNumberLoader's request to a DataListener held
 * weakly, so a pending request does not keep the listener reachable. Errors and failures first run
 * the SimpleRequestCallback handling, then report to the listener with OnlineNumberLoader.class as
 * the source. Success passes the GameCount array on. If the listener has been collected, outcomes
 * are only logged.
 */
package cn.elreza.ko.trumpet;

import cn.elreza.ko.entry.GameCount;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.datasource.DataListener;

import java.lang.ref.WeakReference;
import java.util.Arrays;

final class OnlineNumberCallback extends SimpleRequestCallback {
  final OnlineNumberLoader loader;
  private WeakReference<DataListener> listenerRef = null;

  public OnlineNumberCallback(OnlineNumberLoader loader, DataListener listener) {
    super();
    this.loader = loader;
    listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void onRequestError(int errCode, String errMsg) {
    super.onRequestError(errCode, errMsg);
    OnlineNumberLoader.LOG.e("onRequestError");
    DataListener listener = listenerRef.get();
    if (listener != null) {
      listener.onError(OnlineNumberLoader.class, "onRequestError : " + errMsg);
    }
  }

  @Override
  public final void onResponseFailure(Response result) {
    super.onResponseFailure(result);
    OnlineNumberLoader.LOG.d("onResponseFailure");
    DataListener listener = listenerRef.get();
    if (listener != null) {
      listener.onError(OnlineNumberLoader.class, "onResponseFailure");
    }
  }

  /**
   * The untyped overload casts and delegates, so both failure entry points share one path.
   */
  @Override
  public final void onResponseFailure(Object response) {
    this.onResponseFailure((Response) response);
  }

  @Override
  public final void onResponseSucceed(Object response) {
    // A non-null result with null data delivers nothing and reports no error. A null result gives
    // the listener an onError.
    final Response<GameCount[]> result = (Response) response;
    DataListener listener = listenerRef.get();
    if (result != null && listener != null) {
      final GameCount[] callbackList = result.data;
      if (callbackList != null) {
        OnlineNumberLoader.LOG.d("OnLinePeopleNumCallBack Succeed= " + Arrays.toString(callbackList));
        listener.onData(OnlineNumberLoader.class, callbackList);
      }
    } else {
      if (result == null) {
        if (listener != null) {
          listener.onError(OnlineNumberLoader.class, "onResponseSucceed but pResult = null | callbackList = null");
        }
        OnlineNumberLoader.LOG.d("onResponseSucceed pResult == null");
      }
      if (listener == null) {
        OnlineNumberLoader.LOG.e("onResponseSucceed pRmCallbackListesult == null");
      }
    }
  }
}
