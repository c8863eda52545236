/*
 * Data source that asks the sns server for online player counts and hands the result to a
 * DataListener through OnlineNumberCallback. The context is held weakly; once it has been
 * collected, load does nothing and the listener is never called.
 */
package cn.elreza.ko.trumpet;

import android.content.Context;

import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.bnet.request.ResultRequestWorker;
import cn.elreza.ko.entry.GameCount;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.tv.datasource.DataListener;
import cn.elreza.ko.tv.datasource.DataSource;
import cn.elreza.ko.util.AppUtils;

import java.lang.ref.WeakReference;

/**
 * 在线人数.
 */
public class OnlineNumberLoader extends DataSource {
  static final Logger LOG = Logger.getLogger(OnlineNumberLoader.class);
  /**
   * 弱引用的上下文.
   */
  private WeakReference<Context> contextRef = null;

  public OnlineNumberLoader(Context context) {
    contextRef = new WeakReference<>(context);
  }

  @Override
  public final int getCount() {
    // A fixed value, independent of any loaded data.
    return 200000;
  }

  @Override
  public final void load(DataListener listener) {
    Context context = contextRef.get();
    if (context != null) {
      // The request carries the app channel and version read from the context, plus an empty JSON
      // array for gameIDs. Neither the parameters nor the response are encrypted, and the body is
      // parsed as GameCount[].
      String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/arena/mp/onlineNumber.do";
      PlainOpenServerRequest request = new PlainOpenServerRequest(url, (byte) 0);
      request.isParamRequireEncrypt = false;
      request.put("pid", 13);
      request.put("channel", AppUtils.getKOChannel(context));
      request.put("version", AppUtils.getVersionCode(context));
      request.put("versionName", AppUtils.getVersionName(context));
      request.put("gameIDs", "[]");
      LOG.d("url = " + request.getFullUrl());
      ResultRequestWorker worker = new ResultRequestWorker();
      worker.isResponseEncrypted = false;
      @SuppressWarnings("unchecked")
      final OnlineNumberCallback callback = new OnlineNumberCallback(this, listener);
      worker.doPostRequest(context, request, GameCount[].class, callback);
    }
  }
}
