/*
 * Receives game count data and, while the weakly held HomeActivity is alive and not finishing,
 * hands the GameCount array to HomeActivity.updateHistoryNums.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.entry.GameCount;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.datasource.DataListener;
import cn.elreza.ko.tv.datasource.DataSource;

import java.lang.ref.WeakReference;

final class RaceOnlineUserCountCallback extends DataListener {
    private WeakReference<HomeActivity> activityRef;

    public RaceOnlineUserCountCallback(HomeActivity homeActivity) {
        this.activityRef = new WeakReference<HomeActivity>(homeActivity);
    }

    @Override
    public final void onData(Class<? extends DataSource> cls, Object data) {
        GameCount[] gameCountArr;
        HomeActivity homeActivity = this.activityRef.get();
        Logger logger = HomeActivity.LOG;
        new StringBuilder(" RaceOnlineUserCountCallback onResult ").append(data);
        // The data is cast to GameCount[]. Unlike the broadcast callback, an empty array is still
        // passed on and only null is dropped.
        if (homeActivity != null && !homeActivity.isFinishing() && (gameCountArr = (GameCount[]) data) != null) {
            HomeActivity.updateHistoryNums(homeActivity, gameCountArr);
        }
    }
}
