/*
 * Stand-in for the vendor platform SDK's hot game entry (com.bridetra.platform.bean.HotGameItem),
 * not in the tree: a game shown in the exit dialog.
 */
package com.bridetra.platform.bean;

public class HotGameItem {
    private String gameId;
    private String name;
    private String imageUrl;

    public HotGameItem(String gameId, String name, String imageUrl) {
        this.gameId = gameId;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
