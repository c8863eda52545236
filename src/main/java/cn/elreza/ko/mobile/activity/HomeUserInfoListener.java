/*
 * Actions for the home user-info panel. The primary button opens the active ranking list, the
 * secondary one opens the game record of the last logged-in account, and cancel opens settings.
 * Each action first starts its screen and then reports a click event whose id names the element.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.widgets.ButtonActionListener;

public final class HomeUserInfoListener implements ButtonActionListener {
    final HomeActivity homeActivity;

    public HomeUserInfoListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onPrimaryClick() {
        ActiveRankListActivity.start(this.homeActivity);
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("onClick_Home_User_Info_My_Ranking");
        KoReporter.report(this.homeActivity, loginStateInitializer);
    }

    @Override
    public final void onSecondaryClick() {
        // The user id is read from UserInfoCache.loadLastAccount() at click time, not taken from
        // anything stored here.
        GameRecordActivity.startByUserId(this.homeActivity, UserInfoCache.loadLastAccount().getLoginUserId());
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("onClick_Home_User_Info_Game_Record");
        KoReporter.report(this.homeActivity, loginStateInitializer);
    }

    @Override
    public final void onCancel() {
        SettingActivity.startSettingActivity(this.homeActivity);
        LoginStateInitializer loginStateInitializer = new LoginStateInitializer();
        loginStateInitializer.setEventId("onClick_Home_User_Info_Head_Icon");
        KoReporter.report(this.homeActivity, loginStateInitializer);
    }
}
