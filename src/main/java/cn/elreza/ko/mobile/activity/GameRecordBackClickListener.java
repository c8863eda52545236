/*
 * Closes the game record screen when its back control is clicked, by finishing the activity it was
 * built with.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

final class GameRecordBackClickListener implements View.OnClickListener {
    final GameRecordActivity activity;

    GameRecordBackClickListener(GameRecordActivity gameRecordActivity) {
        this.activity = gameRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
