/*
 * Click handler that ignores which view was clicked and passes its ActiveRankListActivity and that
 * activity's myRank field to the static onRankItemClick.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

final class ActiveRankClickListener implements View.OnClickListener {
    final ActiveRankListActivity activity;

    ActiveRankClickListener(ActiveRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActiveRankListActivity.onRankItemClick(this.activity, this.activity.myRank);
    }
}
