/*
 * Stand-in for the vendor platform SDK's float window data (com.bridetra.platform.model.FloatWindowInfo),
 * not in the tree: what the platform server tells the float window about the user (hint state 1 =
 * unread hint, message and gift counts), its action (type "2" open actionUrl, "3" launch or download
 * the game), the game, and the big bubble (type "1" or "2", text and button).
 */
package com.bridetra.platform.model;

public class FloatWindowInfo {
    private String userId;
    private int hintState;
    private int messageCount;
    private int giftCount;
    private String packageName;
    private String actionType;
    private String actionUrl;
    private String downloadUrl;
    private String bubbleType;
    private String bubbleContent;
    private String bubbleButtonText;
    private String gameName;
    private String gameIconUrl;
    private String gameVersion;
    private String gameExtra;

    public String getUserId() {
        return userId;
    }

    public int getHintState() {
        return hintState;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getBubbleType() {
        return bubbleType;
    }

    public String getBubbleContent() {
        return bubbleContent;
    }

    public String getBubbleButtonText() {
        return bubbleButtonText;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIconUrl() {
        return gameIconUrl;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public String getGameExtra() {
        return gameExtra;
    }
}
