/*
 * Handles the play button on a recommend cover-flow card. When offline, it only shows a no-network
 * toast. When online, it drops clicks within 1.2 s of the last accepted one and reports the click
 * event. It then reads the game's DownloadInfo: state 2 does nothing more, state 4 launches the
 * stored game, and anything else, including no record at all, opens DownLoadGameActivity.
 */
package cn.elreza.ko.mobile.adapter;

import android.view.View;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.activity.DownLoadGameActivity;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.util.ToastUtils;

import java.util.Calendar;

final class RecommendClickListener implements View.OnClickListener {

    /**
     * Matches holder.game at click time, because the adapter installs a new listener whenever it
     * binds the holder to a different game.
     */
    final Game game;
    final RecommendItemHolder holder;

    RecommendClickListener(final RecommendItemHolder holder, final Game game) {
        this.holder = holder;
        this.game = game;

    }

    @Override
    public final void onClick(final View view) {
        if (NetWorkManager.getInstance().hasNetwork()) {
            Calendar c = Calendar.getInstance();
            long nowTime = c.getTimeInMillis();
            // ignore repeated clicks within 1.2 seconds
            if((nowTime - this.holder.adapter.lastClickTime)>1200){
                holder.adapter.lastClickTime = nowTime;
            } else {
                return;
            }
            LoginStateInitializer event = new LoginStateInitializer();
            event.setEventId("onClick_Home_Top_Recommend");
            int gameId = holder.game.getID();
            event.setEventData(String.valueOf(gameId));
            // The same event is reported twice, once with the adapter's context and once with the
            // application context.
            KoReporter.report(holder.adapter.context, event);
            event.setEventData(String.valueOf(gameId));
            KoReporter.report(holder.adapter.context.getApplicationContext(), event);

            DownloadInfo downloadInfo = KoGameManager.getInstance()
                    .getGameInfo(game.getID());

            if (downloadInfo != null && downloadInfo.state == 2) {
                return;
            } else if (downloadInfo != null && downloadInfo.state == 4) {
                if (!NetWorkManager.getInstance().hasNetwork()) {
                    ToastUtils.showToast(holder.adapter.context,
                            R.string.ko_network_not_available);
                } else {
                    // The adapter's context must be a KoCoreBaseActivity here. The game to launch
                    // is read again from KoGameManager by its ID.
                    GameLauncher.startApp2((KoCoreBaseActivity) holder.adapter.context, KoGameManager.getInstance().getGame(gameId), 0);
                }

            } else {
                // DownLoadGameActivity.start checks the network again and needs an Activity
                // context.
                DownLoadGameActivity.start(holder.adapter.context, game);
            }
        } else {
            ToastUtils.showToast(holder.adapter.context,
                    holder.adapter.context.getResources().getString(R.string.ko_tip_no_net));
        }
    }
}
