/*
 * Ties the delayed loading tip to a battle event lifecycle. onStart creates the activity's handler
 * if needed and schedules the tip after the handler's delay. onStop cancels a pending tip and
 * hides any loading view already shown.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.mobile.battle.BattleEventListener;

final class GameRecordTimerListener implements BattleEventListener {
    final GameRecordActivity activity;

    GameRecordTimerListener(GameRecordActivity gameRecordActivity) {
        this.activity = gameRecordActivity;
    }

    @Override
    public final void onStart() {
        // The handler is created once and stored on the activity, so onStop removes messages from
        // the same queue that onStart posted to.
        if (this.activity.delayHandler == null) {
            this.activity.delayHandler = new GameRecordHandler(this.activity);
        }
        this.activity.delayHandler.sendEmptyMessageDelayed(this.activity.delayHandler.msgDownloadTip, this.activity.delayHandler.delayMillis);
    }

    @Override
    public final void onStop() {
        if (this.activity.delayHandler != null) {
            this.activity.delayHandler.removeMessages(this.activity.delayHandler.msgDownloadTip);
        }
        this.activity.hideShankLoading();
    }
}
