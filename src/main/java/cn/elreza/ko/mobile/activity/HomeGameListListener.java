/*
 * Receives the home recommendation load and drives HomeActivity's loading indicator, empty view
 * and list. Each loaded section's games are cached in EntryCache by game id, which
 * HomeGameClickListener later reads for middle join. After each successful load, the activity's
 * gameManagerListener is added to KoGameManager.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;
import cn.elreza.ko.entry.RecommendGame;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.mobile.adapter.HomeRecommendAdapter;
import cn.elreza.ko.mobile.battle.RecommendListener;
import cn.elreza.ko.mobile.helper.EntryCache;
import cn.elreza.ko.mobile.model.HomeSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class HomeGameListListener implements RecommendListener {
    final HomeActivity homeActivity;

    private HomeGameListListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    /**
     * The byte parameter is ignored and only selects this constructor.
     */
    HomeGameListListener(HomeActivity homeActivity, byte b) {
        this(homeActivity);
    }

    @Override
    public final void onStart() {
        homeActivity.showLoading();
    }

    @Override
    public final void onFinish() {
        homeActivity.hideLoading();
    }

    @Override
    public final void onFailed() {
        // The empty view appears on failure only when nothing was loaded before, so an earlier
        // list stays visible.
        if (homeActivity.topRecommendGroups == null || homeActivity.topRecommendGroups.isEmpty()) {
            homeActivity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLoaded(HomeSection[] homeSectionArr) {
        if (homeActivity.emptyLayout.isShown()) {
            homeActivity.emptyLayout.setVisibility(View.GONE);
        }
        EntryCache entryCache = EntryCache.getInstance();
        if (!(homeSectionArr == null || homeSectionArr.length == 0)) {
            for (HomeSection homeSection : homeSectionArr) {
                List<RecommendGame> list = homeSection.content;
                if (!(list == null || list.isEmpty())) {
                    for (RecommendGame recommendGame : list) {
                        // An entry in a later section replaces any earlier one with the same
                        // gameId.
                        entryCache.entries.put(recommendGame.gameId, recommendGame);
                    }
                }
            }
        }
        // The first load builds the adapter from the sections. Later loads replace the contents of
        // topRecommendGroups with their sections and redraw.
        if (homeActivity.homeAdapter == null) {
            // A null array leaves topRecommendGroups as it was, possibly null, and the adapter is
            // still created over it.
            if (homeSectionArr != null) {
                if (homeActivity.topRecommendGroups == null) {
                    homeActivity.topRecommendGroups = new ArrayList<HomeSection>();
                }
                Collections.addAll(homeActivity.topRecommendGroups, homeSectionArr);
            }
            homeActivity.homeAdapter = new HomeRecommendAdapter(homeActivity, homeActivity.topRecommendGroups);
            homeActivity.homeAdapter.itemClickListener = homeActivity;
            homeActivity.homeAdapter.clickListener = homeActivity.loginListener;
            homeActivity.homeListView.setAdapter(homeActivity.homeAdapter);
        } else {
            // Replacing the contents needs both a non-null array and an existing list; otherwise
            // the old contents stay and the adapter just redraws.
            if (homeSectionArr != null && homeActivity.topRecommendGroups != null) {
                homeActivity.topRecommendGroups.clear();
                Collections.addAll(homeActivity.topRecommendGroups, homeSectionArr);
            }
            homeActivity.homeAdapter.notifyDataSetChanged();
        }
        KoGameManager.getInstance().addListener(homeActivity.gameManagerListener);
    }
}
