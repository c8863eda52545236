/*
 * Forwards every click on its view to handleLaunchClick on the launch activity. The byte parameter
 * of the package constructor is ignored.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

final class GameLaunchClickListener implements View.OnClickListener {
    final KoGameLaunchActivity activity;

    private GameLaunchClickListener(KoGameLaunchActivity activity) {
        this.activity = activity;
    }

    GameLaunchClickListener(KoGameLaunchActivity activity, byte b) {
        this(activity);
    }

    @Override
    public void onClick(View v) {
        activity.handleLaunchClick();
    }
}
