/*
 * Stand-in for the vendor platform SDK's request worker (com.bridetra.platform.net.HttpRequester),
 * not in the tree. It posts the JSON parameters as "params" to the path on the platform server, whose
 * host is the app's api host (cn.elreza.ko.net.ServerConfigsManager), on a worker thread. The reply
 * is URL-encoded JSON {"status","code","message","data"}; status and code 0 mean success, and the
 * data is read as the model of the request code (12 message list, 11 gifts, else a plain model).
 * The callback runs on the main thread.
 */
package com.bridetra.platform.net;

import android.os.Handler;
import android.os.Looper;

import com.bridetra.platform.model.DataModel;
import com.bridetra.platform.ui.entity.GiftsData;
import com.bridetra.platform.ui.entity.MessageList;
import com.bridetra.platform.util.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

import cn.elreza.ko.net.ServerConfigsManager;

/**
 * Runs each request on its own new thread, with 15-second connect and read timeouts, and hands the
 * outcome back through the main-thread handler as onSuccess (last argument 0) or onError. A
 * timeout becomes status -1, code 504. Any other exception, including a reply without status or
 * code, is logged and becomes status -1, code 1001. A non-zero status or code passes through with
 * the reply's message, which is empty when the reply has none.
 */
public class HttpRequester {
    public static final int CODE_GIFTS = 11;
    public static final int CODE_MESSAGE_LIST = 12;
    private static final HttpRequester instance = new HttpRequester();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpRequester getInstance() {
        return instance;
    }

    public void request(final String path, final int requestCode, final String params, final RequestCallback callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    RequestCallback.ResponseData reply = post(path, params);
                    if (reply.status != 0 || reply.code != 0) {
                        error(callback, requestCode, reply.status, reply.code, reply.message);
                        return;
                    }
                    final DataModel model = parse(requestCode, reply.data);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(requestCode, model, 0);
                        }
                    });
                } catch (SocketTimeoutException e) {
                    error(callback, requestCode, -1, 504, String.valueOf(e.getMessage()));
                } catch (Exception e) {
                    Logger.getLogger("HttpRequester").error(path + " failed: " + e);
                    error(callback, requestCode, -1, 1001, String.valueOf(e.getMessage()));
                }
            }
        }.start();
    }

    private void error(final RequestCallback callback, final int requestCode, final int status, final int code,
            final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(requestCode, status, code, message);
            }
        });
    }

    private static DataModel parse(int requestCode, String data) {
        Gson gson = new Gson();
        if (requestCode == CODE_MESSAGE_LIST) {
            return gson.fromJson(data, MessageList.class);
        } else if (requestCode == CODE_GIFTS) {
            return gson.fromJson(data, GiftsData.class);
        }
        return new DataModel();
    }

    private static RequestCallback.ResponseData post(String path, String params) throws Exception {
        URL url = new URL(ServerConfigsManager.getServerConfigs().apiHost + path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("params=" + URLEncoder.encode(params, "UTF-8")).getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JsonObject json = JsonParser.parseString(URLDecoder.decode(body.toString("UTF-8"), "UTF-8")).getAsJsonObject();
        RequestCallback.ResponseData reply = new RequestCallback.ResponseData();
        reply.status = json.get("status").getAsInt();
        reply.code = json.get("code").getAsInt();
        reply.message = json.has("message") ? json.get("message").getAsString() : "";
        reply.data = json.has("data") ? json.get("data").toString() : "null";
        return reply;
    }
}
