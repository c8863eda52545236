/*
 * Click handler for a search result that reports the game's name, version code and id under
 * "onClick_Home_Search_Game_Btn" and then hands the game to the activity's onGameSelected. The
 * game is fixed when the listener is built and is read without a null check.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;

final class SearchGameClickListener implements View.OnClickListener
{

    final KoCoreBaseActivity activity;
    final Game game;

    SearchGameClickListener(KoCoreBaseActivity coreBaseActivity, Game g)
    {
        activity = coreBaseActivity;
        game = g;
    }

    @Override
    public final void onClick(View v)
    {
        ReportEvent event = new ReportEvent();
        event.setEventData(game.getName());
        // Concatenating with "" turns the number into a string, so version code 7 becomes "7".
        event.setGameVersion("" + game.getVersionCode());
        event.setGameId("" + game.getID());
        event.setEventId("onClick_Home_Search_Game_Btn");
        KoReporter.report(activity.getApplicationContext(), event);
        activity.onGameSelected(game);
    }
}
