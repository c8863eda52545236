/*
 * Stand-in for the vendor platform SDK's gift page (com.bridetra.platform.ui.entity.GiftsData), not
 * in the tree: a game's gifts with the helper app's download link, version and install tip.
 */
package com.bridetra.platform.ui.entity;

import com.bridetra.platform.model.DataModel;

import java.util.ArrayList;

public class GiftsData extends DataModel {
    private ArrayList<GiftItem> gifts;
    private String downloadUrl;
    private String tipsText;
    private String installButtonText;
    private String gameId;
    private String helperVersion;

    public ArrayList<GiftItem> getGifts() {
        return gifts;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTipsText() {
        return tipsText;
    }

    public String getInstallButtonText() {
        return installButtonText;
    }

    public String getGameId() {
        return gameId;
    }

    public String getHelperVersion() {
        return helperVersion;
    }
}
