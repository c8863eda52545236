/*
 * Stand-in for the vendor platform SDK's parameter and error builder
 * (com.bridetra.platform.manager.ErrorCodeManager), not in the tree. It writes the JSON parameters
 * of platform requests and of the helper app's actions, and the JSON error result handed to the
 * game.
 */
package com.bridetra.platform.manager;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorCodeManager {
    private static final ErrorCodeManager instance = new ErrorCodeManager();

    public static ErrorCodeManager getInstance() {
        return instance;
    }

    private static String json(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1] == null ? JSONObject.NULL : pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o.toString();
    }

    /** The helper app's "open gifts" action for a game. */
    public String buildParams(String gameId, String appName, String appKey) {
        return json("gameId", gameId, "appName", appName, "appKey", appKey);
    }

    public String buildActivityParams(String url) {
        return json("url", url);
    }

    public String buildGiftParams(String url) {
        return json("url", url);
    }

    public String buildRequestParams(int type, String url, String extra, String title, int flag) {
        return json("type", type, "url", url, "extra", extra, "title", title, "flag", flag);
    }

    public String buildReadParams(String messageId, String extra) {
        return json("msgId", messageId, "extra", extra);
    }

    public String buildMessageListParams(String pageCursor, String pageSize, String type, String extra) {
        return json("pageCursor", pageCursor, "pageSize", pageSize, "type", type, "extra", extra);
    }

    public String buildWelfareParams(String messageId, String extra, int type, String url) {
        return json("msgId", messageId, "extra", extra, "type", type, "url", url);
    }

    public String getErrorResult(int code, String message, String data, String extra) {
        return json("code", code, "message", message, "data", data, "extra", extra);
    }
}
