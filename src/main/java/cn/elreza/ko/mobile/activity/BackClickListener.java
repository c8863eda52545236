/*
 * Forwards a click on whatever view this is attached to into the detail activity's back handling,
 * so the button acts like the system back key.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final GameDetailActivityBak activity;

    private BackClickListener(GameDetailActivityBak gameDetailActivityBak) {
        this.activity = gameDetailActivityBak;
    }

    BackClickListener(GameDetailActivityBak gameDetailActivityBak, byte b) {
        this(gameDetailActivityBak);
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
