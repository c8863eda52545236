/*
 * An ApiRequest that uploads a batch of LogEntry records to AccountConfig.TAG_URL. create sets
 * action 40 and encrypt type 0. buildRequestJson sorts the entries by elapsed time and writes them
 * as TAGLIST together with a version and an optional Seda. parseResult reads the reply.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采集统计请求
 *
 */
public class TagUploadTask extends ApiRequest<Void> {

    private List<LogEntry> entries;

    private TagUploadTask(Context context) {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static TagUploadTask create(Context context, int environment, List<LogEntry> entries) {

        TagUploadTask task = new TagUploadTask(context);
        task.setAction((short) 40);
        task.setEncryptType(0);
        task.entries = entries;

        return task;
    }

    @Override
    protected JSONObject buildRequestJson(AccountManager manager) throws JSONException {


        // Sorts the caller's list in place, so the list passed to create is reordered; every
        // element must be a LogEntry because compareTo casts.
        Collections.sort(entries);

        final JSONObject json = new JSONObject();

        json.put("VER", "1.0.0");

        JSONArray logs = new JSONArray();

        // One formatter serves the whole batch. Locale.US keeps the digits ASCII on any device
        // locale, and the device's default time zone applies.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        for (LogEntry entry : entries) {
            JSONObject log = entry.toJson(sdf);
            logs.put(log);
        }

        json.put("TAGLIST", logs);

        // Seda is sent only when it is set; parseResult clears it when the reply's errno is 40100.
        if (!TextUtils.isEmpty(AccountConfig.seda)) {
            json.put("Seda", AccountConfig.seda);
        }

        return json;
    }

    @Override
    protected boolean parseResult(AccountManager manager, final int errno, ResultPair<String, Void> result, JSONObject json) {
        super.parseResult(manager, errno, result, json);

        // Returns true for every errno. An errno of 0 sets the result to "ok"; 40100 clears the
        // stored seda and calls updateLoginInfo with null; any other code only goes through the
        // base parsing.
        if (errno == 0) {
            result.first = "ok";
        } else if (errno == 40100) {
            AccountConfig.seda = null;
            LoginManager.getInstance().updateLoginInfo((String) null);
        }

        return true;
    }


}
