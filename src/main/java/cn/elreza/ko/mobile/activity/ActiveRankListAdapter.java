/*
 * Adapts the activity's rankList for a list view. The count, items and rows all read that list
 * directly, so the adapter keeps no copy and reflects whatever the activity holds when the view
 * asks. Each row is an ActiveRankItemView, bound to the RankUser at its position.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.mobile.model.RankUser;
import cn.elreza.ko.mobile.widgets.ActiveRankItemView;

/**
 * 排行榜适配器
 */
final class ActiveRankListAdapter extends BaseAdapter {
    /** 对应的Activity */
    final ActiveRankListActivity activity;

    /**
     * 构造函数
     * @param activity activity
     */
    ActiveRankListAdapter(ActiveRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return this.activity.rankList.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.activity.rankList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ActiveRankItemView itemView = null;
        // A new ActiveRankItemView is created only when the list offers no view to recycle. A
        // recycled view is cast back, which relies on this adapter having produced every row it is
        // given.
        if (convertView == null) {
            itemView = new ActiveRankItemView(this.activity);
            convertView = itemView;
        } else {
            itemView = (ActiveRankItemView) convertView;
        }
        itemView.bindItem((RankUser) this.activity.rankList.get(position), false);
        return convertView;
    }
}
