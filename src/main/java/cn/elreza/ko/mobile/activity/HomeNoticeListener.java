/*
 * Mail callbacks for HomeActivity. A ready notice opens NoticeDialogActivity with the Message as
 * the serializable "noticeEntry" extra, and a loaded list refreshes the new-message tip. The
 * activity is checked through a weak reference before use.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.battle.MailListener;

import java.lang.ref.WeakReference;
import java.util.List;

final class HomeNoticeListener implements MailListener {
    final HomeActivity homeActivity;
    private WeakReference<HomeActivity> activityRef;

    public HomeNoticeListener(HomeActivity homeActivity, HomeActivity homeActivity2) {
        this.homeActivity = homeActivity;
        this.activityRef = new WeakReference<HomeActivity>(homeActivity2);
    }

    @Override
    public final void onItemReady(Message notice) {
        Logger logger = HomeActivity.LOG;
        HomeActivity homeActivity = this.activityRef.get();
        // A null notice or a collected activity opens nothing.
        if (homeActivity != null && notice != null) {
            Intent intent = new Intent(homeActivity, NoticeDialogActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("noticeEntry", notice);
            intent.putExtras(bundle);
            // The intent is built from the weak referent but started from the strongly held
            // activity.
            this.homeActivity.startActivity(intent);
        }
    }

    @Override
    public final void onListLoaded(List<Message> list) {
        HomeActivity homeActivity = this.activityRef.get();
        Logger logger = HomeActivity.LOG;
        if (homeActivity != null) {
            HomeActivity.updateNewMsgTip(homeActivity);
        }
    }

    @Override
    public final void onError(String str) {
        // Errors are dropped.
        Logger logger = HomeActivity.LOG;
    }
}
