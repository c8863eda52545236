/*
 * Stand-in for the vendor platform SDK's message entry (com.bridetra.platform.ui.entity.MessageItem),
 * not in the tree: one message of the message centre as the platform server sends it. type 1 is an
 * operation message, 2-16 say what its button does; status "1" is unread, "2" read.
 */
package com.bridetra.platform.ui.entity;

public class MessageItem implements java.io.Serializable {
    private String id;
    private String title;
    private String content;
    private String date;
    private String source;
    private String imageUrl;
    private String url;
    private int type;
    private String status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getSource() {
        return source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
