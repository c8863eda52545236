/*
 * Caches the six tile views and the section title view of a home grid row, so HomeRecommendAdapter
 * looks them up once per inflated row and rebinds them on recycle. The adapter and context are
 * kept for the click listeners created per tile, and title holds the bound section's title until
 * it is shown.
 */
package cn.elreza.ko.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.widgets.HomeDownloadImageView;

final class RecommendViewHolder {

    final HomeRecommendAdapter adapter;
    Context context;
    String title;
    HomeDownloadImageView game1, game2, game3, game4, game5, game6;
    TextView recommendName;

    RecommendViewHolder(HomeRecommendAdapter adapter, View view, Context context) {
        this.adapter = adapter;
        this.context = context;
        game1 = (HomeDownloadImageView) view.findViewById(R.id.ko_home_game1);
        game2 = (HomeDownloadImageView) view.findViewById(R.id.ko_home_game2);
        game3 = (HomeDownloadImageView) view.findViewById(R.id.ko_home_game3);
        game4 = (HomeDownloadImageView) view.findViewById(R.id.ko_home_game4);
        game5 = (HomeDownloadImageView) view.findViewById(R.id.ko_home_game5);
        game6 = (HomeDownloadImageView) view.findViewById(R.id.ko_home_game6);
        recommendName = (TextView) view.findViewById(R.id.ko_game_recomed_name);
    }
}
