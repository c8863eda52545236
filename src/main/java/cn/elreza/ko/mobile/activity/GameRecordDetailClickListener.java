/*
 * Handles a tap on an installed game's row background by asking the record activity, reached
 * through the view holder's adapter, to run its download routine with the row's game id.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.entry.GameSummary;

final class GameRecordDetailClickListener implements View.OnClickListener {
    final GameRecordViewHolder holder;
    final GameSummary summary;

    GameRecordDetailClickListener(GameRecordViewHolder gameRecordViewHolder, GameSummary gameSummary) {
        this.holder = gameRecordViewHolder;
        this.summary = gameSummary;
    }

    @Override
    public final void onClick(View view) {
        GameRecordActivity.downloadGame(this.holder.adapter.activity, this.summary.gameId);
    }
}
