/*
 * Serializable description of one app or game upgrade. It is passed to the upgrade dialog as an
 * Intent extra and read there to fill its labels; toString lists every field for logging.
 */
package cn.elreza.tv.gamebox;

import java.io.Serializable;

public final class AppUpgradeInfo implements Serializable {
    public String downloadUrl;
    public String appName;
    public String upgradeContent;
    public long appSize;
    public int appVersion;
    public String versionName;
    public int gameId;

    /**
     * Package-private; the dialog loads it as the icon only when it is non-empty.
     */
    String iconUrl;
    public long upgradeTime;
    String tip;

    @Override
    public final String toString() {
        return "AppUpgradeInfo{mAppIconUrl='" + iconUrl + '\'' + ", mTip='" + tip + '\'' + ", mAppName='" + appName + '\'' + ", mAppVersion=" + appVersion + ", mAppSize=" + appSize + ", mAppUpgradeTime=" + upgradeTime + ", mAppUpgradeContent='" + upgradeContent + '\'' + ", mDonwloadUrl='" + downloadUrl + '\'' + ", mGameId=" + gameId + '}';
    }
}
