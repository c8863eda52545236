/*
 * Handles the cancel button of the upgrade dialog. For a game upgrade with a positive id that
 * should start the game afterwards, it hands off to the game launcher. In every other case it
 * plays the exit animation.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final UpgradeActivity activity;

    CancelClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.appUpgradeInfo.gameId > 0) {
            if (activity.needStartGame) {
                activity.initNoDataView();
            } else {
                activity.exitActivity();
            }
        } else if (!activity.needMandatoryUpgrade) {
            activity.exitActivity();
        } else {
            activity.exitActivity();
        }
    }
}
