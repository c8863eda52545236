/*
 * Switches the game detail screen between its summary, message and guide tabs. For each click it
 * recolors the three tab labels, moves the pager's tab indicator, reports a click event carrying
 * the game id, and then, in one fragment transaction, shows only the fragment whose index matches
 * the tab and hides the rest. Nothing happens while the activity's fragment list is null or empty.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import android.support.v4.app.FragmentTransaction;

final class GameDetailTabClickListener implements View.OnClickListener {
    final GameDetailActivityBak activity;

    private GameDetailTabClickListener(GameDetailActivityBak gameDetailActivity) {
        this.activity = gameDetailActivity;
    }

    /**
     * The byte argument is ignored; this constructor only gives the package access to the private
     * one.
     */
    GameDetailTabClickListener(GameDetailActivityBak gameDetailActivity, byte b) {
        this(gameDetailActivity);
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.fragments != null && !this.activity.fragments.isEmpty()) {
            int id = view.getId();
            // i starts at 0, so a view id matching none of the three tabs selects the first
            // fragment, leaves the label colors unchanged and reports an event with no event id.
            int i = 0;
            ReportEvent reportEvent = new ReportEvent();
            FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
            if (id == R.id.ko_center_pager_left_tab) {
                i = 0;
                this.activity.leftTab.setTextColor(this.activity.getResources().getColor(R.color.ko_blue));
                this.activity.centerTabText.setTextColor(this.activity.getResources().getColor(R.color.ko_android_gray));
                this.activity.rightTab.setTextColor(this.activity.getResources().getColor(R.color.ko_android_gray));
                reportEvent.setEventId("onClick_Mid_Page_Summary");
            } else if (id == R.id.ko_center_pager_center_tab) {
                i = 1;
                this.activity.leftTab.setTextColor(this.activity.getResources().getColor(R.color.ko_android_gray));
                this.activity.rightTab.setTextColor(this.activity.getResources().getColor(R.color.ko_android_gray));
                this.activity.centerTabText.setTextColor(this.activity.getResources().getColor(R.color.ko_blue));
                reportEvent.setEventId("onClick_Mid_Page_Message");
            } else if (id == R.id.ko_center_pager_right_tab) {
                i = 2;
                this.activity.rightTab.setTextColor(this.activity.getResources().getColor(R.color.ko_blue));
                this.activity.leftTab.setTextColor(this.activity.getResources().getColor(R.color.ko_android_gray));
                this.activity.centerTabText.setTextColor(this.activity.getResources().getColor(R.color.ko_android_gray));
                reportEvent.setEventId("onClick_Mid_Page_Guide");
            }
            this.activity.pagerLayout.setCurrentTabIndex(i);
            // Appending gameId to an empty StringBuilder gives its string form, which the event
            // expects.
            reportEvent.setGameId(new StringBuilder().append(this.activity.gameId).toString());
            KoReporter.report(this.activity.getApplicationContext(), reportEvent);
            int fragmentIndex = 0;
            // Every fragment except index i is hidden. With three fragments and i = 1, fragments 0
            // and 2 are hidden and 1 is shown. If the list is shorter than i + 1, every fragment
            // is hidden.
            for (int size = this.activity.fragments.size(); fragmentIndex < size; size = size) {
                if (fragmentIndex != i) {
                    beginTransaction.hide(this.activity.fragments.get(fragmentIndex));
                } else {
                    beginTransaction.show(this.activity.fragments.get(fragmentIndex));
                }
                fragmentIndex++;
            }
            // The show and hide calls take effect only once the transaction is committed.
            beginTransaction.commit();
        }
    }
}
