package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.mobile.model.GameInfo;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/* package */ final class DownLoadWebCallback extends SimpleRequestCallback {
    /**
     * Activity
     */
    final  DownLoadWebActivity activity;

    /**
     * 构造函数
     * @param activity Activity
     */
    DownLoadWebCallback(final  DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeRequestStart() {
        super.beforeRequestStart();
        this.activity.showLoading();
    }

    @Override
    public final void onResponseFailure(final Response response) {
        super.onResponseFailure(response);
        this.activity.hideLoading();
        // Failure and error both end the game request and show the download list with no game
        // picked.
        DownLoadWebActivity.showSearchResults(this.activity);
        this.activity.showDownloadList();
    }

    @Override
    public final void onRequestError(final int errorCode, final String errorMessage) {
        super.onRequestError(errorCode, errorMessage);
        this.activity.hideLoading();
        DownLoadWebActivity.showSearchResults(this.activity);
        this.activity.showDownloadList();
    }

    @Override
    public final void onResponseSucceed(final Object o) {
        final Response response = (Response) o;
        this.activity.gameList = null;
        // The data is cast to GameInfo[] and its first entry is shown, so the array must be
        // non-null and non-empty.
        this.activity.gameList = (GameInfo[]) response.data;
        DownLoadWebActivity.showSearchResults(this.activity);

        DownLoadWebActivity.applySearchResult(this.activity, this.activity.gameList[0]);

        // The dialog closes only after the game is shown. The list and download state are
        // refreshed after that.
        this.activity.hideLoading();
        this.activity.showDownloadList();
        this.activity.resetDownloadState();
    }
}
