/*
 * Holds one analytics event as a flat string map plus a few typed fields. User id, token and
 * built-in params are static and shared by all instances. The constructor seeds the map with
 * device, app and network fields once setBuiltinParams has been called, and the setters keep each
 * typed field and its map key in step. KoReporter splits the map: getReportParams keeps the fixed
 * reserved keys plus "info", while getCustomParams keeps everything else, which KoReporter
 * serializes into "info".
 */
package cn.elreza.ko.report;

import android.os.Build;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报数据变量.
 */
public class ReportEvent {

  private static final Logger LOG = Logger.getLogger(ReportEvent.class);
  /**
   * 内建参数.
   */
  private static BuiltinParams builtinParams;
  /**
   * Read in each constructor, so a change only affects events created afterwards.
   */
  public static String userId = "0";
  public static String token = "0";
  /**
   * When false, KoReporter forces userID and token to "0".
   */
  public static boolean hasUserIdToken = false;
  public boolean immediate = false;
  /**
   * 上报参数.
   */
  public Map<String, String> params = new HashMap<String, String>();
  public String eventId;
  String operation;
  String gameId;
  String gameVersion;
  String eventData;

  /**
   * Without built-in params the map starts empty and only the setters fill it.
   */
  public ReportEvent() {
    if (builtinParams == null) {
      LOG.e("initBuiltinParams() mBuiltinParams == null, 忘记了调用 KoReportEvent.configBuiltParams() 来初始化内建参数了?");
    } else {
      putParam("userID", userId);
      putParam("token", token);
      putParam("versionPlat", String.valueOf(builtinParams.versionPlat));
      putParam("channel", String.valueOf(builtinParams.channel));
      putParam("innerID", String.valueOf(builtinParams.innerId));
      putParam("versionSDK", android.os.Build.VERSION.SDK_INT + "__" + android.os.Build.VERSION.RELEASE);
      putParam("netStat", NetWorkManager.getInstance().getNetworkName());
      // Unix seconds as text; 12345678 ms becomes "12345".
      putParam("eventTime", "" + System.currentTimeMillis() / 1000);
      putParam("os", String.valueOf(builtinParams.os));
      putParam("engine", String.valueOf(builtinParams.engine));
      // productname and devicename are not reserved keys, so they reach the server inside "info".
      putParam("productname", String.valueOf(builtinParams.productName));
      putParam("devicename", String.valueOf(builtinParams.deviceName));
    }
  }

  public static void setBuiltinParams(BuiltinParams params) {
    builtinParams = params;
  }

  public static boolean isUserIdTokenSet() {
    return hasUserIdToken;
  }

  /**
   * Keeps the field and the "eventID" key in step; a null id stores a null value.
   */
  public final void setEventId(String eventId) {
    this.eventId = eventId;
    putParam("eventID", eventId);
  }

  public final void putParam(String key, String value) {
    this.params.put(key, value);
  }

  /**
   * 获取自定参数.
   *
   * @return 自定参数.
   */
  public final HashMap<String, String> getCustomParams() {
    // Keeps params whose non-empty keys match none of the reserved names, compared
    // case-insensitively. For example, {eventID:"a", level:"2"} gives {level:"2"}. Returns null
    // for an empty map and also when nothing is left.
    Map<String, String> tempParams = this.params;
    HashMap<String, String> buildInParams = new HashMap<String, String>();
    if (tempParams == null) {
      return null;
    }
    if (tempParams.isEmpty()) {
      return null;
    }

    for (String key : tempParams.keySet()) {
      if (TextUtils.isEmpty(key)) {
        continue;
      }
      if ("userID".equalsIgnoreCase(key)) {
        continue;
      }
      if ("eventID".equalsIgnoreCase(key)) {
        continue;
      }
      if ("versionGame".equalsIgnoreCase(key)) {
        continue;
      }
      if ("eventData".equalsIgnoreCase(key)) {
        continue;
      }
      if ("token".equalsIgnoreCase(key)) {
        continue;
      }
      if ("versionPlat".equalsIgnoreCase(key)) {
        continue;
      }
      if ("channel".equalsIgnoreCase(key)) {
        continue;
      }
      if ("operation".equalsIgnoreCase(key)) {
        continue;
      }
      if ("gameID".equalsIgnoreCase(key)) {
        continue;
      }
      if ("innerID".equalsIgnoreCase(key)) {
        continue;
      }
      if ("userID".equalsIgnoreCase(key)) {
        continue;
      }
      if ("versionSDK".equalsIgnoreCase(key)) {
        continue;
      }
      if ("netStat".equalsIgnoreCase(key)) {
        continue;
      }
      if ("eventTime".equalsIgnoreCase(key)) {
        continue;
      }
      if ("os".equalsIgnoreCase(key)) {
        continue;
      }
      if ("engine".equalsIgnoreCase(key)) {
        continue;
      }
      buildInParams.put(key, tempParams.get(key));
    }

    if (buildInParams.isEmpty()) {
      buildInParams = null;
    }

    return buildInParams;
  }

  public final void setEventData(String eventData) {
    this.eventData = eventData;
    putParam("eventData", eventData);
  }

  public final HashMap<String, String> getReportParams() {
    // Inverse of getCustomParams: keeps only the reserved keys.
    Map<String, String> tempParams = this.params;
    HashMap<String, String> buildInParams = new HashMap<String, String>();
    if (tempParams == null) {
      return null;
    }
    if (tempParams.isEmpty()) {
      return null;
    }

    for (String key : tempParams.keySet()) {
      if (TextUtils.isEmpty(key)) {
        continue;
      }
      if ("userID".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("eventID".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("versionGame".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("eventData".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("token".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("versionPlat".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("channel".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("operation".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("gameID".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("innerID".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("userID".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("versionSDK".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("netStat".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("eventTime".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("os".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
        continue;
      }
      if ("engine".equalsIgnoreCase(key)) {
        buildInParams.put(key, tempParams.get(key));
      }
    }

    // Always added, with a null value if "info" was never set. The map is therefore never empty
    // past here, and null is returned only when params itself is empty.
    buildInParams.put("info", this.params.get("info"));

    if (buildInParams.isEmpty()) {
      buildInParams = null;
    }

    return buildInParams;

  }

  public final void setGameId(String gameId) {
    this.gameId = gameId;
    putParam("gameID", gameId);
  }

  public final void setGameVersion(String gameVersion) {
    this.gameVersion = gameVersion;
    putParam("versionGame", gameVersion);
  }

  /**
   * gameName is not reserved, so it travels inside "info".
   */
  public final void setGameName(String gameName) {
    putParam("gameName", gameName);
  }

  public final void setOperation(String operation) {
    this.operation = operation;
    putParam("operation", operation);
  }

}
