/*
 * Renders home page sections in two row kinds: a section of type 8 becomes a cover-flow header,
 * and every other section becomes a grid of up to six game tiles with a title. Rows keep a
 * CoverFlowHolder or RecommendViewHolder in their tag, created on first bind and reused when the
 * row is recycled. Click handling comes from the public itemClickListener and clickListener
 * fields, which are read during each bind, so they must be set before rows are shown. Each tile
 * also gets its own CoverItemClickListener that launches its game.
 */
package cn.elreza.ko.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.elreza.ko.entry.RecommendGame;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.HomeSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Home页面数据适配器
 */
public class HomeRecommendAdapter extends BaseAdapter {

    /**
     * Applied to the header's cover flow each time a header row is bound.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * May be null, in which case the list is empty; getView reads each section from here by
     * position.
     */
    private ArrayList<HomeSection> items;
    private Context context;
    /**
     * Given to every tile as its default click listener; the per-tile download listener is set
     * separately.
     */
    public View.OnClickListener clickListener;
    private static final Logger logger = Logger.getLogger(HomeRecommendAdapter.class);
    /**
     * Any section type other than 8, including unknown ones, maps here and is drawn as a grid row.
     */
    public final int defaultViewType = 1;

    public HomeRecommendAdapter(Context mContext, ArrayList<HomeSection> section) {
        super();
        items = section;
        context = mContext;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Example: sectionType 8 gives view type 0, 9 gives 1, and 3 also gives 1 through
        // defaultViewType.
        switch (items.get(position).sectionType) {
            case 8:
                type = 0;
                break;
            case 9:
                type = 1;
                break;
            default:
                type = defaultViewType;
                break;
        }
        return type;
    }

    @Override
    public Object getItem(int position) {
        // Rows are looked up through items by position, so getItem and getItemId return fixed
        // placeholders.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        Object holder = null;
        List<RecommendGame> games = null;
        HomeSection hs;
        String title = "";
        final int cType = getItemViewType(position);
        switch (cType) {
            case 0:
                games = items.get(position).content;
                // A holder is created whenever the tag is empty, whether the view is new or
                // recycled.
                if (convertView == null) {
                    holder = null;
                    view = LayoutInflater.from(context).inflate(R.layout.ko_home_top_recomnd_header, parent, false);
                } else {
                    holder = convertView.getTag();
                    view = convertView;
                }
                if (holder == null) {
                    holder = new CoverFlowHolder(this, view, context);
                    view.setTag(holder);
                }
                CoverFlowHolder coverFlowHolder = ((CoverFlowHolder) holder);
                // The cover-flow adapter is built once per holder from the first bound section's
                // list; later binds only notify it and pass no other list in.
                if (coverFlowHolder.coverAdapter == null) {
                    coverFlowHolder.coverAdapter = new RecommendCoverFlowAdapter(coverFlowHolder.context, games);
                    coverFlowHolder.coverFlow.setAdapter(coverFlowHolder.coverAdapter);
                } else {
                    coverFlowHolder.coverAdapter.notifyDataSetChanged();
                }
                coverFlowHolder.coverFlow.setAutoScroll(false);
                // A reported position of 0 becomes 101; any other value, including one left by
                // scrolling, is kept on rebind.
                int s = coverFlowHolder.coverFlow.getSelectedItemPosition();
                s = s == 0 ? 101 : s;
                coverFlowHolder.coverFlow.setSelection(s);
                // getDimensionPixelSize converts the dimension to whole pixels for the holder
                // context's screen density.
                final int space = coverFlowHolder.context.getResources().getDimensionPixelSize(
                        R.dimen.ko_dimen_104px);
                coverFlowHolder.coverFlow.setSpacing(-space);
                coverFlowHolder.coverFlow.setOnItemClickListener(coverFlowHolder.adapter.itemClickListener);
                // Any selection listener set earlier on this cover flow is cleared on each bind.
                coverFlowHolder.coverFlow.setOnItemSelectedListener(null);
                break;
            case 1:
                hs = items.get(position);
                if (convertView == null) {
                    holder = null;
                    view = LayoutInflater.from(context).inflate(R.layout.ko_home_common_recomend_item, parent, false);
                } else {
                    holder = convertView.getTag();
                    view = convertView;
                }
                if (holder == null) {
                    holder = new RecommendViewHolder(this, view, context);
                    view.setTag(holder);
                }
                games = hs.content;
                title = hs.title;
                RecommendViewHolder vh = ((RecommendViewHolder) holder);
                {
                    // clean flag ，标记其他为隐藏状态，显示不需要显示就为隐藏状态.
                    vh.game1.setVisibility(View.GONE);
                    vh.game2.setVisibility(View.GONE);
                    vh.game3.setVisibility(View.GONE);
                    vh.game4.setVisibility(View.GONE);
                    vh.game5.setVisibility(View.GONE);
                    vh.game6.setVisibility(View.GONE);
                    vh.title = title;
                }
                // Slots are filled by index, with game1 to game3 handled as one group and game4 to
                // game6 as another. Once a group holds at least one game, its unused slots turn
                // INVISIBLE instead of GONE, so the group keeps its layout. Example: five games
                // leave slots 1 to 5 visible and slot 6 INVISIBLE. Two games leave slots 1 and 2
                // visible, slot 3 INVISIBLE and slots 4 to 6 GONE. Games past the sixth are
                // ignored.
                final int checkpos = 0;
                // content must not be null; an empty list leaves all six slots GONE and shows only
                // the title.
                final int size = games.size();
                if (size > checkpos) {
                    vh.game2.setVisibility(View.INVISIBLE);
                    vh.game3.setVisibility(View.INVISIBLE);

                    RecommendGame rgame = games.get(checkpos);
                    // A null entry keeps its slot INVISIBLE, holding its place without a game.
                    if (rgame == null) {
                        vh.game1.setVisibility(View.INVISIBLE);
                    } else {
                        // Each bind makes a new listener for the slot's game, replacing the one
                        // from the row's previous bind.
                        CoverItemClickListener l = new CoverItemClickListener(vh.adapter, rgame.getGame(), vh.context);
                        vh.game1.setVisibility(View.VISIBLE);
                        vh.game1.downloadClickListener = l;
                        vh.game1.defaultClickListener = vh.adapter.clickListener;
                        vh.game1.setGame(rgame.getGame());
                    }
                }
                if (size > checkpos + 1) {
                    RecommendGame rgame = games.get(checkpos + 1);
                    if (rgame == null) {
                        vh.game2.setVisibility(View.INVISIBLE);
                    } else {
                        CoverItemClickListener l = new CoverItemClickListener(vh.adapter, rgame.getGame(), vh.context);
                        vh.game2.setVisibility(View.VISIBLE);
                        vh.game2.downloadClickListener = l;
                        vh.game2.defaultClickListener = vh.adapter.clickListener;
                        vh.game2.setGame(rgame.getGame());
                    }
                }
                if (size > 2) {
                    RecommendGame rgame = games.get(2);
                    if (rgame == null) {
                        vh.game3.setVisibility(View.INVISIBLE);
                    } else {
                        CoverItemClickListener l = new CoverItemClickListener(vh.adapter, rgame.getGame(), vh.context);
                        vh.game3.setVisibility(View.VISIBLE);
                        vh.game3.downloadClickListener = l;
                        vh.game3.defaultClickListener = vh.adapter.clickListener;
                        vh.game3.setGame(rgame.getGame());
                    }
                }
                if (size > 3) {
                    vh.game5.setVisibility(View.INVISIBLE);
                    vh.game6.setVisibility(View.INVISIBLE);

                    RecommendGame rgame = games.get(3);
                    if (rgame == null) {
                        vh.game4.setVisibility(View.INVISIBLE);
                    } else {
                        CoverItemClickListener l = new CoverItemClickListener(vh.adapter, rgame.getGame(), vh.context);
                        vh.game4.setVisibility(View.VISIBLE);
                        vh.game4.downloadClickListener = l;
                        vh.game4.defaultClickListener = vh.adapter.clickListener;
                        vh.game4.setGame(rgame.getGame());
                    }
                }
                if (size > 4) {
                    RecommendGame rgame = games.get(4);
                    if (rgame == null) {
                        vh.game5.setVisibility(View.INVISIBLE);
                    } else {
                        CoverItemClickListener l = new CoverItemClickListener(vh.adapter, rgame.getGame(), vh.context);
                        vh.game5.setVisibility(View.VISIBLE);
                        vh.game5.downloadClickListener = l;
                        vh.game5.defaultClickListener = vh.adapter.clickListener;
                        vh.game5.setGame(rgame.getGame());
                    }
                }
                if (size > 5) {
                    RecommendGame rgame = games.get(5);
                    if (rgame == null) {
                        vh.game6.setVisibility(View.INVISIBLE);
                    } else {
                        CoverItemClickListener l = new CoverItemClickListener(vh.adapter, rgame.getGame(), vh.context);
                        vh.game6.setVisibility(View.VISIBLE);
                        vh.game6.downloadClickListener = l;
                        vh.game6.defaultClickListener = vh.adapter.clickListener;
                        vh.game6.setGame(rgame.getGame());
                    }
                }
                vh.recommendName.setText(vh.title);
                break;
            default:
                break;
        }

        new StringBuilder(" ").append(position).append(" cType ").append(cType);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

}
