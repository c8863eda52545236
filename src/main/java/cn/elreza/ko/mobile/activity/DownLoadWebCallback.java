/*
 * Handles the search request for DownLoadWebActivity. It shows loading before the request starts.
 * On every outcome it hides loading and shows the search results and the download list. A success
 * also stores the returned GameInfo array in the activity, applies its first entry and resets the
 * download state.
 */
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
        // A failure still shows the results area and the download list, using whatever gameList
        // the activity already held.
        this.activity.hideLoading();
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
        // The data is cast to GameInfo[] (no data counts as an empty array), and its first entry
        // is shown only when the array is non-empty.
        this.activity.gameList = response.data != null ? (GameInfo[]) response.data : new GameInfo[0];
        DownLoadWebActivity.showSearchResults(this.activity);

        if (this.activity.gameList.length > 0) {
            DownLoadWebActivity.applySearchResult(this.activity, this.activity.gameList[0]);
        }

        this.activity.hideLoading();
        this.activity.showDownloadList();
        // The reset runs only on success, after the list has been shown.
        this.activity.resetDownloadState();
    }
}
