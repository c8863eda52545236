/*
 * Caches the subviews of one game record row so the adapter can rebind a recycled row without
 * repeated lookups. It also keeps the adapter, so the row's click listeners can reach the
 * activity.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.widgets.GameRecordMsg;

final class GameRecordViewHolder {
    final GameRecordListAdapter adapter;
    public View bgView = null;
    public ImageButton deleteButton = null;
    public ImageView iconView = null;
    public TextView nameView = null;
    /**
     * Five slots match the five message views in the row layout. The adapter writes slot n-1 for a
     * 1-based index n, so indices above 5 are dropped.
     */
    public GameRecordMsg[] msgViews = new GameRecordMsg[5];

    public GameRecordViewHolder(GameRecordListAdapter gameRecordListAdapter, View view) {
        this.adapter = gameRecordListAdapter;
        this.bgView = view.findViewById(R.id.game_record_item_bg);
        this.nameView = (TextView) view.findViewById(R.id.game_record_game_name);
        this.iconView = (ImageView) view.findViewById(R.id.game_record_game_icon);
        this.msgViews[0] = (GameRecordMsg) view.findViewById(R.id.game_record_msg_bg1);
        this.msgViews[1] = (GameRecordMsg) view.findViewById(R.id.game_record_msg_bg2);
        this.msgViews[2] = (GameRecordMsg) view.findViewById(R.id.game_record_msg_bg3);
        this.msgViews[3] = (GameRecordMsg) view.findViewById(R.id.game_record_msg_bg4);
        this.msgViews[4] = (GameRecordMsg) view.findViewById(R.id.game_record_msg_bg5);
        this.deleteButton = (ImageButton) view.findViewById(R.id.game_record_button);
        // A new row starts with the button visible and no background action, before the adapter
        // binds its first item.
        this.deleteButton.setVisibility(View.VISIBLE);
        this.bgView.setOnClickListener(null);
    }
}
