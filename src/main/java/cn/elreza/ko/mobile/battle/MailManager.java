/*
 * Singleton that loads the user's mail list from the server, keeps it and a read-status map, and
 * marks mails read both locally and on the server. startRefresh clears the state, loads at once
 * and schedules MailRefreshTask to reload every refreshInterval on the handler. loadMailList
 * stores the listener that MailListCallback later fills from the response. handleMailClick and
 * markMailRead set a mail's isRead to 1 in mailList and post the status to the server, then return
 * the next unread mail via findUnread. Because mailList, readStatusMap and listener are shared
 * fields, a newer load replaces what an older one set.
 */
package cn.elreza.ko.mobile.battle;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.bnet.request.ResultRequestWorker;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.KoMobileApplication;
import cn.elreza.ko.mobile.activity.GameDetailActivityBak;
import cn.elreza.ko.mobile.activity.MallActivity;
import cn.elreza.ko.mobile.activity.WebViewActivity;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.util.AppBasicUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

import com.google.gson.Gson;
import com.calvilio.user.sdk.core.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞技信箱管理器
 */
public class MailManager {

    /**
     * Shared logger, also used by MailListCallback, MailRefreshTask and MarkReadCallback.
     */
    static final Logger logger = Logger.getLogger(MailManager.class);

    // lock object for synchronized
    private static final Object lock = new Object();

    private static MailManager instance = null;
    /**
     * Handler() binds to the looper of the thread that constructs the manager, so refresh tasks
     * run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Set by each successful-path loadMailList call and read by MailListCallback when a response
     * arrives.
     */
    public MailListener listener;

    public Runnable refreshTask;

    public List<Message> mailList = new ArrayList<Message>();
    public Map<Integer, Integer> readStatusMap = new HashMap<Integer, Integer>();
    /**
     * 3 * 60 * 1000 = 180000 ms, so the list reloads every three minutes.
     */
    int refreshInterval = 3 * 60 * 1000;

    /**
     * 获取竞技信箱实例
     *
     * @return 竞技实例
     */
    public static MailManager getInstance() {
        // Creation is synchronized on lock so concurrent first calls build only one instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new MailManager();
            }
        }
        return instance;
    }

    /**
     * reset instance
     */
    public static void resetInstance() {
        // The next getInstance call builds a fresh manager with empty state.
        instance = null;
    }

    /**
     * 处理信件点击，返回下一条未读信息
     */
    public final Message handleMailClick(Context context, Message mail) {

        Message nextUnreadMail = null;

        // A null mail or null isRead returns null without marking or navigating.
        if (mail == null || mail.isRead == null)
            return nextUnreadMail;

        if (mail.isRead.getValue() != 1) { //未读信息，或为读取
            // The server update happens only if this id is found in mailList and the device is
            // online and logged in. The local marking below runs regardless.
            markRead(mail.msgId, context);
            if (readStatusMap != null && !readStatusMap.containsKey(mail.msgId.getValue())) {
                readStatusMap.put(mail.msgId.getValue(), 1);
            }
            // Updating isRead in mailList is what makes findUnread skip this mail afterwards.
            markItemRead(mail.msgId.getValue());
        }

        if (mail != null && mail.isRead != null) {
            //根据信件的类型不同跳转不同页面
            switch (mail.cmdType.getValue()) {
                // cmdType 2 opens cmdContent as a web page. Type 3 opens the detail page of the game
                // whose id is cmdContent. Type 4 opens the mall for "Action_Mall". Other types open nothing.
                case 2:
                    //find webView url
                    if (mail.cmdContent != null && mail.cmdContent.length() > 0) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        String url = mail.cmdContent;
                        if (TextUtils.isEmpty(url)) {
                            url = "";
                        }
                        if (url.startsWith("www")) {
                            url = "http://" + url;
                        }
                        intent.putExtra("webUrl", url);
                        // The new-task flag lets the activity start from a non-activity context
                        // such as the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.ko_get_url_failed));
                    }
                    break;
                case 3:
                    //launch emu game detail
                    try {
                        // Parsing first means a non-numeric or null cmdContent throws before the
                        // detail page starts and shows a toast instead.
                        Integer.parseInt(mail.cmdContent);
                        GameDetailActivityBak.start(context, Integer.parseInt(mail.cmdContent));
                    } catch (NumberFormatException ex) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.ko_emu_game_info_is_unavailable));
                    }
                    break;
                case 4:
                    if ("Action_Mall".equals(mail.cmdContent)) {
                        Intent intent2Mall = new Intent(context, MallActivity.class);
                        intent2Mall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2Mall);
                    }
                    break;
            }

            // Returned so the caller can move on to the next unread mail; null when none remains.
            nextUnreadMail = findUnread();
        }
        return nextUnreadMail;

    }

    public final void startRefresh(Context context, MailListener callback) {
        // Removing the old task keeps a single refresh loop running when startRefresh is called
        // again.
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        if (readStatusMap != null) {
            readStatusMap.clear();
        }
        if (mailList != null) {
            mailList.clear();
        }
        if (handler == null) {
            handler = new Handler();
        }
        refreshTask = new MailRefreshTask(this, context, callback);
        // The first scheduled reload comes after refreshInterval; the call below loads
        // immediately.
        handler.postDelayed(refreshTask, refreshInterval);
        if (mailList == null) {
            mailList = new ArrayList<Message>();
        }
        if (readStatusMap == null) {
            readStatusMap = new HashMap<Integer, Integer>();
        }
        loadMailList(context, callback);
    }

    private void markItemRead(int mailID) {
        // Every entry with this id is marked, including duplicates.
        for (int i = 0; i < mailList.size(); i++) {
            if (mailList.get(i).msgId.getValue() == mailID) {
                mailList.get(i).isRead = new KOInteger(1);
            }
        }
    }

    private void markRead(KOInteger msgID, Context context) {
        Gson gson = new Gson();
        Message mail = null;
        for (int i = 0; i < mailList.size(); i++) {
            Message m = mailList.get(i);
            // The mail must already be in mailList; otherwise no request is sent.
            if (m.msgId.equals(msgID)) {
                mail = m;
                break;
            }
        }
        if (mail == null) {
            return;
        }
        // Offline or logged out, the server update is skipped silently; nothing retries it later.
        if (!NetWorkManager.getInstance().hasNetwork() || !UserManager.getInstance().isLogin()) {
            return;
        }
        KOInteger mailID = msgID;
        // One status entry with read set to 1 and deleted set to 0, serialized as the msgList
        // array.
        MailStatus[] mailStatuses = new MailStatus[1];
        mailStatuses[0] = new MailStatus(mailID.getValue());
        MarkMailRequest params = new MarkMailRequest(
                String.valueOf(UserManager.getInstance().getLoginUserId()),
                UserManager.getInstance().getLoginUserToken(),
                mailStatuses
        );
        // The whole body is JSON sent as a single data parameter, with encryption off for both the
        // request and the response.
        String postInfoStr = gson.toJson(params);
        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/markMailStatus.do";
        KORequest request = new KORequest(url, false);
        request.isParamRequireEncrypt = false;
        request.buildRequestParams2Json = false;
        request.put("data", postInfoStr);
        KORequestWorker<String> requestWorker = new KORequestWorker<String>();
        requestWorker.isResponseEncrypted = false;
        requestWorker.doPostRequest(context, request, String.class, new MarkReadCallback(this));
    }

    public final void loadMailList(Context context, MailListener callback) {
        // Returns without any callback when context is null or there is no network; only the
        // not-logged-in case reports onError.
        if (context == null)
            return;
        // also keep application context.
        final Context appContext = context.getApplicationContext();

        if (!NetWorkManager.getInstance().hasNetwork())
            return;
        if (!UserManager.getInstance().isLogin()) {
            if (callback != null) {
                callback.onError("user not login");
            }
            return;
        }

        // Replacing the listener here means a response always goes to the most recent caller's
        // listener.
        listener = callback;

        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/getMailList.do";
        PlainOpenServerRequest request = new PlainOpenServerRequest(url, (byte) 0);
        request.isParamRequireEncrypt = false;
        request.put("pid", KoMobileApplication.getInstance().getPid());
        request.put("version", AppBasicUtils.getVersionCode(appContext));// request param: version
        request.put("versionName", AppBasicUtils.getVersionName(appContext));// request param: versionName
        request.put("deviceID", DeviceUtils.getDeviceId(appContext));// request param: deviceId
        request.put("userID", UserInfoCache.loadLastAccount().getLoginUserId()); // request param: userID

        ResultRequestWorker<Message[]> requestWorker = new ResultRequestWorker<Message[]>();
        requestWorker.isResponseEncrypted = false;

        // An empty Message array supplies the Message[] class token for response parsing.
        requestWorker.doPostRequest(appContext, request, (Class<Message[]>) (new Message[0]).getClass(), new MailListCallback(this, appContext));

    }

    public final void sortMails(List<Message> mails) {
        // Collections.sort is stable, so after the three passes mails are ordered unread first,
        // ties by earliest start date, then by higher msgType.
        Collections.sort(mails, new StatusComparator(this));
        Collections.sort(mails, new DateComparator(this));
        Collections.sort(mails, new UnreadFirstComparator(this));
    }

    public final Message markMailRead(Context context, Message mail) {
        Message nextUnreadMail = null;

        if (mail == null || mail.isRead == null)
            return nextUnreadMail;

        if (mail.isRead.getValue() != 1) { //未读信息，或为读取
            markRead(mail.msgId, context);
            if (readStatusMap != null && !readStatusMap.containsKey(mail.msgId.getValue())) {
                readStatusMap.put(mail.msgId.getValue(), 1);
            }
            markItemRead(mail.msgId.getValue());
        }

        nextUnreadMail = findUnread();

        return nextUnreadMail;
    }

    public final Message findUnread() {
        Message unreadMail = null;
        // Scans from the end, so it returns the last-positioned mail with msgType 1 and isRead 0,
        // or null.
        for (int i = mailList.size() - 1; i >= 0; i--) {
            Message mail = mailList.get(i);
            if (mail != null && (mail.msgType.getValue() == 1 && mail.isRead.getValue() == 0)) {
                unreadMail = mail;
                break;
            }
        }
        return unreadMail;
    }

    public final boolean hasUnread() {
        if (mailList == null) {
            return false;
        }
        // Unlike findUnread, any msgType counts here; a null mailList means no unread mail.
        for (int i = mailList.size() - 1; i >= 0; i--) {
            Message mail = mailList.get(i);
            if (mail != null && mail.isRead.getValue() == 0) {
                return true;
            }
        }
        return false;
    }

}
