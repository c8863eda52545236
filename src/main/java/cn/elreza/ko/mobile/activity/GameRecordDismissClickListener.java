/*
 * Cancel action for a game record prompt dialog: a click only dismisses the dialog and changes
 * nothing else on the screen.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

final class GameRecordDismissClickListener implements View.OnClickListener {
    final GameRecordActivity activity;
    final PromptDialog dialog;

    GameRecordDismissClickListener(GameRecordActivity gameRecordActivity, PromptDialog promptDialog) {
        this.activity = gameRecordActivity;
        this.dialog = promptDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
