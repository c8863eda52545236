/*
 * Feeds the game record list from a GameList, reusing row views through GameRecordViewHolder tags.
 * Each row shows the game icon and name and fills up to five message slots from the summary's
 * showList. A row button appears only when the room manager reports the current user as owner. Its
 * image and action depend on whether the game is installed: installed games get delete plus a row
 * tap, others get download. The listeners built here reach the activity through the holder's
 * adapter field.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.entry.GameList;
import cn.elreza.ko.entry.GameSummary;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.RoomManager;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.widgets.GameRecordMsg;

final class GameRecordListAdapter extends BaseAdapter {
    final GameRecordActivity activity;
    private GameList recordList = null;

    public GameRecordListAdapter(GameRecordActivity gameRecordActivity, GameList gameList, Context context) {
        this.activity = gameRecordActivity;
        this.recordList = gameList;
        this.inflater = LayoutInflater.from(context);
    }

    private LayoutInflater inflater = null;

    @Override
    public final int getCount() {
        // A null GameList or a null inner list counts as empty, so the view shows no rows.
        if (this.recordList == null || this.recordList.gameList == null) {
            return 0;
        }
        return this.recordList.gameList.size();
    }

    @Override
    public final Object getItem(int i) {
        // There is no null check here; the list only asks for positions below getCount, which is 0
        // when the data is missing.
        return this.recordList.gameList.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are just the positions, so they change whenever rows shift.
        return (long) i;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        boolean gameInstalled = false;
        GameRecordViewHolder gameRecordViewHolder;
        // A recycled row already carries its holder as a tag; only new rows are inflated and
        // tagged.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_game_record_list, viewGroup, false);
            gameRecordViewHolder = new GameRecordViewHolder(this, view);
            view.setTag(gameRecordViewHolder);
        } else {
            gameRecordViewHolder = (GameRecordViewHolder) view.getTag();
        }
        GameSummary gameSummary = (GameSummary) getItem(position);
        ImageUtils.getInstance().showImageAsBackground(gameSummary.iconA, gameRecordViewHolder.iconView);
        gameRecordViewHolder.nameView.setText(gameSummary.gameName);
        // Every slot is cleared, then only the slots named in showList are written. A null key or
        // value leaves that slot's text empty.
        for (GameRecordMsg msgView : gameRecordViewHolder.msgViews) {
            msgView.key.setText("");
            msgView.value.setText("");
        }
        for (int showIndex = 0; showIndex < gameSummary.showList.size(); showIndex++) {
            String msgKey = gameSummary.showList.get(showIndex).key;
            String msgValue = gameSummary.showList.get(showIndex).value;
            int slotPosition = gameSummary.showList.get(showIndex).index;
            // positions are 1-based
            if (slotPosition <= gameRecordViewHolder.msgViews.length && slotPosition > 0) {
                GameRecordMsg gameRecordMsg = gameRecordViewHolder.msgViews[slotPosition - 1];
                if (msgKey != null) {
                    gameRecordMsg.key.setText(msgKey);
                }
                if (msgValue != null) {
                    gameRecordMsg.value.setText(msgValue);
                }
            }
        }
        // Non-owners get the button hidden and no listeners are set for them.
        if (!RoomManager.getInstance().isOwner()) {
            gameRecordViewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            gameRecordViewHolder.deleteButton.setVisibility(View.VISIBLE);
            Game game = KoGameManager.getInstance().getGame(gameSummary.gameId);
            if (game != null && game.getStatus() == Game.STATUS_INSTALLED) {
                gameInstalled = true;
            }
            // Listeners are replaced on every bind because rows are recycled. Clearing the
            // background listener for uninstalled games stops a reused row from still acting on
            // another game's taps.
            if (gameInstalled) {
                gameRecordViewHolder.deleteButton.setBackgroundResource(R.drawable.game_record_delete_btn1);
                gameRecordViewHolder.deleteButton.setOnClickListener(new GameRecordDeleteClickListener(gameRecordViewHolder, gameSummary));
                gameRecordViewHolder.bgView.setOnClickListener(new GameRecordDetailClickListener(gameRecordViewHolder, gameSummary));
            } else {
                gameRecordViewHolder.deleteButton.setBackgroundResource(R.drawable.game_record_download_btn1);
                gameRecordViewHolder.deleteButton.setOnClickListener(new GameRecordDownloadClickListener(gameRecordViewHolder, gameSummary));
                gameRecordViewHolder.bgView.setOnClickListener(null);
            }
        }
        return view;
    }
}
