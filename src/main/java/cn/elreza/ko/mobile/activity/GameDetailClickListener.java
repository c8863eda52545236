/*
 * Routes clicks on the game detail screen by comparing the clicked view with the screen's refresh
 * button, settings button and bottom button container.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.ToastUtils;

final class GameDetailClickListener implements View.OnClickListener {
    final GameDetailActivityBak activity;

    private GameDetailClickListener(GameDetailActivityBak gameDetailActivity) {
        this.activity = gameDetailActivity;
    }

    /**
     * The byte argument is ignored; this constructor only gives the package access to the private
     * one.
     */
    GameDetailClickListener(GameDetailActivityBak gameDetailActivity, byte b) {
        this(gameDetailActivity);
    }

    @Override
    public final void onClick(View view) {
        if (view == this.activity.refreshButton3) {
            // With no network, refresh only shows a toast and leaves the loaded state and the view
            // as they were.
            if (!NetWorkManager.getInstance().hasNetwork()) {
                ToastUtils.showToast(this.activity, R.string.ko_network_not_available);
                return;
            }
            // The detail-loaded state is reset before the no-data view is rebuilt, so the rebuild
            // starts from an unloaded state.
            GameDetailActivityBak.resetDetailLoaded();
            this.activity.initNoDataView();
        } else if (view == this.activity.settingsButton) {
            this.activity.openWifiSettings();
        } else if (view == this.activity.bottomBtnContainer) {
            Logger logger = this.activity.logger;
        }
    }
}
