package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.ExitListener;

/**
 * When the exit flow ends, the loading dialog is hidden first and then the activity finishes.
 */
final class HomeExitListener implements ExitListener {
    final HomeActivity homeActivity;

    HomeExitListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onExit() {
        homeActivity.hideShankLoading();
        homeActivity.finish();
    }
}
