/*
 * Shows the games offered for download in a DownLoadWebActivity, one row per GameInfo with icon,
 * names, file size and source URL. Each row has two click paths. The download button asks the
 * activity to check space and download. A tap on the row's background loads that game's page in
 * the activity's web view and hides the list. Both listeners reach the activity through context
 * and the games through the package-visible games array.
 */
package cn.elreza.ko.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.GameInfo;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;

/**
 * 下载界面数据适配器
 */
public class DownloadListAdapter extends BaseAdapter {
    /**
     * Package-visible, so the click listeners in this package can share this logger.
     */
    static final Logger logger = Logger.getLogger(DownloadListAdapter.class);

    /**
     * Must be a DownLoadWebActivity, because both click listeners cast it to that type.
     */
    final Context context;

    /**
     * Indexed by the row's position when a background is clicked, so it must stay in step with the
     * rows shown.
     */
    final GameInfo[] games;

    private final LayoutInflater inflater;

    public DownloadListAdapter(Context context, GameInfo[] games) {
        this.context = context;
        this.games = (games == null) ? new GameInfo[0] : games; // don't let this be null!
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return games.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the GameInfo; code that needs the game reads games
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        final ViewHolder holder;
        // The holder and the button's listener are created only when a row is first inflated, and
        // are stored in the row's tag. Recycled rows reuse them; the background's listener is set
        // on every bind, as it holds the row's position.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.download_layout_listview_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) itemView.findViewById(R.id.download_list_game_icon);
            holder.nameZh = (TextView) itemView.findViewById(R.id.download_list_game_name_zh);
            holder.nameEn = (TextView) itemView.findViewById(R.id.download_list_game_name_en);
            holder.fileSize = (TextView) itemView.findViewById(R.id.download_list_game_file_size);
            holder.url = (TextView) itemView.findViewById(R.id.download_list_game_url);
            holder.background = itemView.findViewById(R.id.download_list_bg);
            holder.downloadButton = itemView.findViewById(R.id.download_list_down_game);

            DownloadButtonClickListener clickListener = new DownloadButtonClickListener(this);
            holder.downloadButton.setOnClickListener(clickListener);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        DownloadItemClickListener backgroundClickListener = new DownloadItemClickListener(this, position);
        holder.background.setOnClickListener(backgroundClickListener);
        final GameInfo game = games[position];

        ImageUtils.getInstance().showImageAsBackground(game.icon, holder.icon, R.drawable.kodefault, false, null);

        holder.nameZh.setText(game.gameName);
        holder.nameEn.setText(game.gameNameEn);
        // fileSize must be a decimal number string; Long.parseLong throws NumberFormatException on
        // anything else, including an empty or null value.
        holder.fileSize.setText(FileSystemUtils.getHumanReadableSize(Long.parseLong(game.fileSize), false));
        holder.url.setText(game.gameSrc);
        return itemView;
    }
}
