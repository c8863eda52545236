/*
 * Collects analytics events, forwards them to the DCAgent/DCEvent SDK and also queues them for a
 * batched JSON post to reportUrl. Every public entry point builds or receives a ReportEvent and
 * sends it through reportInternal, which fills defaults, derives the carrier name and the "info"
 * field, then appends the event to pendingEvents. When the queue reaches batchSize, flushEvents
 * posts the whole queue and records how many it sent in pendingCount. ReportCallback later removes
 * that many from the head on success, or just resets the count on failure. init must run first;
 * before it, events are only logged and never queued.
 */
package cn.elreza.ko.report;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.elreza.ko.game.DebugFlags;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.ServerConfigsManager;

import com.dataeye.bdplugin.DCAgent;
import com.dataeye.bdplugin.DCEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于数据上报.
 */
public class KoReporter {
  static final Logger LOG = Logger.getLogger(KoReporter.class);
  /**
   * 是否启用统计，默认为启用.
   */
  public static boolean enabled = true;
  /**
   * 是否已经初始化.
   */
  private static boolean initialized = false;
  /**
   * 是否设置了上报模式，默认为false.
   */
  private static boolean reportModeSet = false;
  /**
   * 上报地址.
   */
  public static String reportUrl = "http://openstat.example/wc4/eventStatReportM.do";
  /**
   * 是否启用自有上报，默认为启用.
   */
  public static boolean batchEnabled = true;
  /**
   * 上下文.
   */
  private static Context appContext = null;
  /**
   * 待处理事件列表.
   */
  static ArrayList<ReportEvent> pendingEvents = new ArrayList<ReportEvent>();
  /**
   * 批量发送阈值，默认为10个.
   */
  private static int batchSize = 10;
  /**
   * 待处理事件计数.
   */
  static int pendingCount = 0;
  /**
   * 上报回调.
   */
  static KOResponseCallback<Response<String>> uploadCallback = new ReportCallback();

  /**
   * Forwards the pause to DCAgent only after init. It then queues a page event whose id is the
   * activity's local class name and whose data is "pause", without passing it to DCEvent.onEvent.
   */
  public static final void onPause(final Activity activity) {
    if (activity != null) {
      if (enabled && initialized) {
        DCAgent.onPause(activity);
      }
      reportPageEvent(activity.getApplicationContext(), activity.getLocalClassName(), "pause", null);
    }
  }

  /**
   * Serializes each queued event with getReportParams into a JSON array, sent unencrypted as the
   * single form field "message". The queue is not cleared here; pendingCount records how many head
   * entries this post covers, so the callback can remove exactly those.
   */
  private static synchronized void flushEvents(final Context context) {
    // While a post is on its way (pendingCount is set), its events are not sent again.
    if (pendingEvents == null || pendingEvents.size() == 0 || pendingCount > 0) {
      return;
    }
    pendingCount = 0;
    Gson gson = new Gson();
    ArrayList<HashMap<String, String>> paramsList = new ArrayList<HashMap<String, String>>();
    // For example, 10 queued events give a 10-element array and a pendingCount of 10.
    for (ReportEvent event : pendingEvents) {
      paramsList.add(event.getReportParams());
      pendingCount++;
    }
    String message = gson.toJson(paramsList);
    final KORequest request = new KORequest(reportUrl, false);
    request.isParamRequireEncrypt = false;
    request.buildRequestParams2Json = false;
    request.put("message", message);
    KORequestWorker worker = new KORequestWorker();
    worker.isResponseEncrypted = false;
    worker.doPostRequest(context.getApplicationContext(), request, String.class, uploadCallback);
    worker.toString();
  }

  /**
   * 统一上报事件方法.
   *
   * @param context 用户上下文
   * @param event 事件配置
   */
  public static final void report(final Context context, ReportEvent event) {
    reportInternal(context, event, true);
  }

  /**
   * Normalizes the passed event in place, then forwards and/or queues it once init has run.
   */
  private static final <RESULT> void reportInternal(final Context context, final ReportEvent event, boolean autoUpload) {
    if (event == null) {
      return;
    }
    // "0".endsWith(id) holds only for "" or "0", so such an id stops here and the event is neither
    // forwarded nor queued.
    if (TextUtils.isEmpty(event.eventId) || "0".endsWith(event.eventId)) {
      event.setEventId("0");
      return;
    }
    event.putParam("eventID", event.eventId);
    // Missing data, game id and version fall back to the string "0", so these reserved keys always
    // carry a value.
    if (TextUtils.isEmpty(event.eventData)) {
      event.setEventData("0");
    }
    if (TextUtils.isEmpty(event.gameId)) {
      event.setGameId("0");
    }
    if (TextUtils.isEmpty(event.gameVersion)) {
      event.setGameVersion("0");
    }
    // The carrier is derived only when operation is empty. Page events pass null, so they always
    // take this path, which reads the subscriber id from TelephonyManager.
    if (TextUtils.isEmpty(event.operation)) {
      final TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
      /**
       * CMCC 运营商代号: 46000 、 46002(中国移动)
       * CU   运营商代号: 46001(中国联通)
       * CT   运营商代号: 46003 (中国电信)
       */
      final String operatorId = telephonyManager.getSubscriberId();
      if (TextUtils.isEmpty(operatorId)) {
        event.setOperation("0");
      } else {
        String operator;
        // Chinese locales get Chinese carrier names, others get English ones. Matching is by
        // prefix: with an English locale "46001…" gives "china unim", and an unlisted prefix gives
        // "unknow".
        boolean zh = context.getResources().getConfiguration().locale.getLanguage().endsWith("zh");
        if (zh) {
          if (operatorId.startsWith("46000") || operatorId.startsWith("46002")) {
            operator = "中国移动";
          } else if (operatorId.startsWith("46001")) {
            operator = "中国联通";
          } else if (operatorId.startsWith("46003")) {
            operator = "中国电信";
          } else {
            operator = "unknow";
          }
        } else {
          if (operatorId.startsWith("46000") || operatorId.startsWith("46002")) {
            operator = "china mobile";
          } else if (operatorId.startsWith("46001")) {
            operator = "china unim";
          } else if (operatorId.startsWith("46003")) {
            operator = "china tele";
          } else {
            operator = "unknow";
          }
        }

        event.setOperation(operator);
      }
    }
    // "info" is a JSON array holding at most one map, the event's non-reserved params. Custom
    // {level:"3"} becomes [{"level":"3"}]; with no custom params it is "0".
    final ArrayList customList = new ArrayList();
    HashMap<String, String> customParams = event.getCustomParams();
    if (customParams != null) {
      customList.add(customParams);
    }
    if (customList.size() == 0) {
      event.putParam("info", "0");
    } else {
      event.putParam("info", new Gson().toJson(customList));
    }

    // Without a configured user id and token, both keys are overwritten with "0".
    if (!ReportEvent.isUserIdTokenSet()) {
      LOG.d("KoReportEvent:" + event.eventId + " 没有设置userId 或 token,现在设为 0, 请调用KoReportEvent.configUserIdToken()设置");
      event.putParam("userID", "0");
      event.putParam("token", "0");
    }

    if (!initialized) {
      LOG.e("KoReporter 没有上报,因为没有调用KoReporter.init()配置上报AppKey和channel等信息. ");
    } else {
      if (enabled && autoUpload && initialized) {
        DCEvent.onEvent(event.eventId, event.params);
      }
      // A flush is tried on every add once the size is at or above batchSize. While a post is in
      // flight, later adds keep growing the queue, and the first add after the callback resets
      // pendingCount sends them all.
      if (batchEnabled) {
        pendingEvents.add(event);
        if (pendingEvents.size() >= batchSize) {

          // Failures in building or starting the post are logged so report never throws from here;
          // the event stays queued.
          try {
            flushEvents(context);
          } catch (Exception e) {
            LOG.e(e.toString());
          }
        }
      }
    }
  }

  /**
   * Stores the context later used by onEventBegin and onEventEnd, configures DCAgent with app key
   * and channel, and points reportUrl at the test or production stat server depending on debug
   * mode. initialized is set last.
   */
  public static void init(Context context, String appKey, String channelId) {
    KoReporter.appContext = context;
    enabled = true;
    if (!reportModeSet) {
      DCAgent.setReportMode(1);
    }
    DCAgent.initConfig(context, appKey, channelId);
    DCAgent.setDebugMode(DebugFlags.isDebugMode());
    if (DebugFlags.isDebugMode()) {
      reportUrl = ServerConfigsManager.getServerConfigs().testStatServer + "/wc4/eventStatReportM.do";
    } else {
      reportUrl = ServerConfigsManager.getServerConfigs().statServer + "/wc4/eventStatReportM.do";
    }
    initialized = true;
  }

  /**
   * Uses null game id, operation and version so reportInternal fills defaults and derives the
   * carrier. It merges extra params and routes with autoUpload false: queued, but not passed to
   * DCEvent.onEvent.
   */
  private static final void reportPageEvent(Context context, String pageName, String data,
                                            HashMap<String, String> customParams) {
    if (context == null) {
      return;
    }
    ReportEvent event = new ReportEvent();
    event.setGameId(null);
    event.setOperation(null);
    event.setEventData(data);
    event.setGameVersion(null);
    event.setEventId(pageName);
    if (customParams != null) {
      event.params.putAll(customParams);
    }
    reportInternal(context, event, false);
  }

  /**
   * Sends the throwable to DCAgent after init, then queues an event with id e.toString(). A null
   * throwable is not queued.
   */
  public static final void reportError(Context context, Throwable e) {
    if (context == null) {
      return;
    }

    if (enabled && initialized) {
      DCAgent.reportError("error:", e);
    }

    if (e != null) {
      HashMap<String, String> customParams = new HashMap<String, String>();
      // "message" is not a reserved key, so it travels inside the event's info JSON.
      customParams.put("message", e.getMessage());
      reportPageEvent(context, e.toString(), null, customParams);
    }
  }

  /**
   * Ends DCEvent timing after init, then queues an event with the same id and data "pause", using
   * the context saved by init.
   */
  public static final void onEventEnd(final String eventId) {

    if (TextUtils.isEmpty(eventId)) {
      return;
    }

    if (enabled && initialized) {
      DCEvent.onEventEnd(eventId);
    }

    if (appContext != null) {
      reportPageEvent(appContext, eventId, "pause", null);
    }
  }

  public static final void onResume(Activity activity) {
    if (activity != null) {
      if (enabled && initialized) {
        DCAgent.onResume(activity);
      }
      reportPageEvent(activity.getApplicationContext(), activity.getLocalClassName(), "resume", null);
    }
  }

  /**
   * Starts DCEvent timing, then reports with data "resume" and autoUpload true, so after init it
   * also reaches DCEvent.onEvent, unlike onEventEnd.
   */
  public static final void onEventBegin(String eventId) {

    if (TextUtils.isEmpty(eventId)) {
      return;
    }

    if (enabled && initialized) {
      DCEvent.onEventBegin(eventId);
    }

    if (appContext != null) {
      ReportEvent event = new ReportEvent();
      event.setGameId(null);
      event.setOperation(null);
      event.setEventData("resume");
      event.setGameVersion(null);
      event.setEventId(eventId);
      reportInternal(appContext, event, true);
    }
  }
}
