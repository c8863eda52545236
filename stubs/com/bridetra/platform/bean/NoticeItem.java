/*
 * Stand-in for the vendor platform SDK's notice entry (com.bridetra.platform.bean.NoticeItem), not
 * in the tree: one error notice (title and text).
 */
package com.bridetra.platform.bean;

public class NoticeItem {
    private String title;
    private String content;

    public NoticeItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
