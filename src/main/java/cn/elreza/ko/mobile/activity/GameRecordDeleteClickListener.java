/*
 * Handles the row button for an installed game by reaching the activity through the row's view
 * holder and adapter, then asking it to show the uninstall dialog with that button and the row's
 * summary.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.entry.GameSummary;

final class GameRecordDeleteClickListener implements View.OnClickListener {
    final GameRecordViewHolder holder;
    final GameSummary summary;

    GameRecordDeleteClickListener(GameRecordViewHolder gameRecordViewHolder, GameSummary gameSummary) {
        this.holder = gameRecordViewHolder;
        this.summary = gameSummary;
    }

    @Override
    public final void onClick(View view) {
        GameRecordActivity.showUninstallDialog(this.holder.adapter.activity, this.holder.deleteButton, this.summary);
    }
}
