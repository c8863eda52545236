/*
 * Forwards a tap on a rank list row to the activity's static handler, passing the RankUser at the
 * same position in the activity's rankList.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.mobile.model.RankUser;

final class ActiveRankListItemClickListener implements AdapterView.OnItemClickListener {
    final ActiveRankListActivity activity;

    ActiveRankListItemClickListener(ActiveRankListActivity activeRankListActivity) {
        this.activity = activeRankListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Position i indexes rankList directly, so the list must line up with the adapter's rows.
        ActiveRankListActivity.onRankItemClick(this.activity, (RankUser) this.activity.rankList.get(i));
    }
}
