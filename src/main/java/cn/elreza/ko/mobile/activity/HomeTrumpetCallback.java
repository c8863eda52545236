/*
 * Shows broadcast data in HomeActivity: the HomeBroadcast contents are joined into one string and
 * shown in the broadcast banner, and a HideBroadcastTask hides it 30 seconds later. The activity's
 * lastExitTime is the shared throttle, written here when the banner is shown and again by the hide
 * task.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.entry.HomeBroadcast;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.datasource.DataListener;
import cn.elreza.ko.tv.datasource.DataSource;
import cn.elreza.widgets.HomeBroadcastView;

import java.lang.ref.WeakReference;

final class HomeTrumpetCallback extends DataListener {
    private WeakReference<HomeActivity> activityRef;

    public HomeTrumpetCallback(HomeActivity homeActivity) {
        this.activityRef = new WeakReference<HomeActivity>(homeActivity);
    }

    @Override
    public final void onData(Class<? extends DataSource> cls, Object data) {
        HomeBroadcast[] homeBroadcastArr;
        HomeActivity homeActivity = this.activityRef.get();
        Logger logger = HomeActivity.LOG;
        new StringBuilder(" OnTrumpetCallback onResult ").append(data);
        // The data is cast to HomeBroadcast[]. A null or empty array, a collected activity or a
        // finishing one shows nothing.
        if (homeActivity != null && !homeActivity.isFinishing() && (homeBroadcastArr = (HomeBroadcast[]) data) != null && homeBroadcastArr.length > 0) {
            // Both times are read back to back: startTime goes to the hide task and now goes to
            // lastExitTime.
            long startTime = System.currentTimeMillis();
            long now = System.currentTimeMillis();
            // show the broadcast at most once every five minutes
            if (now - homeActivity.lastExitTime > 300000) {
                // Contents are joined with no separator; for example, "A" and "B" give "AB".
                String str = "";
                for (HomeBroadcast homeBroadcast : homeBroadcastArr) {
                    str = str + homeBroadcast.content;
                }
                if (!TextUtils.isEmpty(str)) {
                    homeActivity.broadcastView.setVisibility(View.VISIBLE);
                    HomeBroadcastView homeBroadcastView = homeActivity.broadcastView;
                    if (!TextUtils.isEmpty(str)) {
                        homeBroadcastView.prefix = str;
                        homeBroadcastView.buildMessage();
                    }
                    // new Handler() binds to the calling thread's Looper, so this callback must
                    // run on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new HideBroadcastTask(this, homeActivity, startTime), 30000L);
                    homeActivity.lastExitTime = now;
                }
            }
        }
    }
}
