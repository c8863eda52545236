/*
 * Records one logged event. create stamps the entry with an id, elapsed-realtime and wall-clock
 * times, and LoginManager's current token and user id. Entries sort by elapsed time through
 * compareTo, which TagUploadTask relies on before it turns each entry into JSON with toJson.
 */
package com.baidu.accountsdk.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.accountsdk.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 记录请求的日志
 *
 */
public class LogEntry implements Comparable {

    /**
     * Taken from SystemClock.elapsedRealtime, which is not shifted when the wall clock changes, so
     * the sort order stays correct if the device time is reset.
     */
    private long elapsedTime;
    private long wallTime;

    private int id;
    private String ueda;

    private String accessToken;
    private JSONObject extendJson;

    private LogEntry() {

    }

    public static LogEntry create(int id) {

        LogEntry log = new LogEntry();

        log.id = id;
        log.elapsedTime = SystemClock.elapsedRealtime();
        log.wallTime = System.currentTimeMillis();

        log.accessToken = LoginManager.getInstance().getToken();
        log.ueda = LoginManager.getInstance().getUserId();

        return log;
    }

    /**
     * Compares the values instead of subtracting them, so large gaps cannot overflow an int: 5
     * against 9 gives -1, and 9 against 9 gives 0.
     */
    public int compareElapsed(LogEntry that) {
        long t = elapsedTime;
        long target = that.elapsedTime;
        return t < target ? -1
                : t == target ? 0 : 1;

    }

    public LogEntry setExtendJson(JSONObject extendJson) {
        this.extendJson = extendJson;
        return this;
    }

    public JSONObject toJson(SimpleDateFormat sdf) {

        JSONObject json = new JSONObject();
        try {

            json.put("ID", String.valueOf(id));
            // TIME is derived from elapsedTime, converted to wall time by BaseSignature and then
            // formatted with the caller's SimpleDateFormat.
            json.put("TIME", sdf.format(new Date(BaseSignature.elapsedToWallTime(elapsedTime))));

            // The token and user id are added only when they are non-empty, so missing values are
            // left out instead of being written as empty strings.
            if (!TextUtils.isEmpty(accessToken)) {
                json.put("AccessToken", accessToken);
            }

            if (!TextUtils.isEmpty(ueda)) {
                json.put("Ueda", ueda);
            }

            if (extendJson != null) {
                String jsonStr = extendJson.toString();
                if (!TextUtils.isEmpty(jsonStr)) {
                    // The extend JSON is serialized, encoded as UTF-8 and then Base64-encoded by
                    // Base64Util, so it travels as a single string field.
                    json.put("ExtendJson", Base64Util.encode(jsonStr.getBytes("utf-8")));
                    LogUtils.print_i("BaiduPlatformSDK", "extendJson: "+jsonStr);
                }
            }



        } catch (Exception ignored) {
        }

        // An exception part-way through stops any further fields from being added, and the partly
        // filled object is still returned.
        return json;

    }

    @Override
    public int compareTo(Object that) {
        // The cast is unchecked, so comparing with anything other than a LogEntry throws
        // ClassCastException.
        return compareElapsed((LogEntry) that);
    }
}
