/*
 * Handles the row button when a game is not installed, asking the record activity, reached through
 * the view holder's adapter, to start the download for the row's game id.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.entry.GameSummary;

final class GameRecordDownloadClickListener implements View.OnClickListener {
    final GameRecordViewHolder holder;
    final GameSummary summary;

    GameRecordDownloadClickListener(GameRecordViewHolder gameRecordViewHolder, GameSummary gameSummary) {
        this.holder = gameRecordViewHolder;
        this.summary = gameSummary;
    }

    @Override
    public final void onClick(View view) {
        GameRecordActivity.downloadGame(this.holder.adapter.activity, this.summary.gameId);
    }
}
