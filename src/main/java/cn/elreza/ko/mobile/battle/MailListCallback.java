/*
 * Handles the getMailList response for MailManager. On success it replaces the manager's mailList
 * contents with the returned messages, records the ids of read ones in readStatusMap, then tells
 * the manager's current listener. It sends onListLoaded followed by onItemReady with the next
 * unread mail. On failure it sends onError with a localized text. It reads the listener from the
 * manager at response time, not at request time, and keeps the application context only weakly,
 * using it only to build error strings.
 */
package cn.elreza.ko.mobile.battle;

import android.content.Context;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the mail list response
 */
final class MailListCallback extends SimpleRequestCallback {

    /**
     * Weak reference to the application context; if it has been cleared, the error paths that need
     * a string skip onError.
     */
    private WeakReference<Context> contextRef = null;

    final MailManager mailManager;

    public MailListCallback(MailManager mailManager, Context context) {
        this.mailManager = mailManager;
        this.contextRef = new WeakReference<Context>(context.getApplicationContext());
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
    }


    @Override
    public final void onRequestError(int errorCode, String errorMessage) {
        // Errors are reported to the manager's listener before the superclass handling runs.
        if(mailManager.listener != null){
            mailManager.listener.onError(errorMessage);
        }
        super.onRequestError(errorCode, errorMessage);
    }

    @Override
    public final void onResponseFailure(Response response) {
        Context context = this.contextRef.get();
        if(context != null && mailManager.listener != null) {
            // The response code is formatted into the localized failure message as a string.
            mailManager.listener.onError(context.getResources().getString(R.string.ko_network_req_failed, new Object[]{"" + response.code}));
        }

        super.onResponseFailure(response);
    }

    /**
     * Untyped overload that casts and forwards to the Response version.
     */
    public final void onResponseFailure(Object response) {
        this.onResponseFailure((Response)response);
    }

    public final void onResponseSucceed(Object response) {
        Response _response = (Response)response;
        Context context = this.contextRef.get();
        if(_response != null && _response.data != null) {
            Message[] msgList = (Message[])_response.data;
            if(msgList != null && msgList.length > 0) {
                // The list is cleared in place rather than replaced, so any caller holding
                // mailList sees the new contents.
                if(mailManager.mailList == null) {
                    mailManager.mailList = new ArrayList();
                } else {
                    mailManager.mailList.clear();
                }

                Message[] mails = msgList;
                int count = msgList.length;

                for(int i = 0; i < count; ++i) {
                    Message msg = mails[i];
                    // A null entry ends processing at once without notifying the listener; entries
                    // before it stay in mailList.
                    if(msg == null)
                        return;

                    mailManager.mailList.add(msg);
                    // Only entries with isRead equal to 1 are recorded. Unread ones are not
                    // removed from the map, so earlier entries persist until startRefresh clears
                    // it.
                    if(mailManager.readStatusMap != null && msg.isRead != null && msg.isRead.getValue() == 1) {
                        mailManager.readStatusMap.put(Integer.valueOf(msg.msgId.getValue()), Integer.valueOf(1));
                    }
                }
                if(mailManager.mailList != null && mailManager.mailList.size() > 0) {
                    if(mailManager.listener != null) {
                        mailManager.listener.onListLoaded(mailManager.mailList);
                        // findUnread runs over the freshly filled list and may return null if no
                        // unread type-1 mail exists.
                        mailManager.listener.onItemReady(mailManager.findUnread());
                    }
                } else if(context != null && mailManager.listener != null) {
                    mailManager.listener.onError(context.getResources().getString(R.string.ko_network_req_failed, new Object[]{"" + _response.code}));
                }
            } else {
                // An empty array reports onListLoaded(null) and leaves mailList and readStatusMap
                // as they were.
                if(mailManager.listener != null) {
                    mailManager.listener.onListLoaded((List)null);
                }
                MailManager.logger.d("loadMailList()");
            }

        } else if(context != null && mailManager.listener != null) {
            // A null response or null data yields an error text; for a null response the code part
            // is empty.
            mailManager.listener.onError(context.getResources().getString(R.string.ko_network_req_failed, new Object[]{_response != null ? "" + _response.code : ""}));
        }

    }

}
