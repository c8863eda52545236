/*
 * Starts a recommended game when its tile is clicked, but only while NetWorkManager reports a
 * network; with no network the click does nothing. The stored context must be a
 * KoCoreBaseActivity, since onClick casts it before calling GameLauncher.startApp2.
 */
package cn.elreza.ko.mobile.adapter;

import android.content.Context;
import android.view.View;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.launch.GameLauncher;

final class CoverItemClickListener implements View.OnClickListener {

    final HomeRecommendAdapter adapter;

    private Context context;

    private Game game;

    public CoverItemClickListener(HomeRecommendAdapter adapter, Game game, Context context) {
        this.adapter = adapter;
        this.context = context;
        this.game = game;
    }

    @Override
    public final void onClick(View v) {
        if (NetWorkManager.getInstance().hasNetwork()) {
            KoCoreBaseActivity aContext = (KoCoreBaseActivity) context;
            GameLauncher.startApp2(aContext, game, 0);
        }
    }
}
