/*
 * Routes the outcomes of the rank-list request back to ActiveRankListActivity. On success the
 * response data, cast to RankList, goes to onRankListLoaded. Request errors and response failures
 * first run the superclass handling and then call onRankListFailed. afterResponseEnd hides the
 * loading view.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.mobile.model.RankList;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 排行榜请求的Callback实现
 */
/* package */ final class ActiveRankListCallback extends SimpleRequestCallback {
    /**
     * Activity
     */
    final ActiveRankListActivity activity;

    /**
     * Activity
     * @param activity Activity
     */
    ActiveRankListCallback(final ActiveRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        this.activity.hideShankLoading();
    }

    @Override
    public final void onResponseSucceed(final Response result) {
        final Response response = (Response) result;
        // The cast expects the request to have parsed its data into a RankList. Null data is
        // passed on as it is.
        ActiveRankListActivity.onRankListLoaded(this.activity, (RankList) response.data);
    }

    @Override
    public final void onRequestError(final int errorCode, final String errorMessage) {
        super.onRequestError(errorCode, errorMessage);
        ActiveRankListActivity.onRankListFailed(this.activity);
    }

    @Override
    public final void onResponseFailure(final Response response) {
        super.onResponseFailure(response);
        ActiveRankListActivity.onRankListFailed(this.activity);
    }
}
