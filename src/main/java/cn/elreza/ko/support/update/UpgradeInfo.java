/*
 * Update-check response, mapped from the server's JSON field names by Gson and stored whole in
 * preferences through Serializable. The constructor gives every KOInteger field an instance, so
 * getValue() calls in UpdateChecker do not depend on the JSON containing those fields.
 */
package cn.elreza.ko.support.update;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeInfo implements Serializable {
    @SerializedName("latest_vername")
    public String latestVersionName;
    @SerializedName("latest_vercode")
    public KOInteger latestVersionCode;
    @SerializedName("latest_url")
    public String latestUrl;
    @SerializedName("type")
    public KOInteger type;
    @SerializedName("description")
    public String description;
    /**
     * Days added to the next check time when UpdateChecker saves the response; package-private
     * because only that package reads it.
     */
    @SerializedName("delay_day")
    KOInteger delayDay;
    @SerializedName("cid")
    String cid;
    /**
     * Local file path of the downloaded package, filled in by UpdateChecker.downloadUpdate; empty
     * until a download has been requested.
     */
    public String apkPath = "";

    public UpgradeInfo() {
        latestVersionCode = new KOInteger();
        type = new KOInteger();
        delayDay = new KOInteger();
    }
}
