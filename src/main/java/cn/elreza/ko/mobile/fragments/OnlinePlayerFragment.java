/*
 * Lists a game's daily ranking taken from the RankManager cache. onCreateView restores gameId from
 * the arguments. If no activity was passed in, it adopts the hosting activity when that is a
 * GameDetailActivityBak, then calls loadData. loadData is public so it can be run again to refresh
 * the list, and it does nothing until both the list view and the detail activity are available.
 */
package cn.elreza.ko.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.elreza.ko.KoBaseFragment;
import cn.elreza.ko.bnet.RankManager;
import cn.elreza.ko.bnet.rank.RankEntry;
import cn.elreza.ko.mobile.activity.GameDetailActivityBak;
import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * 游戏详情的玩家页: 显示该游戏的日排行(详情页请求 getdayrank.do,结果存在 RankManager 的缓存中)。
 */
public class OnlinePlayerFragment extends KoBaseFragment {
    private int gameId;
    /**
     * Used as the adapter's context. It is null after recreation until onCreateView looks up the
     * host activity.
     */
    private GameDetailActivityBak detailActivity;
    private ListView listView;
    private View emptyView;

    public static OnlinePlayerFragment newInstance(int gameId, String title, GameDetailActivityBak activity) {
        OnlinePlayerFragment fragment = new OnlinePlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("gameId", gameId);
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        fragment.gameId = gameId;
        fragment.detailActivity = activity;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.online_player_fragment, container, false);
        listView = (ListView) view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.no_data_tip_tv);
        if (getArguments() != null) {
            // The value set by newInstance is the default, so a missing "gameId" argument keeps
            // it.
            gameId = getArguments().getInt("gameId", gameId);
        }
        if (detailActivity == null && getActivity() instanceof GameDetailActivityBak) {
            detailActivity = (GameDetailActivityBak) getActivity();
        }
        loadData();
        return view;
    }

    /**
     * 用排行缓存(长度 8、当日)刷新列表,每行为 "名次. 当日分数";没有数据时显示空提示
     */
    public void loadData() {
        // Covers calls made before onCreateView, and hosts that are not a GameDetailActivityBak.
        if (listView == null || detailActivity == null) {
            return;
        }
        // When the lookup gives null, rows stays empty and the empty tip is shown.
        RankEntry[] entries = RankManager.getInstance().rankCache.get(RankManager.packKey(gameId, 8, 0));
        List<String> rows = new ArrayList<String>();
        if (entries != null) {
            for (RankEntry entry : entries) {
                rows.add(entry.rank.getValue() + ". " + entry.dayScore.getValue());
            }
        }
        // A new adapter is built on every call, so it fully replaces the previous rows rather than
        // appending to them.
        listView.setAdapter(new ArrayAdapter<String>(detailActivity, android.R.layout.simple_list_item_1, rows));
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
