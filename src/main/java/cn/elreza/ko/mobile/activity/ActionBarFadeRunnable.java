package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.tv.views.ActionBarView;

final class ActionBarFadeRunnable implements Runnable {
    final TopRankRequestCallback callback;
    final GameDetailActivityBak activity;

    ActionBarFadeRunnable(TopRankRequestCallback topRankRequestCallback, GameDetailActivityBak gameDetailActivityBak) {
        this.callback = topRankRequestCallback;
        this.activity = gameDetailActivityBak;
    }

    @Override
    public final void run() {
        // The finishing state was checked only when this was posted, not now. hideBigLoading runs
        // first. Then the bar background and the centre title go to alpha 0, and the back button
        // background gets 255.
        this.activity.hideBigLoading();
        ActionBarView actionBarView = this.activity.actionBar4;
        actionBarView.getBackground().setAlpha(0);
        actionBarView.setCenterPageBarTitleAlpha(0);
        actionBarView.setBackBarBtnBg(255);
    }
}
