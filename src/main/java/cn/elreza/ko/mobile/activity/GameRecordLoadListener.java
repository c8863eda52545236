/*
 * Receives results of loading the game records and forwards them to the record activity. A refresh
 * rebuilds the no-data view. A loaded list goes to onRecordsLoaded whatever the flag says. A state
 * change shows the user info on success; on failure it shows a toast and closes the screen.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;

import cn.elreza.ko.entry.GameList;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.DetailListener;
import cn.elreza.ko.mobile.battle.MailItem;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

final class GameRecordLoadListener implements DetailListener {
    final GameRecordActivity activity;
    private WeakReference<Context> contextRef = null;

    public GameRecordLoadListener(GameRecordActivity gameRecordActivity, Context context) {
        this.activity = gameRecordActivity;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final void onRefresh() {
        this.activity.initNoDataView();
    }

    @Override
    public final void onResult(boolean z, GameList gameList) {
        if (z) {
            Logger logger = GameRecordActivity.logger;
        }
        GameRecordActivity.onRecordsLoaded(this.activity, gameList);
    }

    @Override
    public final void onStateChanged(boolean z, MailItem mailItem) {
        if (z) {
            GameRecordActivity.showUserInfo(this.activity, mailItem);
        } else {
            // The context is held weakly; get() may return null here and is passed to the toast as
            // is.
            if (this.contextRef != null) {
                ToastUtils.showToast(this.contextRef.get(), this.activity.getString(R.string.ko_game_record_tip_fail));
            }
            // The screen closes on failure even if no toast could be shown.
            this.activity.finish();
        }
    }
}
