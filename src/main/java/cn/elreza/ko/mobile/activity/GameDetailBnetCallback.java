/*
 * Receives loaded rank entries for a game detail screen that it holds only weakly, so the callback
 * never keeps the screen alive, then shows the ranking list and notifies the screen.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import java.lang.ref.WeakReference;

import cn.elreza.ko.bnet.callback.RankCallback;
import cn.elreza.ko.bnet.rank.RankEntry;

final class GameDetailBnetCallback implements RankCallback {
    private WeakReference<GameDetailActivityBak> activityRef = null;

    public GameDetailBnetCallback(GameDetailActivityBak gameDetailActivity) {
        this.activityRef = new WeakReference<>(gameDetailActivity);
    }

    @Override
    public final void onRankLoaded(RankEntry[] rankEntryArr) {
        GameDetailActivityBak gameDetailActivity = this.activityRef.get();
        // A null array or a collected screen makes the call do nothing; the entries themselves are
        // not passed on.
        if (rankEntryArr != null && gameDetailActivity != null) {
            gameDetailActivity.rankingList.setVisibility(View.VISIBLE);
            gameDetailActivity.onRankEntriesLoaded();
        }
    }
}
