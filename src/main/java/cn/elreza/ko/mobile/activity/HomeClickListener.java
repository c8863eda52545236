/*
 * Handles clicks on three HomeActivity views, matched by identity. The refresh button re-requests
 * the recommendation list with refreshTask when a network is available, and otherwise shows a
 * network-not-available toast. The settings button and the no-network layout both open Wi-Fi
 * settings. Clicks from any other view do nothing.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.RecommendManager;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.ToastUtils;

final class HomeClickListener implements View.OnClickListener {
    final HomeActivity activity;

    private HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    HomeClickListener(HomeActivity activity, byte b) {
        this(activity);
    }

    @Override
    public void onClick(View v) {
        if (v == activity.refreshButton4) {
            NetWorkManager netManager = NetWorkManager.getInstance();
            if (netManager.hasNetwork()) {
                // The returned instance is discarded; this call is made with the activity before
                // the static request runs.
                RecommendManager.getInstance(activity);
                RecommendManager.requestRecommendList(activity.refreshTask);
            } else {
                ToastUtils.showToast(activity, R.string.ko_network_not_available);
            }
        } else if (v == activity.settingsButton || v == activity.noNetworkLayout) {
            activity.openWifiSettings();
        }
    }
}
