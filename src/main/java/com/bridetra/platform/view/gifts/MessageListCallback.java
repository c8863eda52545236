/*
 * Receives the result of a message-page request made by MessageView.loadMessages and updates the
 * owner's state and visibility. On success it stores the next page cursor, the hint flag and the
 * app download details, and appends the new page to the cached list. It then shows the empty
 * layout, the refreshed list, or a "no more" toast when the page came back empty. On error it
 * shows the network error panel with text chosen by the error code, or ends the session for code
 * 1004.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.model.DataModel;
import com.bridetra.platform.network.NetworkUtil;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.ui.entity.MessageList;
import com.bridetra.platform.ui.util.DKDialogUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

class MessageListCallback implements RequestCallback {
    final MessageView owner;

    MessageListCallback(MessageView view) {
        owner = view;
    }

    @Override
    public void onError(int requestCode, int status, int errorCode, String s) {
        // For 504 the panel shows the time-out string, and for 1001 it keeps its current text
        // because null is passed. For 1004 the current activity goes to the dialog helper, which
        // exits on session failure. Any other code formats the server text s into the generic
        // request-error string.
        switch (errorCode) {
            case 504:
                String ms1 = "";
                String ms = String.format(owner.context.getString(ResourceUtil.getStringId(owner.context, "dk_tip_payment_network_time_out")), ms1);
                owner.showNetworkError(ms);
                break;
            case 1001:
                if (!NetworkUtil.isNetworkAvailable()) {
                    owner.showNetworkError(null);
                } else {
                    owner.showNetworkError(null);
                }
                break;
            case 1004:
                DKDialogUtil.getInstance().setActivity(DKPlatform.getInstance().getActivityHolder().getActivity());
                DKDialogUtil.getInstance().exitOnSessionFailure();
                break;
            default:
                String ms2 = String.format(owner.context.getString(ResourceUtil.getStringId(owner.context, "dk_user_request_error")), s);
                owner.showNetworkError(ms2);
                break;
        }
    }

    @Override
    public void onProgress(long amountOfWork, long progress, int requestCode) {

    }

    @Override
    public void onResult(ResponseData responseData, int requestCode) {

    }

    @Override
    public void onSuccess(int requestCode, DataModel dataModel, int errorCode) {
        MessageList messages = (MessageList) dataModel;
        // The next loadMessages call sends the cursor stored here, so pages advance one after
        // another.
        owner.pageCursor = messages.getPageCursor();
        owner.hasHint = messages.isHasHint();
        owner.appUrl = messages.getAppUrl();
        owner.appVersion = messages.getAppVersion();
        // Pages accumulate, because this callback never clears the list; a retry after an error
        // appends to what was already loaded.
        owner.messages.addAll(messages.getMessages());
        owner.networkErrorLayout.setVisibility(View.GONE);
        // There are three outcomes. If nothing has been loaded at all, the empty layout is shown.
        // A non-empty new page refreshes the list. An empty page after earlier pages means the end
        // was reached.
        if (owner.messages == null || owner.messages.size() == 0) {
            owner.emptyLayout.setVisibility(View.VISIBLE);
            owner.listView.setVisibility(View.GONE);
            owner.progressLayout.setVisibility(View.GONE);
        } else if (messages.getMessages() != null && messages.getMessages().size() != 0) {
            // The unread count is recomputed over the whole list rather than added to. For
            // example, a first page of 20 items with 3 unread plus a second page of 20 with 1
            // unread gives 4.
            owner.unreadCount = 0;
            for (int i = 0; i < owner.messages.size(); i++) {
                if ("1".equals(owner.messages.get(i).getStatus())) {
                    owner.unreadCount++;
                }
            }
            // totalCount equals the list size, which is also the adapter position of the footer
            // row; the scroll listener compares the last visible index with it.
            owner.totalCount = owner.messages.size();
            // A new scroll listener is installed after each non-empty page and replaces the
            // previous one.
            owner.listView.setOnScrollListener(new MessageListScrollListener(this));
            // The list stays hidden while a detail screen is open, so a page arriving in the
            // background does not cover it.
            if (!owner.showingDetail) {
                owner.listView.setVisibility(View.VISIBLE);
            }
            // The adapter is attached only once, on the first non-empty page; later pages only
            // notify it.
            if (owner.adapterNotSet) {
                owner.listView.setAdapter(owner.adapter);
                owner.adapterNotSet = false;
            } else {
                owner.adapter.notifyDataSetChanged();
            }
            owner.progressLayout.setVisibility(View.GONE);
            owner.shadowView.setVisibility(View.VISIBLE);
        } else {
            // The server returned no further page
            owner.progressLayout.setVisibility(View.GONE);
            owner.listView.setVisibility(View.VISIBLE);
            String hint = owner.context.getResources().getString(ResourceUtil.getStringId(owner.context, "dk_message_nomore"));
            ToastUtil.showToast(owner.context, hint);
            // Message 1 tells the owner's handler to hide the progress panel and the loading
            // footer.
            owner.handler.sendEmptyMessage(1);
        }
    }
}
