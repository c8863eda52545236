package cn.elreza.ko.support.update;

/**
 * Receives the results of UpdateChecker: the check, then the download of the new APK.
 */
public interface UpdateListener {

    /**
     * @param needUpgrade 是否有新版本
     * @param info        新版本信息, 没有时为 null
     */
    void onCheckSuccess(boolean needUpgrade, UpgradeInfo info);

    void onCheckFail(String message);

    void onDownloading(long total, long finished);

    void onDownloadFinish(String apkPath);

    void onDownloadFail(int errorCode, String errorMessage);

    void onDownloadCancel();
}
