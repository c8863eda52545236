/*
 * Relays the trumpet list response from TrumpetListLoader's request to a DataListener held weakly.
 * Errors and failures run the SimpleRequestCallback handling, then call onError with
 * TrumpetListLoader.class as the source. Success hands over the HomeBroadcast array.
 */
package cn.elreza.ko.trumpet;

import cn.elreza.ko.entry.HomeBroadcast;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.datasource.DataListener;

import java.lang.ref.WeakReference;

/**
 * 喇叭数据回调.
 */
final class TrumpetListCallback extends SimpleRequestCallback {
  final TrumpetListLoader loader;
  private WeakReference<DataListener> listenerRef = null;

  public TrumpetListCallback(TrumpetListLoader loader, DataListener listener) {
    super();
    this.loader = loader;
    listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void onRequestError(int errCode, String errMsg) {
    super.onRequestError(errCode, errMsg);
    TrumpetListLoader.LOG.d("onRequestError");
    DataListener listener = listenerRef.get();
    if (listener != null) {
      listener.onError(TrumpetListLoader.class, "onRequestError : " + errMsg);
    }
  }

  @Override
  public final void onResponseFailure(Response result) {
    super.onResponseFailure(result);
    TrumpetListLoader.LOG.d("onResponseFailure");
    DataListener listener = listenerRef.get();
    if (listener != null) {
      listener.onError(TrumpetListLoader.class, "onResponseFailure");
    }
  }

  @Override
  public final void onResponseFailure(Object response) {
    // Casts and delegates so both failure overloads share one path.
    this.onResponseFailure((Response) response);
  }

  @Override
  public final void onResponseSucceed(Object response) {
    final Response<HomeBroadcast[]> result = (Response) response;
    DataListener listener = listenerRef.get();
    // Success passes data on even when it is null. A null result or a collected listener is only
    // logged, and no onError is sent.
    if (result != null && listener != null) {
      HomeBroadcast[] data = result.data;
      listener.onData(TrumpetListLoader.class, data);
    } else {
      if (result == null) {
        TrumpetListLoader.LOG.d(" result = null.");
      }
      if (listener == null) {
        TrumpetListLoader.LOG.d(" data listener = null.");
      }
    }
  }
}
