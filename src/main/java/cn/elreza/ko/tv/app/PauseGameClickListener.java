/*
 * Click handler that reports the pause click, pauses the download of the game at the stored index,
 * and dismisses the 3G prompt dialog. If the index yields no game, only the report and the
 * dismissal happen.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;

/**
 * pause game click listener
 *
 */
final class PauseGameClickListener implements View.OnClickListener
{
    final KoCoreBaseActivity activity;
    /**
     * Passed to KoGameManager.getGame when clicked, not resolved when the listener is built.
     */
    final int gameIndex;

    PauseGameClickListener(KoCoreBaseActivity coreBaseActivity, int dex)
    {
        activity = coreBaseActivity;
        gameIndex = dex;
    }

    @Override
    public final void onClick(View v)
    {
        LoginStateInitializer event = new LoginStateInitializer();
        event.setEventId("onClick_Home_Pause_Down_Btn_3G");
        KoReporter.report(activity.getApplicationContext(), event);
        Game game = KoGameManager.getInstance().getGame(gameIndex);
        if (game != null)
        {
            KoGameManager.pauseDownload(game);
        }
        activity.prompt3gDialog.dismiss();
    }
}
