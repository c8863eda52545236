/*
 * Stand-in for the vendor platform SDK's message page (com.bridetra.platform.ui.entity.MessageList),
 * not in the tree: one page of the message centre, with the cursor of the next page and the helper
 * app's download link and version.
 */
package com.bridetra.platform.ui.entity;

import com.bridetra.platform.model.DataModel;

import java.util.ArrayList;

public class MessageList extends DataModel {
    private String pageCursor;
    private boolean hasHint;
    private String appUrl;
    private String appVersion;
    private ArrayList<MessageItem> messages = new ArrayList<MessageItem>();

    public String getPageCursor() {
        return pageCursor;
    }

    public boolean isHasHint() {
        return hasHint;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public ArrayList<MessageItem> getMessages() {
        return messages;
    }
}
