/*
 * Stand-in for the vendor platform SDK's gift entry (com.bridetra.platform.ui.entity.GiftItem), not
 * in the tree: one gift of a game as the platform server sends it; newSign "0" marks a new gift.
 * expanded is the list's own state (content shown in full).
 */
package com.bridetra.platform.ui.entity;

public class GiftItem {
    private String name;
    private String content;
    private String abortTime;
    private String leftCount;
    private String newSign;
    private transient boolean expanded;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getAbortTime() {
        return abortTime;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public String getNewSign() {
        return newSign;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
