/*
 * Data source that posts an unencrypted request for the trumpet message list and hands the
 * HomeBroadcast array to a DataListener through TrumpetListCallback. The context is weakly held,
 * so a collected context makes load a no-op.
 */
package cn.elreza.ko.trumpet;

import android.content.Context;

import cn.elreza.ko.entry.HomeBroadcast;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.tv.datasource.DataListener;
import cn.elreza.ko.tv.datasource.DataSource;
import cn.elreza.ko.util.AppUtils;

import java.lang.ref.WeakReference;

/**
 * 喇叭消息列表loader.
 */
public class TrumpetListLoader extends DataSource {

  static final Logger LOG = Logger.getLogger(TrumpetListLoader.class);
  /**
   * 弱引用的上下文.
   */
  private WeakReference<Context> contextRef = null;
  private int state;

  public TrumpetListLoader(Context context) {
    contextRef = new WeakReference<>(context);
    state = 0;
  }

  @Override
  public final int getCount() {
    // A fixed value, independent of the loaded list.
    return 300000;
  }

  @Override
  public final void load(DataListener listener) {
    Context context = contextRef.get();
    if (context != null) {
      KORequestWorker worker;
      worker = new KORequestWorker<Response<HomeBroadcast[]>>(2);
      worker.isResponseEncrypted = false;
      // The URL is built from the sns server in the current server configs. gameID 0, pid, channel
      // and version form the post body, and the response is parsed as HomeBroadcast[].
      String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/getTrumpetList.do";
      KORequest request = new KORequest(url, false);
      request.isParamRequireEncrypt = false;
      request.put("gameID", 0);
      request.put("pid", 13);
      request.put("channel", AppUtils.getKOChannel(context));
      request.put("version", AppUtils.getVersionCode(context));
      @SuppressWarnings("unchecked") final TrumpetListCallback callback = new TrumpetListCallback(this, listener);
      worker.doPostRequest(context, request, HomeBroadcast[].class, callback);
    }
  }
}
