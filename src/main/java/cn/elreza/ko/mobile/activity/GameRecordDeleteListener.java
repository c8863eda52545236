/*
 * Runs once the user confirms removing a game from the record list. It looks the game up by the
 * summary's id. A game the manager no longer knows is treated as already gone. A game it does know
 * is reported and then removed by a route chosen from its type, its plugin flag and the
 * distribution channel. Every path ends by rebuilding the activity's no-data view.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.elreza.ko.entry.GameSummary;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.tv.baidu.ChannelLogos;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ToastUtils;

final class GameRecordDeleteListener implements View.OnClickListener {
    final GameRecordActivity activity;
    final PromptDialog dialog;
    final GameSummary gameSummary;
    final View itemView;

    GameRecordDeleteListener(GameRecordActivity gameRecordActivity, GameSummary gameSummary2, View view, PromptDialog promptDialog) {
        this.activity = gameRecordActivity;
        this.gameSummary = gameSummary2;
        this.itemView = view;
        this.dialog = promptDialog;
    }

    @Override
    public final void onClick(View view) {
        Game game = KoGameManager.getInstance().getGame(this.gameSummary.gameId);
        // An unknown game is only hidden, acknowledged with the uninstall-finished toast, and the
        // dialog is closed.
        if (game == null) {
            this.itemView.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(this.activity, (int) R.string.ko_tip_uninstall_finish);
            this.dialog.dismiss();
            this.activity.initNoDataView();
            return;
        }
        LoginStateInitializer reportEvent = new LoginStateInitializer();
        reportEvent.setEventId("onClick_Game_Record_Delete_Game");
        reportEvent.setGameId(String.valueOf(this.gameSummary.gameId));
        reportEvent.putParam("gameName", game.getName());
        KoReporter.report(this.activity.getApplicationContext(), reportEvent);
        // Type 7 games are uninstalled rather than deleted from the records; on this branch the
        // dialog stays open and the row stays visible.
        if (game.getType() == 7) {
            KoGameManager instance = KoGameManager.getInstance();
            Context activity = this.activity;
            if (!(activity == null || game == null)) {
                String kOChannel = AppUtils.getKOChannel(activity);
                // A plugin flag of 1 under the Baidu assistant channel goes through the plugin
                // manager. Any other non-zero flag under the BaiduPlugin channel goes through the
                // game manager. Everything else falls back to the system uninstall screen.
                if (game.getIsPlugin() == 1 && ChannelLogos.isBaiduAssistant(kOChannel)) {
                    PluginsManager.getInstance().uninstall(activity, game.getPackageName());
                } else if (game.getIsPlugin() != 0 && "BaiduPlugin".equals(AppUtils.getKOChannel(activity))) {
                    instance.uninstallGame(activity, game);
                } else {
                    // ACTION_DELETE with a package URI opens the system uninstall prompt for that
                    // package, for example package:com.example.game.
                    Intent intent = new Intent();
                    Uri parse = Uri.parse("package:" + game.getPackageName());
                    intent.setAction("android.intent.action.DELETE");
                    intent.setData(parse);
                    activity.startActivity(intent);
                }
            }
        } else {
            // All other types are removed from the manager's records directly, with the row hidden
            // and the dialog closed.
            this.itemView.setVisibility(View.INVISIBLE);
            KoGameManager.getInstance().deleteGame(game);
            this.dialog.dismiss();
        }
        this.activity.initNoDataView();
    }
}
