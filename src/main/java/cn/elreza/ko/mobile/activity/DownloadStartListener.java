package cn.elreza.ko.mobile.activity;

import android.text.TextUtils;
import android.webkit.DownloadListener;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.model.GameInfo;

final class DownloadStartListener implements DownloadListener {

    final DownLoadWebActivity activity;

    private DownloadStartListener(DownLoadWebActivity activity) {
        this.activity = activity;
    }

    DownloadStartListener(DownLoadWebActivity activity, byte b) {
        this(activity);
    }

    /**
     * Picks the download flow for a WebView download. A URL that exactly equals some game's
     * fileUrl in gameList goes to checkSpaceAndDownload. Anything else goes to showDownloadErrorDialog,
     * including an empty URL or a null or empty list.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        boolean isGameFile = false;
        Logger logger = this.activity.logger;
        DownLoadWebActivity downLoadWebActivity = this.activity;
        // 下载地址属于列表中的游戏时走游戏下载流程
        if (!TextUtils.isEmpty(url) && downLoadWebActivity.gameList != null && downLoadWebActivity.gameList.length > 0) {
            GameInfo[] gameInfoArr = downLoadWebActivity.gameList;
            int length = gameInfoArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                GameInfo gameInfo = gameInfoArr[i];
                // Null entries are skipped, and the first match ends the scan.
                if (gameInfo != null && url.equals(gameInfo.fileUrl)) {
                    isGameFile = true;
                    break;
                }
                i++;
            }
        }
        if (isGameFile) {
            this.activity.checkSpaceAndDownload();
        } else {
            DownLoadWebActivity.showDownloadErrorDialog(this.activity);
        }
    }
}
