/*
 * Sends one action report as a GET request to the configured server: it builds the URL, fills
 * request fields from the app version, the cached account and the ActionReport, and hands the
 * request to a ResultRequestWorker with a ReportCallback that handles failures.
 */
package cn.elreza.ko.tv.report;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.bnet.request.ResultRequestWorker;
import cn.elreza.ko.entry.ActionReport;
import cn.elreza.ko.entry.EmptyEntry;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 任务日志上报工具类
 */
public class TaskLogReporter {
    static final Logger logger = Logger.getLogger(TaskLogReporter.class);

    @SuppressLint("SimpleDateFormat")
    public static final void reportTaskLog(Context context, ActionReport action) {
        // The server base is read from ServerConfigsManager at call time, so a config change
        // applies to the next report.
        String taskServer = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/reportTaskLog.do";
        PlainOpenServerRequest request = new PlainOpenServerRequest(taskServer, (byte) 0);
        request.put("version", AppUtils.getVersionCode(context));
        request.put("level", "111");
        request.put("module_id", "1");
        request.put("actionid", action.actionId);
        // The user id is taken from the last cached account on every call.
        request.put("userid", String.valueOf(UserInfoCache.loadLastAccount().getLoginUserId()));
        request.put("gameid", action.gameId);
        request.put("otherid", action.otherId);
        request.put("otherid2", action.otherId2);
        request.put("oterh_string", action.otherString);
        // Millisecond timestamp of 17 digits; two reports in the same millisecond get the same
        // value.
        request.put("onlyid", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(System.currentTimeMillis())));
        new ResultRequestWorker<EmptyEntry>().doGetRequest(context, request, EmptyEntry.class, new ReportCallback(context));
    }

}
