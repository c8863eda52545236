/*
 * Supplies cover-flow cards for a list of RecommendGame entries as an endless loop. getCount
 * reports Integer.MAX_VALUE for a non-empty list, and getCoverFlowItem wraps each position back
 * into the list. Views are recycled with a RecommendItemHolder kept in the view tag, and a card is
 * bound again only when it must show a different game ID. lastClickTime is shared by every card's
 * RecommendClickListener to drop quick repeat clicks.
 */
package cn.elreza.ko.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.entry.RecommendGame;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.widgets.FixedSizeLayoutParams;
import cn.elreza.ko.tv.datasource.NumberUtils;
import cn.elreza.ko.util.ImageUtils;

import java.util.List;

public class RecommendCoverFlowAdapter extends CoverFlowAdapter {

    static final Logger logger = Logger.getLogger(RecommendCoverFlowAdapter.class);

    /**
     * Default sizes, replaced in the constructor by the ko_dimen_938px and ko_dimen_610px
     * dimension values.
     */
    public int itemWidth = 606;
    public int itemHeight = 410;
    long lastClickTime = 0;
    Context context;
    private List<RecommendGame> recommends;
    private int count;

    public RecommendCoverFlowAdapter(final Context context, final List<RecommendGame> recommends) {
        this.context = context;
        this.recommends = recommends;
        itemWidth = this.context.getResources().getDimensionPixelOffset(R.dimen.ko_dimen_938px);
        itemHeight = this.context.getResources().getDimensionPixelOffset(R.dimen.ko_dimen_610px);
    }

    @Override
    public int getCount() {
        // the list is shown as an endless loop; the real size is kept for getCoverFlowItem
        count = recommends == null ? 0 : recommends.size();
        // Also refreshes count, which getCoverFlowItem divides by, so getCount must run before
        // any item is built.
        return count == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(final int position) {
        // Items are identified by their looped position, not by the game they show.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getCoverFlowItem(final int position, final View convertView,
            final ViewGroup parent) {
        // Example: with 3 recommends, position 7 gives index 1.
        int index = position % count;
        RecommendGame recommend = recommends.get(index);
        View target = null;
        RecommendItemHolder holder;
        if (convertView != null) {
            target = convertView;
        } else {
            target = LayoutInflater.from(context)
                    .inflate(R.layout.ko_home_activity_top_recomend_item, parent, false);
            // Only newly inflated cards get the fixed size from itemWidth and itemHeight; recycled
            // cards keep the size they already have.
            target.setLayoutParams(new FixedSizeLayoutParams(itemWidth, itemHeight));
        }

        holder = (RecommendItemHolder) target.getTag();
        if (holder == null) {
            holder = new RecommendItemHolder(this, target);
            target.setTag(holder);
        }
        Game game = recommend.getGame();
        // A recycled view that already shows this game keeps its image, count and listener.
        // Otherwise all three are replaced, including a new click listener bound to the new game.
        if (holder.game == null || holder.game.getID() != game.getID()) {
            holder.game = game;
            ImageUtils.getInstance().showImageAsBackground(holder.game.getIconB(), holder.imageView,
                    R.drawable.ko_home_banner_default_, false, null);
            String onlineNum = NumberUtils.formatCount(holder.game.getHistoryNum());
            holder.onlineText.setText(onlineNum);
            holder.playButton.setOnClickListener(new RecommendClickListener(holder, game));
        }

        return target;
    }
}
